/*
 * When the image's spin-in ends, starts the spin-out and final fade unless the service has already
 * been destroyed.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class RotateEndListener extends SimpleAnimationListener {
	final RotateCutin owner;
	
	RotateEndListener(RotateCutin owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		if (!owner.isDestroyed()) {
			owner.rotateOutAndHide();
		}
	}
}
