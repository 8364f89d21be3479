/*
 * Converts dp to pixels and reads the default display size in pixels as {width, height}.
 */
package com.miteto.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public class DisplayUtils {

	/**
	 * dp値をピクセル値に変換
	 * @param res リソース
	 * @param dp dp値
	 * @return ピクセル値
	 */
	public static int dpToPx(Resources res, int dp) {
		// Adding 0.5 before truncating rounds positive results to the nearest pixel: density 1.5
		// and 7 dp give 10.5 + 0.5, which becomes 11.
		return (int)(res.getDisplayMetrics().density * dp + 0.5f);
	}

	@SuppressLint("NewApi")
	public static int[] getScreenSize(Context context) {
		final WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		final int[] size;
		// Display.getSize exists only from HONEYCOMB_MR2 on; older releases use getWidth and
		// getHeight instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			size = new int[] { wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight() };
		} else {
			Point point = new Point();
			wm.getDefaultDisplay().getSize(point);
			size = new int[] { point.x, point.y };
		}
		return size;
	}
}
