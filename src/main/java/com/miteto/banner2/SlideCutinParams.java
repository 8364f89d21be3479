/*
 * Holds what SlideCutin.createLayout applies: frame color and gravity, text styling, the icon and
 * the side of entry. direction defaults to 1, and a non-null iconBitmap overrides iconResId.
 */
package com.miteto.banner2;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class SlideCutinParams {

	public int frameColor;                    //背景色
	public int frameGravity;                 //バナー位置
	public String text;
	public int iconResId;
	public int textColor;
	public int shadowColor;
	public Typeface typeface;                //テキストフォント
	public int direction = 1;                //バナーが出現する方向
	public Bitmap iconBitmap;
	public boolean showDemoFrame = false;
	
}
