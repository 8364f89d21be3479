/*
 * When the frame's scale-in ends, starts animateFlow on the CardAnimationView unless it is already
 * destroyed.
 */
package com.miteto.banner2;

import android.view.animation.Animation;

class CardInEndListener extends SimpleAnimationListener {
    final CardAnimationView owner;

    CardInEndListener(CardAnimationView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.isDestroyed()) return;
        owner.animateFlow();
    }
}
