/*
 * Checks how MainActivity serves its page: the web view clients, full-screen video, back and exit,
 * the rating prompt, the messages the page sends through the bridge, the alarm, the screen buttons
 * and pause and resume. The web view clients are taken from the shadow web view and called
 * directly, as the web view itself would call them. videoHidden records whether the app has called
 * the callback handed over with a custom video view.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.keyes.youtube.OpenYouTubePlayerActivity;
import com.startapp.android.publish.StartAppAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PageTest extends AppTest {
	/**
	 * Base URL of the pages, as the button checks further down show.
	 */
	static final String SITE = "http://localhost:8080/harmonica/";
	static final String PACKAGE = RuntimeEnvironment.getApplication().getPackageName();
	/**
	 * An array so the lambda in showVideo can set it.
	 */
	final boolean[] videoHidden = {false};

	int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	View showVideo() {
		View video = new View(activity);
		// The callback sets videoHidden[0], so a test can see when the app ends the video.
		shadowOf(web()).getWebChromeClient().onShowCustomView(video, () -> videoHidden[0] = true);
		return video;
	}

	void installShareTarget(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		// Registers a text/plain ACTION_SEND handler so the package manager lists the package as a
		// share target.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
	}

	@Test
	public void pageLoading() {
		start();
		WebViewClient client = shadowOf(web()).getWebViewClient();
		WebChromeClient chrome = shadowOf(web()).getWebChromeClient();
		ProgressBar bar = activity.findViewById(R.id.progressbar_Horizontal);
		// A URL under SITE loads in the web view; any other URL is claimed too but opened by an
		// outside activity, leaving the last loaded URL unchanged.
		assertTrue(client.shouldOverrideUrlLoading(web(), SITE + "lesson.html"));
		assertEquals(SITE + "lesson.html", loadedUrl());
		assertTrue(client.shouldOverrideUrlLoading(web(), "https://example.com/other.html"));
		assertEquals("other sites open outside the app", SITE + "lesson.html", loadedUrl());
		assertEquals("https://example.com/other.html", started().getDataString());
		// The bar shows the progress below 100 and is hidden at 100.
		chrome.onProgressChanged(web(), 40);
		assertEquals(40, bar.getProgress());
		assertEquals(View.VISIBLE, bar.getVisibility());
		chrome.onProgressChanged(web(), 100);
		assertEquals(View.GONE, bar.getVisibility());
		client.onPageFinished(web(), SITE + "lesson.html");
		assertEquals(View.GONE, visibility(R.id.progressBar12));

		// The apostrophe and slashes check the escaping: the URL goes into the javascript: URL as
		// a quoted string with each / written as \/.
		page().setPostloadScriptURL(SITE + "player's.js");
		client.onPageStarted(web(), SITE + "lesson.html", null);
		assertEquals(View.VISIBLE, visibility(R.id.frameLayoutLoading));
		assertEquals(View.GONE, visibility(R.id.frameLayout1));
		client.onPageFinished(web(), SITE + "lesson.html");
		assertTrue(loadedUrl().startsWith("javascript:") && loadedUrl().contains("s.src = \"http:\\/\\/localhost:8080\\/harmonica\\/player's.js\";"));
		// After onPageStarted the loading frame shows and the page frame hides; the page frame
		// comes back two seconds of looper time after onPageFinished, so it is still hidden at
		// 1900 ms and shown at 2000 ms.
		idle(1900);
		assertEquals("the page shows again after seconds, not milliseconds", View.GONE, visibility(R.id.frameLayout1));
		idle(100);
		assertEquals(View.VISIBLE, visibility(R.id.frameLayout1));
		assertEquals(View.GONE, visibility(R.id.frameLayoutLoading));

		// A load error puts the bundled missing.html in the web view.
		client.onReceivedError(web(), WebViewClient.ERROR_HOST_LOOKUP, "not found", SITE + "gone.html");
		assertEquals("file:///android_asset/missing.html", loadedUrl());
	}

	@Test
	public void fullScreenVideo() {
		start();
		assertTrue(shadowOf(web()).getWebChromeClient().getVideoLoadingProgressView() instanceof ProgressBar);
		back(); // a back press on the first page drops the video container
		View video = showVideo();
		ViewGroup container = activity.findViewById(R.id.customViewContainer);
		// A volume key goes past the video without ending it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse("a volume key leaves the video", videoHidden[0]);
		assertEquals(View.VISIBLE, container.getVisibility());
		assertSame(video, container.getChildAt(0));
		assertEquals(View.GONE, web().getVisibility());
		// Back ends the video: the callback runs, the container hides and the web view shows
		// again.
		back();
		assertTrue(videoHidden[0]);
		assertEquals(View.GONE, container.getVisibility());
		assertEquals(View.VISIBLE, web().getVisibility());
	}

	@Test
	public void backAndExit() {
		start();
		// With history back calls goBack once; without it, two presses come before the question
		// dialog.
		shadowOf(web()).setCanGoBack(true);
		back();
		assertEquals(1, shadowOf(web()).getGoBackInvocations());
		shadowOf(web()).setCanGoBack(false);
		back();
		back();
		AlertDialog question = dialog();
		assertEquals(activity.getString(R.string.closingActivity), shadowOf(question).getTitle());
		assertEquals(activity.getString(R.string.areYouSure), shadowOf(question).getMessage());
		// The negative button keeps the activity, and the next back press asks again.
		click(question, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		back();
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ratingPromptAfterLaunches() {
		// Rating prefs persist across starts within a test, so the prompt appears only on the
		// third launch.
		start();
		start();
		assertNull(dialog());
		start();
		AlertDialog prompt = dialog();
		assertEquals(activity.getString(R.string.voteTitleMessage), shadowOf(prompt).getTitle());
		assertEquals(activity.getString(R.string.myCustomMessage), shadowOf(prompt).getMessage());
		assertEquals(activity.getString(R.string.neutralButton), prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		// The positive button opens the store page and dismisses the prompt; after that a fourth
		// start opens no new dialog, so the latest one is still this prompt.
		click(prompt, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + PACKAGE, started().getDataString());
		assertFalse(prompt.isShowing());
		start();
		assertSame("no prompt once rated", prompt, dialog());
	}

	@Test
	public void pageOpensTheRatingDialog() throws InterruptedException {
		start();
		page().sendMessage("rate://Enjoying the lessons?");
		assertEquals("Enjoying the lessons?", shadowOf(dialog()).getMessage());
		click(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());

		MainActivity.JsBridge bridge = page();
		// After join, idle(0) runs what the call posted to the main looper, which is where the
		// dialog is shown.
		Thread javaBridge = new Thread(() -> bridge.sendMessage("rate")); // the web view calls the page's messages on its own thread
		javaBridge.start();
		javaBridge.join();
		idle(0);
		assertEquals(activity.getString(R.string.voteMsg), shadowOf(dialog()).getMessage());
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		// With no store app installed, the positive button opens the urlGooglePlay address.
		assertEquals(activity.getString(R.string.urlGooglePlay) + PACKAGE, started().getDataString());

		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		store.applicationInfo = new ApplicationInfo();
		store.applicationInfo.packageName = store.packageName;
		store.applicationInfo.nonLocalizedLabel = "Play Store";
		// Once the store package is installed, the market: URL is started and no second intent
		// follows.
		shadowOf(activity.getPackageManager()).installPackage(store);
		page().sendMessage("rate");
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + PACKAGE, started().getDataString());
		assertNull("the store app alone opens", started());
	}

	@Test
	public void share() {
		start();
		installShareTarget("com.facebook.katana");
		installShareTarget("com.example.chat");
		page().sendMessage("share://http://example.com/lesson##data##Nice lesson");
		Intent chooser = started();
		Intent facebook = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Intent chat = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
		assertEquals("com.facebook.katana", facebook.getPackage());
		assertEquals("http://example.com/lesson", facebook.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("com.example.chat", chat.getPackage());
		assertEquals("Nice lesson - http://example.com/lesson ", chat.getStringExtra(Intent.EXTRA_TEXT));

		// Plain "share" uses the store address for the first target and the app name with
		// eMailDetails and the package for the others.
		page().sendMessage("share");
		chooser = started();
		facebook = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		chat = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
		assertEquals(activity.getString(R.string.urlGooglePlay) + PACKAGE, facebook.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(activity.getString(R.string.app_name) + " - " + activity.getString(R.string.eMailDetails) + PACKAGE + " ",
				chat.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void email() {
		start();
		page().sendMessage("email");
		// The chooser's inner intent addresses companyEmail.
		Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.companyEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		activity.btnEmailSuggest(null);
		mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.eMailDetails) + PACKAGE, mail.getStringExtra(Intent.EXTRA_TEXT));

		// Now an intent with no handler fails to start, so "email" shows the emailClient toast
		// instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		page().sendMessage("email");
		assertEquals(activity.getString(R.string.emailClient), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void youTubeAndLinks() {
		start();
		page().sendMessage("youtube://https://www.youtube.com/watch?v=abc123");
		Intent player = started();
		assertEquals(new ComponentName(activity, OpenYouTubePlayerActivity.class), player.getComponent());
		assertEquals("ytv://abc123", player.getDataString());
		page().sendMessage("youtube://xyz789");
		assertEquals("ytv://xyz789", started().getDataString());

		// Any other URL opens outside the app with ACTION_VIEW.
		page().sendMessage("https://example.com/lesson");
		Intent link = started();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://example.com/lesson", link.getDataString());
	}

	@Test
	public void alarmOpensTheFirstClockApp() {
		start();
		// With no clock app nothing starts; with two present the deskclock one is started although
		// the other was added first, so the order the package manager got them in does not decide.
		page().addAlarm("07:00");
		assertNull(started());
		ComponentName clock = new ComponentName("com.android.deskclock", "com.android.deskclock.AlarmClock");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.sec.android.app.clockpackage",
				"com.sec.android.app.clockpackage.ClockPackage"));
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(clock);
		page().addAlarm("07:00");
		assertEquals(clock, started().getComponent());
	}

	@Test
	public void pageSettingsAndScreenHandlers() {
		start();
		// The page can replace the web view's user agent.
		page().setUserAgent("HarmonicaAgent/1.0");
		assertEquals("HarmonicaAgent/1.0", web().getSettings().getUserAgentString());

		activity.btnPrint(null);
		assertEquals(SITE + "print.html", loadedUrl());
		activity.btnOptions(null);
		assertEquals(SITE + "options.html", loadedUrl());
		activity.btnHome(null);
		assertEquals(SITE + "index.html", loadedUrl());
		// btnPictures opens send.html outside the app rather than in the web view.
		activity.btnPictures(null);
		assertEquals(SITE + "send.html?app=1&lang=en", started().getDataString());
		// btnSearch alternates between showMenu and hideMenu calls in the page.
		activity.btnSearch(null);
		assertEquals("javascript:(showMenu())", loadedUrl());
		activity.btnSearch(null);
		assertEquals("javascript:(hideMenu())", loadedUrl());

		// btnBack finishes and starts MainActivity anew.
		activity.btnBack(null);
		assertTrue(activity.isFinishing());
		assertEquals(new ComponentName(activity, MainActivity.class), started().getComponent());
		start().justExit(null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseAndResume() {
		start();
		// Pause and resume go to the web view, and resume adds one to StartAppAd's counter.
		int resumes = StartAppAd.resumes;
		controller.pause();
		assertTrue(shadowOf(web()).wasOnPauseCalled());
		controller.resume();
		assertTrue(shadowOf(web()).wasOnResumeCalled());
		assertEquals(resumes + 1, StartAppAd.resumes);

		showVideo();
		// Stopping with a video open ends the video and shows the web view again.
		controller.pause().stop();
		assertTrue(videoHidden[0]);
		assertEquals(View.VISIBLE, web().getVisibility());
	}
}
