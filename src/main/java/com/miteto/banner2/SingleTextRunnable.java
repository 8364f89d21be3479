/*
 * Posted by the typing thread to show one intermediate title frame when no subtitle is set. It is
 * skipped once the TitleView is destroyed.
 */
package com.miteto.banner2;

class SingleTextRunnable implements Runnable {

    final TextTypingRunnable owner;
    final String text;

    SingleTextRunnable(TextTypingRunnable textTypingRunnable, String titleStep) {
        this.owner = textTypingRunnable;
        this.text = titleStep;
    }

    @Override
    public void run() {
        if (owner.owner.owner.isDestroyed()) return;
        owner.owner.owner.title.setText(text);
    }
}
