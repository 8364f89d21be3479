/*
 * Selectable image banner: its view type is always 0, and bindView requires an ImageView, keeps it
 * in imageView and shows resourceId there, the same value getResId returns.
 */
package com.miteto.banner;

import android.view.View;
import android.widget.ImageView;

public class ImageBannerItem extends BannerItem {
	
	public ImageView imageView;
	public int resourceId;

	public ImageBannerItem(Class serviceClass, String cutinName, int resourceId, long cutinId) {
		super(serviceClass, cutinName, cutinId);
		this.resourceId = resourceId;
	}

	@Override
	public int getViewType() {
		return 0;
	}
	
	public void bindView(View v) {
		imageView = (ImageView) v;
		imageView.setImageResource(resourceId);
	}
	
	@Override
	public int getResId() {
		return resourceId;
	}
}
