/*
 * Text cell data: either a selectable text banner that plays a cutin or a text button that carries
 * an option number. bindView writes the title and optional subtitle into an item_text view and
 * keeps both views in public fields.
 */
package com.miteto.banner;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class TextBannerItem extends BannerItem {

	public String title = null;
	public String subtitle = null;
	private int viewType;
	public TextView titleView;
	public TextView subtitleView;
	private int resId;
	private int optionId;
	private Typeface typeface;

	/**
	 * Selectable text banner: view type 0, no subtitle and an optionId of 0.
	 */
	public TextBannerItem(Class serviceClass, String cutinName, String title, int resId, long cutinId, Typeface typeface) {
		super(serviceClass, cutinName, cutinId);
		this.title = title;
		this.resId = resId;
		this.viewType = 0;
		this.typeface = typeface;
	}
	
	/**
	 * Text button: view type 1, no service class or name, cutinId 0 and resId left at 0; taps
	 * reach the TextSelectListener instead.
	 */
	public TextBannerItem(String title, String subtitle, Typeface typeface, int optionId) {
		super(null, null, 0);
		this.title = title;
		this.subtitle = subtitle;
		this.viewType = 1;
		this.optionId = optionId;
		this.typeface = typeface;
	}
	
	@Override
	public int getViewType() {
		return viewType;
	}
	
	public void bindView(View v) {
		titleView = (TextView) v.findViewById(ViewIds.text1);
		titleView.setText(title);
		if (typeface != null) {
			titleView.setTypeface(typeface);
		}
		
		// A null subtitle hides the second line with GONE so it takes no space, and a null
		// typeface keeps the layout's own font.
		subtitleView = (TextView) v.findViewById(ViewIds.text2);
		if (subtitle != null) {
			subtitleView.setText(subtitle);
			if (typeface != null) {
				subtitleView.setTypeface(typeface);
			}
			subtitleView.setVisibility(View.VISIBLE);
		} else {
			subtitleView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public int getResId() {
		return resId;
	}
	
	/**
	 * Tells a text button's TextSelectListener which option was tapped.
	 */
	public int getOptionId() {
		return optionId;
	}
}
