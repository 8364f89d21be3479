/*
 * Loads the asset font on the first call and returns the same Typeface afterwards; the method is
 * synchronized so concurrent first calls create it only once.
 */
package com.miteto.view.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The cut-ins' font, read from assets once and shared.
 */
public class FontLoader {
	private static Typeface typeface;

	public static synchronized Typeface getTypeface(Context context) {
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(), "fonts/cutin.ttf");
		}
		return typeface;
	}
}
