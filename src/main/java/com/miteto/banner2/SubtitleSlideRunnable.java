/*
 * Posted 300 ms into TitleView.start. It shows the title, and the subtitle when present, slides
 * them in by 16 dp over 600 ms, and starts a new thread running TextTypingRunnable. The Handler it
 * keeps is the one start created, and the typing thread posts its frames through it.
 */
package com.miteto.banner2;

import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.miteto.view.util.DensityUtils;

class SubtitleSlideRunnable implements Runnable {

    final TitleView owner;
    final Handler handler;

    SubtitleSlideRunnable(TitleView titleView, Handler handler) {
        this.owner = titleView;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (owner.isDestroyed()) return;
        owner.title.setVisibility(View.VISIBLE);

        final boolean isRTL;// Right To Left
        // A direction of 0 counts as right-to-left, the mirrored side that TitleView lays out.
        if (owner.direction <= 0) isRTL = true;
        else isRTL = false;

        // Positive direction starts the text 16 dp to the left of rest; otherwise it starts 16 dp
        // to the right.
        int distance = (isRTL)
                ? DensityUtils.dpToPx(owner.getContext().getResources(), 16)
                : -DensityUtils.dpToPx(owner.getContext().getResources(), 16);

        TranslateAnimation transAnim = new TranslateAnimation(distance, 0, 0, 0);
        transAnim.setDuration(600);
        owner.title.startAnimation(transAnim);

        if (owner.subTitleText != null) {
            owner.subTitle.setVisibility(View.VISIBLE);
            owner.subTitle.startAnimation(transAnim);
        }

        new Thread(new TextTypingRunnable(this, isRTL)).start();
    }
}
