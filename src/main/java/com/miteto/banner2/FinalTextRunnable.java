/*
 * Posted once the typing loop has run 600 ms, it replaces the last typed frame with the full
 * title, and with the full subtitle when one exists.
 */
package com.miteto.banner2;

class FinalTextRunnable implements Runnable {

    final TextTypingRunnable owner;

    FinalTextRunnable(TextTypingRunnable textTypingRunnable) {
        this.owner = textTypingRunnable;
    }

    @Override
    public void run() {
        if (owner.owner.owner.isDestroyed()) return;
        owner.owner.owner.title.setText(owner.owner.owner.titleText);
        if (owner.owner.owner.subTitleText != null) {
            owner.owner.owner.subTitle.setText(owner.owner.owner.subTitleText);
        }
    }
}
