/*
 * Opens the offer wall on tap, but only once the metaps Factory reports that initialization has
 * finished; earlier taps are ignored with no feedback.
 */
package com.miteto.jsg2.appget;

import android.view.View;

import net.metaps.sdk.Factory;

class OfferWallClickListener implements View.OnClickListener {

    final AppGetActivity activity;

    OfferWallClickListener(AppGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Factory.isInitializationFinished()) {
            activity.openOfferWall();
        }
    }
}
