/*
 * When the frame's fade-out ends, hides the frame so it is not drawn again, then stops the
 * service, ending the banner.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class SlideHideFrameListener extends SimpleAnimationListener {
	final SlideCutin owner;
	
	SlideHideFrameListener(SlideCutin owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.frame.setVisibility(View.INVISIBLE);
		owner.finish();
	}
}
