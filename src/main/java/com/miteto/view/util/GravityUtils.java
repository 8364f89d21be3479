/*
 * Sets a view's gravity; its layout params must be FrameLayout.LayoutParams, or the cast throws.
 */
package com.miteto.view.util;

import android.view.View;
import android.widget.FrameLayout;

public class GravityUtils{
	
	public static void setGravity(View v,final int gravity){
		((FrameLayout.LayoutParams) v.getLayoutParams()).gravity = gravity;
	}
}
