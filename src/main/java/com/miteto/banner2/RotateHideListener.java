/*
 * After the bar's final fade, hides every view so none is drawn again at rest, then stops the
 * service, unless it is already destroyed.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class RotateHideListener extends SimpleAnimationListener {
	final RotateCutin owner;
	RotateHideListener(RotateCutin owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		if (!owner.isDestroyed()) {
			owner.setAllVisibility(View.INVISIBLE);
			owner.finish();
		}
	}

}
