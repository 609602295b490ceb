/*
 * Stand-in for the rating-prompt library: it counts the app's launches and, once the minimum days
 * and launches are reached, shows the given dialog. Its positive button opens the app's store page
 * and ends the prompting, the negative one ends it, the neutral one waits for more launches.
 */
package com.tjeannin.apprate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public class AppRate {
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	private final Context context;
	private final SharedPreferences prefs;
	private AlertDialog.Builder builder;
	private long minDays;
	private int minLaunches;

	public AppRate(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}

	public AppRate setCustomDialog(AlertDialog.Builder builder) {
		this.builder = builder;
		return this;
	}

	public AppRate setMinDaysUntilPrompt(long days) {
		minDays = days;
		return this;
	}

	public AppRate setMinLaunchesUntilPrompt(int launches) {
		minLaunches = launches;
		return this;
	}

	/**
	 * Counts this launch and shows the dialog once both minimums are reached.
	 */
	public void init() {
		if (prefs.getBoolean("done", false))
			return;
		long now = System.currentTimeMillis();
		long first = prefs.getLong("first", now);
		int launches = prefs.getInt("launches", 0) + 1;
		prefs.edit().putLong("first", first).putInt("launches", launches).apply();
		if (launches < minLaunches || now - first < minDays * DAY_MILLIS)
			return;

		final AlertDialog dialog = builder.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				end(dialog);
			}
		});
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				end(dialog);
			}
		});
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prefs.edit().putInt("launches", 0).apply();
				dialog.dismiss();
			}
		});
	}

	private void end(AlertDialog dialog) {
		prefs.edit().putBoolean("done", true).apply();
		dialog.dismiss();
	}
}
