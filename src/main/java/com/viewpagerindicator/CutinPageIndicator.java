package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager's indicator on the banner screen: one icon per page, from
 * IconPagerAdapter.getIconResId.
 */
public class CutinPageIndicator extends IconPageIndicator {
	public CutinPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
