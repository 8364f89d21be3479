/*
 * When the slide-in ends, starts the image's drift and shows the text.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class SlideInEndListener extends SimpleAnimationListener {
	final SlideCutin owner;
	
	SlideInEndListener(SlideCutin owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.bounce();
	}

}
