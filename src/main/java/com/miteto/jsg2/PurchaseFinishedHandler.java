/*
 * Reacts to a BillingResult for a stored product key. On success it sets directLaunch and starts
 * MainActivity.launchFlow with that key. Otherwise it reports LOCKED with the error flag set and
 * clears started and directLaunch, so the activity is back in its idle state.
 */
package com.miteto.jsg2;

import com.miteto.jsg2.billing.BillingResult;
import com.miteto.jsg2.billing.PurchaseListener;

class PurchaseFinishedHandler implements PurchaseListener {
    final MainActivity activity;
    final String key;

    PurchaseFinishedHandler(MainActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onPurchaseFinished(BillingResult result) {
        // A null result takes the same path as a failed one.
        if (result != null && result.isSuccess()) {
            activity.directLaunch = true;
            activity.launchFlow(key);
        }
        else {
            if (activity.callback != null)
                activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_LOCKED, true);
            
            activity.started = false;
            activity.directLaunch = false;
        }
    }
}
