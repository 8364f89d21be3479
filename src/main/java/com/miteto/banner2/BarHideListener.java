/*
 * When the slide-out ends, hides the bar so it is not drawn back at its resting place, then stops
 * the service, unless it is already destroyed.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class BarHideListener extends SimpleAnimationListener {
	final BarCutin owner;
	BarHideListener(BarCutin cutin) {
		owner = cutin;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		if (!owner.isDestroyed()) {
			owner.frame.setVisibility(View.INVISIBLE);
			owner.finish();
		}
	}

}
