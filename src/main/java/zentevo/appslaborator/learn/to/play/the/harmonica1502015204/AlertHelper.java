package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a plain alert with a title, a message and an OK button.
 */
public class AlertHelper {

	/**
	 * The OK button has no listener, so it only dismisses the alert.
	 */
	public static void show(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
