/*
 * When the bar's slide-up ends, fades in the text unless the service has already been destroyed.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class BarSlideInListener extends SimpleAnimationListener {
	final BarCutin owner;
	
	BarSlideInListener(BarCutin cutin) {
		owner = cutin;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		if (!owner.isDestroyed()) {
			owner.fadeInText();
		}
	}

}
