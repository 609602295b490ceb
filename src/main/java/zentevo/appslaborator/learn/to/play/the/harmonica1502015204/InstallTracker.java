package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Receives the store's install-referrer broadcast and keeps its referrer for the start URL.
 */
public class InstallTracker extends BroadcastReceiver {
	private static final String PREFS = "install";
	private static final String REFERRER = "referrer";

	@Override
	public void onReceive(Context context, Intent intent) {
		String referrer = intent.getStringExtra(REFERRER);
		// A broadcast without the extra keeps the referrer already kept; a new one replaces it.
		if (referrer != null)
			prefs(context).edit().putString(REFERRER, referrer).apply();
	}

	/**
	 * @return the kept referrer, encoded to stand as one URL parameter, or "" when none has come
	 */
	public static String getInstallParam(Context context) {
		// Example: utm_source=store&utm_medium=ad gives utm_source%3Dstore%26utm_medium%3Dad.
		return Uri.encode(prefs(context).getString(REFERRER, ""));
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
