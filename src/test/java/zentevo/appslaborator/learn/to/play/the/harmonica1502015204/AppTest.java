/*
 * Base for the Robolectric tests: start builds MainActivity through create, start and resume, and
 * keeps its controller and activity in fields that every helper reads, so each test calls start
 * first and a later call replaces both. The helpers read the main web view's shadow state, press
 * back, take the latest dialog and advance the main looper's clock.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Starts the app as the launcher does and drives it as its page and its user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return activity = controller.get();
	}

	WebView web() {
		return activity.findViewById(R.id.fbwebView);
	}

	/** The bridge object that the page calls as "Android". */
	MainActivity.JsBridge page() {
		// Methods called on this object run on the test thread, not on a web view thread.
		return (MainActivity.JsBridge) shadowOf(web()).getJavascriptInterface("Android");
	}

	String loadedUrl() {
		return shadowOf(web()).getLastLoadedUrl();
	}

	void back() {
		// Sends both down and up, as a real key press would.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	Intent started() {
		// Each call takes the next started intent off the queue, so a second call returns the one
		// after it, or null.
		return shadowOf(activity).getNextStartedActivity();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs what the click handler posted to the main looper.
		idle(0);
	}

	static void idle(long millis) {
		// Advances the paused main looper's clock and runs what falls due, so posted delays run
		// without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
