/*
 * Positive-button handler of the launch dialog: it builds the manager launch intent from the
 * stored context, starts it, then finishes the activity so the picker closes.
 */
package com.miteto.banner;

import android.content.Context;
import android.content.DialogInterface;

import com.miteto.cutin.BannerIntents;

// マネージャーを起動するかどうか
class LaunchDialogListener implements DialogInterface.OnClickListener {
	Context context;
	BannerActivity activity;
	
	
	public LaunchDialogListener(BannerActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(BannerIntents.createLaunchManagerIntent(context));
        activity.finish();
	}
}
