/*
 * Stand-in for the YouTube player activity: no video service is here. It takes the video id of the
 * ytv://<id> it was started with and shows it.
 */
package com.keyes.youtube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OpenYouTubePlayerActivity extends Activity {
	public String videoId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoId = getIntent().getData().getHost();
		TextView text = new TextView(this);
		text.setText("YouTube video " + videoId);
		setContentView(text);
	}
}
