/*
 * When the bottom bar's fade-in ends, spins in the icon and shadows unless the service has already
 * been destroyed.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class RotateFadeListener extends SimpleAnimationListener {
	final RotateCutin owner;
	
	RotateFadeListener(RotateCutin owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (!owner.isDestroyed()) {
			owner.rotateShadowsIn();
		}
	}

}
