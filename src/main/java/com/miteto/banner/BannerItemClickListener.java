/*
 * Tap handler for selectable banners: on Honeycomb or later it plays a brief shrink-back
 * animation, then passes the item to the builder's listener if one is set.
 */
package com.miteto.banner;

import android.os.Build;
import android.view.View;

class BannerItemClickListener implements View.OnClickListener {
	private final BannerItem item;
	private final BannerRowBuilder grid;
	
	BannerItemClickListener(BannerRowBuilder grid, BannerItem item) {
		this.grid = grid;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			AnimationHelper.animateScale(v, 0.98f, 0.95f);
		}
		if (grid.listener != null) {
			grid.listener.onBannerSelected(item);
		}
	}
}
