/*
 * When the 1500 ms background animation of the flow phase ends, calls animateOut on a
 * FlowCardAnimationView that is not yet destroyed.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class FlowOutEndListener extends SimpleAnimationListener {
	final FlowCardAnimationView owner;

	FlowOutEndListener(final FlowCardAnimationView owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		if (owner.isDestroyed()) {
			return;
		}
		owner.animateOut();
	}
}
