/*
 * Starts MainActivity once and prints its title, the URLs last loaded in the loading and main web
 * views, and the title and message of a showing dialog. It asserts nothing, so it passes unless
 * start-up throws.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: runs MainActivity in Robolectric and prints what its screen shows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		System.out.println("Title: " + activity.getTitle());
		System.out.println("Loading page: " + shadowOf((WebView) activity.findViewById(R.id.loadingWebview)).getLastLoadedUrl());
		System.out.println("Main page: " + shadowOf((WebView) activity.findViewById(R.id.fbwebView)).getLastLoadedUrl());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog may already be dismissed, so only a showing one is printed.
		if (dialog != null && dialog.isShowing())
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
	}
}
