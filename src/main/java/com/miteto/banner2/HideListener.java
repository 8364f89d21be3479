/*
 * Last stage of the slide banner's animation chain. When the icon's exit slide ends, it hides
 * every view of the SlideBannerView two owners up and calls finish on it, unless that view is
 * already destroyed.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class HideListener implements Animation.AnimationListener {

    final FadeOutListener owner;

    HideListener(FadeOutListener fadeOutListener) {
        this.owner = fadeOutListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.owner.owner.isDestroyed()) return;
        owner.owner.owner.setAllVisibility(View.INVISIBLE);
        owner.owner.owner.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
