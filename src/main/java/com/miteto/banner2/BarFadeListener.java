/*
 * When the text fade-in ends, starts BarCutin's hide step unless the service has already been
 * destroyed.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class BarFadeListener extends SimpleAnimationListener {
	final BarCutin owner;
	
	BarFadeListener(BarCutin cutin) {
		owner = cutin;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		if (!owner.isDestroyed()) {
			owner.fadeOutAndSlide();
		}
	}
}
