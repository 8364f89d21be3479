/*
 * When the frame's scale-in ends, starts animateFlow on the FlowCardAnimationView unless it is
 * already destroyed.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class FlowInEndListener extends SimpleAnimationListener {
	final FlowCardAnimationView owner;

	FlowInEndListener(final FlowCardAnimationView owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		if (owner.isDestroyed()) {
			return;
		}
		owner.animateFlow();
	}
}
