/*
 * Callback for tapped selectable banners; the host activity must implement it.
 */
package com.miteto.banner;

public interface BannerSelectListener {
	void onBannerSelected(BannerItem item);
}
