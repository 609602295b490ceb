/*
 * Stand-in for the YouTube player API's standalone-player intent: it gives an Intent aimed at the
 * YouTube app, which plays the video when it is installed.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class YouTubeStandalonePlayer {

	public static Intent createVideoIntent(Activity activity, String key, String videoId, int startMillis, boolean autoplay, boolean lightbox) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId))
				.setPackage("com.google.android.youtube")
				.putExtra("developer_key", key)
				.putExtra("start_time_millis", startMillis)
				.putExtra("autoplay", autoplay)
				.putExtra("lightbox_mode", lightbox);
	}
}
