/*
 * Runs on its own thread for about 600 ms. At each elapsed time it asks CyclingText for the title,
 * and the subtitle when set, and posts that frame to the TitleView's Handler, since views are only
 * updated from that handler's thread. It stops silently if the view is destroyed; otherwise it
 * ends by posting FinalTextRunnable.
 */
package com.miteto.banner2;

import com.miteto.view.util.CyclingText;

class TextTypingRunnable implements Runnable {

    final SubtitleSlideRunnable owner;
    final boolean reverse;

    TextTypingRunnable(SubtitleSlideRunnable subtitleSlideRunnable, boolean isRTL) {
        this.owner = subtitleSlideRunnable;
        this.reverse = isRTL;
    }

    @Override
    public void run() {
        final CyclingText titleStepper = new CyclingText(600, owner.owner.titleText, !reverse);
        final CyclingText subTitleStepper;

        if (owner.owner.subTitleText != null) {
            subTitleStepper = new CyclingText(600, owner.owner.subTitleText, !reverse);
        } else {
            subTitleStepper = null;
        }

        long startStamp = System.currentTimeMillis();
        // eT starts at 1 and then holds the real elapsed time. With the 20 ms sleep this gives at
        // most about 30 frames before 600 ms pass.
        for (long eT = 1; eT < 600; eT = System.currentTimeMillis() - startStamp) {
            if (owner.owner.isDestroyed()) return;
            if (owner.owner.subTitleText != null) {
                final String titleStep = titleStepper.advance(eT);
                final String subTitleStep = subTitleStepper.advance(eT);
                owner.handler.post(new DualTextRunnable(this, titleStep, subTitleStep));
            } else {
                final String titleStep = titleStepper.advance(eT);
                owner.handler.post(new SingleTextRunnable(this, titleStep));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
        owner.handler.post(new FinalTextRunnable(this));
    }
}
