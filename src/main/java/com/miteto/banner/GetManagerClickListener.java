/*
 * Tap handler for the footer shown when the manager is absent; it starts the intent that
 * BannerIntents builds for getting the manager.
 */
package com.miteto.banner;

import android.view.View;

import com.miteto.cutin.BannerIntents;

class GetManagerClickListener implements View.OnClickListener {
	BannerActivity activity;
	
	public GetManagerClickListener(BannerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        activity.startActivity(BannerIntents.createGetManagerIntent());
	}
}
