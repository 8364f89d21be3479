/*
 * Third stage of the slide banner's animation chain. When ShineListener's icon drift ends, it
 * fades the bars and logo out over 300 ms, fades the background out from the 0.8 it was left at,
 * and slides the icon and shadow away. Widths come from the ShineListener owner, which holds what
 * SlideBannerView.start measured, and direction comes from the SlideBannerView behind it. Only the
 * icon slide carries HideListener, so hiding and finishing wait for it.
 */
package com.miteto.banner2;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class FadeOutListener implements Animation.AnimationListener {

    final ShineListener owner;

    FadeOutListener(ShineListener shineListener) {
        this.owner = shineListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.owner.isDestroyed()) return;
        // すべてが消えるアニメーション、 フェードアウトする

        AlphaAnimation alphaAll = new AlphaAnimation(1, 0);
        alphaAll.setDuration(300);
        // Fill-after holds these views at alpha 0 until HideListener hides them, so they do not
        // flash back when the 300 ms end.
        alphaAll.setFillAfter(true);
        owner.owner.lineBottomBack.startAnimation(alphaAll);
        owner.owner.lineTopBack.startAnimation(alphaAll);
        owner.owner.lineBottomFront.startAnimation(alphaAll);
        owner.owner.lineTopFront.startAnimation(alphaAll);
        owner.owner.logoText.startAnimation(alphaAll);

        AlphaAnimation alphaBackKeepSub = new AlphaAnimation(0.8F, 0);
        alphaBackKeepSub.setDuration(300);
        owner.owner.background.startAnimation(alphaBackKeepSub);

        // This is the same eighth-of-icon offset ShineListener used. For a 160 px icon the shadow
        // starts at 20 px times direction, where its last drift ended, and runs out to the bar
        // width.
        final float widthShadowTo = owner.imageWidth / 8;
        TranslateAnimation transShadowUp = new TranslateAnimation(
                Animation.ABSOLUTE, widthShadowTo * owner.owner.direction,
                Animation.ABSOLUTE, owner.lineWidth * owner.owner.direction,
                0, 0,
                0, 0);
        transShadowUp.setDuration(300);
        transShadowUp.setInterpolator(new AccelerateInterpolator());
        owner.owner.shadowImage.startAnimation(transShadowUp);

        TranslateAnimation transImageUp = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -(owner.lineWidth + owner.imageWidth) * owner.owner.direction,
                0, 0,
                0, 0);
        transImageUp.setDuration(300);
        transImageUp.setInterpolator(new AccelerateInterpolator());
        transImageUp.setAnimationListener(new HideListener(this));
        owner.owner.image.startAnimation(transImageUp);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
