/*
 * Ends the flow phase: when the background animation finishes, it moves a CardAnimationView that
 * is not destroyed on to animateOut.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class CardFlowEndListener extends SimpleAnimationListener {
    final CardAnimationView owner;

    CardFlowEndListener(CardAnimationView _owner) {
        owner = _owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.isDestroyed()) return;
        owner.animateOut();
    }
}
