/*
 * Final step of CardAnimationView: after the front fade ends, it hides all the children and calls
 * finish, and skips both if destroyed.
 */
package com.miteto.banner2;

import android.view.View;
import android.view.animation.Animation;

class CardOutEndListener extends SimpleAnimationListener {
    final CardAnimationView owner;

    CardOutEndListener(CardAnimationView _owner) {
        owner = _owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.isDestroyed()) return;
        owner.setChildrenVisibility(View.INVISIBLE);
        owner.finish();
    }
}
