/*
 * OK button handler: it ignores taps until a banner is chosen. In pick mode it returns the banner
 * as a RESULT_OK result and closes; otherwise it asks whether to launch the manager.
 */
package com.miteto.banner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.miteto.cutin.BannerIntents;

class OkClickListener implements View.OnClickListener {
	BannerActivity activity;
	
	public OkClickListener(BannerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.currentBanner != null) {
	        // モードによって動作を変える
			if (activity.pickMode) {
				Intent result = BannerIntents.createResultIntent(activity.currentBanner);
				activity.setResult(Activity.RESULT_OK, result);
				activity.finish();
			} else {
				activity.showLaunchDialog();
			}
		}
	}
}
