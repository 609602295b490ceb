/*
 * Checks the start URL MainActivity loads in the main web view and its offline path. START holds
 * the fixed part: language, version, the platform release, framework, video flags, wifi=no and the
 * package. Each test appends what its setup changes: mcc and mnc from the network operator, and
 * install from the referrer kept by InstallTracker.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends AppTest {
	static final String START = "http://localhost:8080/harmonica/index.html?lang=en&v=1&sdk=" + Build.VERSION.RELEASE
			+ "&framework=1.0&ytube=1&otube=1&wifi=no&package=" + RuntimeEnvironment.getApplication().getPackageName();

	@Test
	public void startShowsTheLayoutAndLoadsTheStartUrl() {
		Context app = RuntimeEnvironment.getApplication();
		// "310260" is split into mcc=310 and mnc=260, the first three digits and the rest.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("310260");
		start();

		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_LEFT_ICON));
		assertTrue(activity.findViewById(R.id.mainView) != null);
		assertEquals("file:///android_asset/loading.html",
				shadowOf((WebView) activity.findViewById(R.id.loadingWebview)).getLastLoadedUrl());
		// install= is empty because no referrer has been received.
		assertEquals(START + "&mcc=310&mnc=260&install=", loadedUrl());
	}

	@Test
	public void offlineStartShowsTheAlertAndStaysUp() {
		Context app = RuntimeEnvironment.getApplication();
		// A null active network makes the app offline.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		start();
		controller.pause().resume();

		assertEquals(app.getString(R.string.internetConnection), shadowOf(dialog()).getMessage());
		assertTrue(dialog().isShowing());
		// Offline nothing loads in the main web view and the activity stays up.
		assertNull(loadedUrl());
		assertFalse(activity.isFinishing());
		back();
		assertEquals("a back press offline asks before closing", app.getString(R.string.areYouSure), shadowOf(dialog()).getMessage());
	}

	@Test
	public void installReferrerGoesIntoTheStartUrl() {
		Context app = RuntimeEnvironment.getApplication();
		// Idling the main looper delivers the broadcast before start, so InstallTracker has kept
		// the referrer.
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=store&utm_medium=ad"));
		ShadowLooper.idleMainLooper();
		start();

		// Uri.encode turns = into %3D and & into %26, and with no operator set no mcc or mnc
		// parameter appears.
		assertEquals(START + "&install=utm_source%3Dstore%26utm_medium%3Dad", loadedUrl());
	}
}
