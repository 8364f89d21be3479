/*
 * Second stage of the slide banner's animation chain. When the icon's entrance slide ends, it
 * darkens the background from 0.3 to 0.8 alpha over 1200 ms while the shadow drifts outward and
 * the icon drifts back to rest. It keeps the widths SlideBannerView.start measured so
 * FadeOutListener can read them, and hands off to FadeOutListener when the icon's drift ends.
 */
package com.miteto.banner2;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

class ShineListener implements Animation.AnimationListener {

    final SlideBannerView owner;
    final float imageWidth;
    final float lineWidth;

    ShineListener(final SlideBannerView slideBannerView, float imageWidth, float lineWidth) {
        this.owner = slideBannerView;
        this.imageWidth = imageWidth;
        this.lineWidth = lineWidth;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.isDestroyed()) return;

        // スライドに合わせる暗闇フェードイン
        AlphaAnimation alphaBackKeepSub = new AlphaAnimation(0.3F, 0.8F);
        // The fade begins at 0.3 because start's fill-after fade stopped the background there.
        alphaBackKeepSub.setDuration(1200);
        alphaBackKeepSub.setFillAfter(true);
        owner.background.startAnimation(alphaBackKeepSub);

        final float widthShadowTo = imageWidth / 8;

        TranslateAnimation transShadowDown = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, widthShadowTo * owner.direction,
                0, 0,
                0, 0);
        transShadowDown.setDuration(1200);
        transShadowDown.setInterpolator(new LinearInterpolator());
        owner.shadowImage.startAnimation(transShadowDown);

        // The icon starts where start's icon slide stopped. With a 160 px icon it drifts from 20
        // px times direction back to 0, while the shadow drifts from 0 out to the same 20 px.
        TranslateAnimation transImageDown = new TranslateAnimation(
                Animation.ABSOLUTE, widthShadowTo * owner.direction,
                Animation.ABSOLUTE, 0,
                0, 0,
                0, 0);
        transImageDown.setDuration(1200);
        transImageDown.setInterpolator(new LinearInterpolator());
        transImageDown.setAnimationListener(new FadeOutListener(this));
        owner.image.startAnimation(transImageDown);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
