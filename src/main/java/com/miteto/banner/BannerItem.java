/*
 * Cutin request that also reports a view type, 0 for selectable, and an image resource.
 */
package com.miteto.banner;

import com.miteto.cutin.CutinRequest;

public abstract class BannerItem extends CutinRequest {
	
	public BannerItem(Class serviceClass, String cutinName, long cutinId) {
		super(serviceClass, cutinName, cutinId);
	}

	public abstract int getViewType();
	public abstract int getResId();
}
