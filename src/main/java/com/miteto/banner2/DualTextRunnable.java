/*
 * Posted by the typing thread to show one intermediate frame of both title and subtitle on the
 * TitleView reached through owner.owner.owner. It does nothing once that view is destroyed.
 */
package com.miteto.banner2;

class DualTextRunnable implements Runnable {

    final TextTypingRunnable owner;
    final String firstText;
    final String secondText;

    DualTextRunnable(TextTypingRunnable textTypingRunnable, String titleStep, String subTitleStep) {
        this.owner = textTypingRunnable;
        this.firstText = titleStep;
        this.secondText = subTitleStep;
    }

    @Override
    public void run() {
        if (owner.owner.owner.isDestroyed()) return;
        owner.owner.owner.title.setText(firstText);
        owner.owner.owner.subTitle.setText(secondText);
    }
}
