/*
 * Finishes a TitleView slide-out: when the shadow animation ends, it sets all the card's views
 * invisible and calls finish, unless the card is destroyed. Start and repeat events are ignored.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class SlideOutEndListener implements Animation.AnimationListener {
	final SlideOutRunnable runnable;

	SlideOutEndListener(final SlideOutRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		if (runnable.card.isDestroyed()) {
			return;
		}
		runnable.card.setAllVisibility(View.INVISIBLE);
		runnable.card.finish();
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public void onAnimationStart(final Animation animation) {
	}
}
