/*
 * Stand-in for the StartApp ad SDK's interstitial and splash ads: no ad service is here.
 * It shows no ad; it counts what the app asks of it.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {
	public static int splashesShown;
	public static int adsShown;
	public static int adsLoaded;
	public static int resumes;

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		splashesShown++;
	}

	public void showAd() {
		adsShown++;
	}

	public void loadAd() {
		adsLoaded++;
	}

	public void onResume() {
		resumes++;
	}
}
