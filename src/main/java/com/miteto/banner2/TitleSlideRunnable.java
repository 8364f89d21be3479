/*
 * Posted 300 ms into TitleView.start. It makes the icon and its shadow visible and slides both in
 * while fading them from 0 to 1 over 400 ms. The shadow starts half as far out as the icon, so the
 * two begin apart and come to rest together.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

class TitleSlideRunnable implements Runnable {

    final TitleView owner;

    TitleSlideRunnable(TitleView titleView) {
        this.owner = titleView;
    }

    @Override
    public void run() {
        if (owner.isDestroyed()) return;
        owner.imageShadow.setVisibility(View.VISIBLE);
        owner.image.setVisibility(View.VISIBLE);

        AnimationSet animSet = new AnimationSet(false);
        int dir;
        // Travel is one icon width, positive for positive direction. A 120 px icon starts 120 px
        // out and its shadow 60 px out.
        if (owner.direction > 0)
            dir = owner.image.getWidth();
        else
            dir = -owner.image.getWidth();
        TranslateAnimation transAnim = new TranslateAnimation(dir, 0, 0, 0);
        transAnim.setDuration(400);
        transAnim.setInterpolator(new DecelerateInterpolator());
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(400);
        animSet.addAnimation(transAnim);
        animSet.addAnimation(alphaAnim);
        owner.image.startAnimation(animSet);

        AnimationSet animSet2 = new AnimationSet(false);
        TranslateAnimation transAnim2 = new TranslateAnimation(dir / 2, 0, 0, 0);
        transAnim2.setDuration(400);
        transAnim2.setInterpolator(new DecelerateInterpolator());
        animSet2.addAnimation(transAnim2);
        // The same alpha instance is added to both sets, so icon and shadow fade in together.
        animSet2.addAnimation(alphaAnim);
        owner.imageShadow.startAnimation(animSet2);
    }
}
