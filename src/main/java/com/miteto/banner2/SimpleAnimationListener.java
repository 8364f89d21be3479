/*
 * Supplies empty start and repeat callbacks, so each banner listener only implements
 * onAnimationEnd.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {

	@Override
	public void onAnimationRepeat(Animation animation) { }
	
	@Override
	public void onAnimationStart(Animation animation) { }
}
