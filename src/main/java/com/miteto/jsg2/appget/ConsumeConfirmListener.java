/*
 * Spends 100 points when the consume dialog is confirmed: it saves the reduced total, marks the
 * activity's character as premium, and finishes with RESULT_OK.
 */
package com.miteto.jsg2.appget;

import android.app.Activity;
import android.content.DialogInterface;

import com.miteto.jsg2.PremiumPrefs;

class ConsumeConfirmListener implements DialogInterface.OnClickListener {
    final AppGetActivity activity;

    ConsumeConfirmListener(AppGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Example: 130 points leaves 30 saved.
        int newCoin = activity.points - 100;
        PremiumPrefs.setCoinPoints(activity, newCoin);
        PremiumPrefs.setPremium(activity, activity.characterId, true);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
