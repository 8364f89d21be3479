package com.miteto.banner;

import android.view.View;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {
	// 少し縮めた大きさから元の大きさへ戻すアニメーション
	public static void animateScale(final View view, float fromX, float fromY){
		// Both scales grow back to 1.0 about the view's centre in pixels.
		ScaleAnimation anim = new ScaleAnimation(fromX, 1.0f, fromY, 1.0f, view.getWidth() / 2, view.getHeight() /2);
		// Duration in milliseconds.
		anim.setDuration(100);
		view.startAnimation(anim);
	}
}
