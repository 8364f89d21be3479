package com.miteto.banner2;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * Mutable style holder with public fields. By default every colour is opaque white, and text size
 * and x offset are 0.
 */
public class ItemStyle {
    public Bitmap icon;
    public String title;
    public String subtitle;
    public Typeface typeface;
    public int width;
    public int height;

    public int gravity = 80; // Gravity.BOTTOM;
    public int backgroundColor = 0xFFFFFFFF;
    public int shadowColor = 0xFFFFFFFF;
    public boolean bold = false;
    public int textColor = 0xFFFFFFFF;
    public int textSize = 0;
    public int xOffset = 0;
}
