/*
 * When the drift ends, slides the image out starting from the drift's end offset, so it moves on
 * from where it stopped without jumping.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class SlideBounceListener extends SimpleAnimationListener {
	final SlideCutin owner;
	final float offset;
	SlideBounceListener(SlideCutin owner, float offset) {
		this.owner = owner;
		this.offset = offset;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.slideOut(offset);
	}

}
