/*
 * Callback for tapped text buttons, registered through BannerFragment.setItemListener.
 */
package com.miteto.banner;

public interface TextSelectListener {
	void onTextSelected(TextBannerItem cutinMessageItem);
}
