/*
 * Tapping the preview replays the current banner's cutin through the activity's launcher; taps
 * before any selection do nothing.
 */
package com.miteto.banner;

import android.view.View;

class PreviewClickListener implements View.OnClickListener {
	BannerActivity activity;
	
	public PreviewClickListener(BannerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.currentBanner != null) {
	        activity.manager.launchCutin(activity.currentBanner);
	    }
	}
}
