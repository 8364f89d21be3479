/*
 * When the image's slide-out ends, hides the image so it does not reappear at rest; the frame
 * listener calls finish.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class SlideHideImageListener extends SimpleAnimationListener {
	final SlideCutin owner;
	
	SlideHideImageListener(SlideCutin owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.image.setVisibility(View.INVISIBLE);
	}
}
