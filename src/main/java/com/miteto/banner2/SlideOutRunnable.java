/*
 * Runs the TitleView slide-out and returns early if the card is destroyed. Background, title and
 * subtitle fade over 300 ms, while the image and shadow fade as they slide in opposite directions.
 * The shadow set carries SlideOutEndListener, which sets the card's views invisible and calls
 * finish.
 */
package com.miteto.banner2;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

class SlideOutRunnable implements Runnable {
	final TitleView card;

	SlideOutRunnable(final TitleView card) {
		this.card = card;
	}

	@Override
	public void run() {
		if (card.isDestroyed()) {
			return;
		}

		// One fade instance is reused for every view and for both sets, and fill-after keeps them
		// at alpha 0.
		AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
		fadeOut.setDuration(300);
		fadeOut.setFillEnabled(true);
		fadeOut.setFillAfter(true);
		card.background.startAnimation(fadeOut);
		if (card.subTitleText != null) {
			card.subTitle.startAnimation(fadeOut);
		}
		card.title.startAnimation(fadeOut);

		// image
		AnimationSet image = new AnimationSet(false);
		image.setFillEnabled(true);
		image.setFillAfter(true);

		// For example, an image width of 200 with direction 1 gives x = -200, so the image slides
		// to -50 and the shadow to +25.
		int x = card.direction > 0 ? -card.image.getWidth() : card.image.getWidth();

		TranslateAnimation imageTrans = new TranslateAnimation(0, x / 4, 0, 0);
		imageTrans.setDuration(300);
		imageTrans.setInterpolator(new AccelerateInterpolator());
		image.addAnimation(imageTrans);
		image.addAnimation(fadeOut);

		card.image.startAnimation(image);

		// shadow
		AnimationSet shadow = new AnimationSet(false);
		shadow.setFillEnabled(true);
		shadow.setFillAfter(true);

		TranslateAnimation shadowTrans = new TranslateAnimation(0, -(x / 8), 0, 0);
		shadowTrans.setDuration(300);
		shadowTrans.setInterpolator(new AccelerateInterpolator());
		shadow.addAnimation(shadowTrans);
		shadow.addAnimation(fadeOut);
		shadow.setAnimationListener(new SlideOutEndListener(this));

		card.imageShadow.startAnimation(shadow);
	}
}
