package com.miteto.banner2;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;

/**
 * Mutable style holder with public fields, read by TitleView. Text sizes of -1 keep the layout's
 * sizes, and a shadowColor of -1 tints the shadow with textColor.
 */
public class ItemStyle {
    public Bitmap icon;
    public String title;
    public String subtitle;
    public Typeface typeface;
    public int textColor;
    public int backgroundColor;

    public int gravity = Gravity.BOTTOM;
    public int titleTextSize = -1;
    public int subtitleTextSize = -1;
    public boolean showDemoFrame = false;
    public int shadowColor = -1;
    public int direction = 0;
    public int iconResId = 0;
}
