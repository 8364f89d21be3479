/*
 * Handles taps on text buttons: after the same brief shrink-back animation on Honeycomb or later,
 * it hands the item to the builder's TextSelectListener, read at tap time, if one is set.
 */
package com.miteto.banner;

import android.os.Build;
import android.view.View;

class TextItemClickListener implements View.OnClickListener {
	private final TextBannerItem textItem;
	private final BannerRowBuilder grid;
	
	TextItemClickListener(BannerRowBuilder grid, TextBannerItem textItem) {
		this.grid = grid;
		this.textItem = textItem;
	}
	
	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			AnimationHelper.animateScale(v, 0.98f, 0.95f);
		}
		if (grid.itemListener != null) {
			grid.itemListener.onTextSelected(textItem);
		}
	}
}
