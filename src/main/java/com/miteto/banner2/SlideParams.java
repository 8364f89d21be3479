/*
 * Public settings read by SlideBannerView.createLayout when the banner is built. A non-null bitmap
 * is used instead of resId for both icon and shadow.
 */
package com.miteto.banner2;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;

public class SlideParams {
    // layout
    public int frameGravity;
    // fore
    public int color;
    // back and text outline
    public int backgroundColor;
    // shadow
    public int filterColor;
    // shadow, icon
    public int resId;

    public int direction;

    public Bitmap bitmap;
    public String text;

    /**
     * OR'd with LEFT or RIGHT to place the logo text.
     */
    public int gravity = Gravity.CENTER_VERTICAL;

    /**
     * -1 or lower keeps the layout's text size.
     */
    public int textSize = -1;

    public Typeface typeface;

    public boolean showDemo = false;
}
