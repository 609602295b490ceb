/*
 * Drives MainActivity's ads through the page bridge and the back key, and reads the counters and
 * app id kept by StartAppAd and StartAppSDK and the banner at the end of the main view. Those
 * counters are static and outlive each test, so each check records the count first and asserts on
 * the difference.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import org.junit.Test;

public class AdsTest extends AppTest {

	/**
	 * Gives the last child of mainView only when it is a Banner, else null, as before the banner
	 * has been added.
	 */
	View banner() {
		ViewGroup main = activity.findViewById(R.id.mainView);
		View last = main.getChildAt(main.getChildCount() - 1);
		return last instanceof Banner ? last : null;
	}

	@Test
	public void pageDrivesTheAds() {
		int splashes = StartAppAd.splashesShown;
		start();
		assertEquals(splashes + 1, StartAppAd.splashesShown);
		assertEquals("000000000", StartAppSDK.appId);
		assertEquals(null, banner());
		// The banner appears only after two seconds of main-looper time have passed.
		idle(2000);
		assertEquals(View.VISIBLE, banner().getVisibility());

		// "none" hides the banner and a network name shows it again.
		page().adsSetBannerNetwork("none");
		assertEquals(View.GONE, banner().getVisibility());
		page().adsSetBannerNetwork("startapp");
		assertEquals(View.VISIBLE, banner().getVisibility());

		int shown = StartAppAd.adsShown;
		// Preloading shows nothing, so these three calls add two shows.
		page().adsPreload();
		page().adsDisplay();
		page().adsDisplay("startapp");
		assertEquals(shown + 2, StartAppAd.adsShown);

		page().adsSetNetworkId("startapp", "123456789", 0);
		assertEquals("123456789", activity.adManager.startAppKey);
		page().adsSetExit("mobilecore", false);
		// "unknown" is not an available network, so resolveNetwork keeps the current one and the
		// exit network stays as set by the line before.
		page().adsSetExit("unknown", false);
		assertEquals("mobilecore", activity.adManager.exitNetwork);
		page().adsSetCloseContent("leadbolt");
		assertEquals("leadbolt", activity.adManager.contentNetwork);
		page().adsSetKeywords(",topic:blues");
		// Keywords are appended to activity.networkInfo.
		assertTrue(activity.networkInfo.endsWith(",topic:blues"));
	}

	@Test
	public void adsFollowTheCountsAfterBackAndAfterContent() {
		start();
		shadowOf(web()).setCanGoBack(true);
		int shown = StartAppAd.adsShown;
		// The first press is taken by the video container; after that the first press shows an ad
		// and then every fourth does, so presses 2 and 6 show here.
		back();
		assertEquals(shown, StartAppAd.adsShown);
		back();
		assertEquals("first ad after back", shown + 1, StartAppAd.adsShown);
		back();
		back();
		back();
		assertEquals(shown + 1, StartAppAd.adsShown);
		back();
		assertEquals("ad on the back cadency", shown + 2, StartAppAd.adsShown);

		page().sendMessage("youtube://a1");
		assertEquals("first ad after content", shown + 3, StartAppAd.adsShown);
		page().sendMessage("youtube://a2");
		page().sendMessage("youtube://a3");
		assertEquals(shown + 3, StartAppAd.adsShown);
		page().sendMessage("youtube://a4");
		assertEquals("ad on the content cadency", shown + 4, StartAppAd.adsShown);
	}

	@Test
	public void noAdDuringThePause() {
		start();
		// The last argument is the pause in milliseconds: a second display within 5000 ms is
		// dropped, and after idling that long the next one shows.
		page().adsSetNetworkId("startapp", "123456789", 5000);
		int shown = StartAppAd.adsShown;
		page().adsDisplay();
		page().adsDisplay();
		assertEquals(shown + 1, StartAppAd.adsShown);
		idle(5000);
		page().adsDisplay();
		assertEquals(shown + 2, StartAppAd.adsShown);
	}

	@Test
	public void exitGoesThroughTheExitNetwork() {
		start();
		// Three runs: one exit network finishes at once, one opens the exit layout, and one asks
		// first; each run starts the activity anew.
		page().adsSetExit("leadbolt", false);
		back(); // the first back on the first page drops the video container
		back();
		assertTrue("leadbolt closes on its network", activity.isFinishing());

		start();
		// Idling lets the banner appear, so its visibility can be checked after the exit layout
		// closes.
		idle(2000);
		page().adsSetExit("leadbolthtml", false);
		back();
		back();
		assertFalse(activity.isFinishing());
		page().adsSetExit("leadbolthtml", false);
		back();
		AlertDialog exit = dialog();
		assertEquals("Back", exit.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		// The negative button closes the exit layout and shows the page and banner again without
		// finishing.
		click(exit, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(View.GONE, activity.findViewById(R.id.frameLayoutExit).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayout1).getVisibility());
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertFalse(activity.isFinishing());

		start();
		idle(2000);
		page().adsSetExit("mobilecore", false);
		back();
		back();
		AlertDialog question = dialog();
		// A different dialog from the exit layout's, so this network asks its own question; the
		// later back press brings up yet another one.
		assertNotSame("mobilecore asks before closing", exit, question);
		click(question, DialogInterface.BUTTON_NEGATIVE);
		back();
		assertNotSame(question, dialog());
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
