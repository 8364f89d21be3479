/*
 * Last step for FlowCardAnimationView: once the front fade ends, it hides every child, including
 * the strips, and calls finish unless destroyed.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class FlowDismissEndListener extends SimpleAnimationListener {
	final FlowCardAnimationView owner;

	FlowDismissEndListener(final FlowCardAnimationView owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		if (owner.isDestroyed()) {
			return;
		}
		owner.setChildrenVisibility(View.INVISIBLE);
		owner.finish();
	}
}
