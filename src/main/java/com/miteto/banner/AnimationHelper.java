package com.miteto.banner;

import android.view.View;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {
	// 少し縮めた大きさから元の大きさへ戻すアニメーション
	public static void animateScale(final View view, float startScale, float endScale){
		// startScale is the starting X scale and endScale the starting Y scale. Both grow back to
		// 1.0 about the view's centre in pixels.
		ScaleAnimation anim = new ScaleAnimation(startScale, 1.0f, endScale, 1.0f, view.getWidth() / 2, view.getHeight() /2);
		// Duration in milliseconds.
		anim.setDuration(100);
		view.startAnimation(anim);
	}
}
