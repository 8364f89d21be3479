/*
 * Turns a finished purchase into a stored premium flag and an unlock report. onPurchaseFinished
 * reads the response code and maps one of three product keys to premium index 0, 1 or 2 through
 * PremiumPrefs.setPremium. It then tells MainActivity.callback which UnlockStateCallback state
 * applies. All of its state is read from and written to the MainActivity fields started, helper,
 * key and callback. It always passes false as the error flag.
 */
package com.miteto.jsg2;

import android.text.TextUtils;
import android.util.Log;

import com.miteto.jsg2.billing.ActivityListener;
import com.miteto.jsg2.billing.BillingResult;
import com.miteto.jsg2.billing.Purchase;

class BillingListener implements ActivityListener {
    final MainActivity activity;

    BillingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // Cleared before any check, so it is reset on every path, including the early return when
        // helper is null.
        activity.started = false;
        Log.d("MainActivity", "Purchase finished: "+result+", purchase: "+ purchase);
        // Nothing to do without a billing helper
        if (activity.helper == null) return;
        
        // 7: item already owned
        if (result.getResponse() == 7) {
            Log.d("MainActivity", "Already own.");
            // For an already-owned item the product comes from activity.key, the key stored on the
            // activity, not from the purchase object; an empty or null key reports LOCKED.
            if (TextUtils.isEmpty(activity.key)) {
                if (activity.callback != null)
                    activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_LOCKED, false);
            }
            else {
                if (activity.key.equals("yuip")) {
                    // The index written here is the same kind of int that
                    // UnlockableCutinBase.populateContent passes to PremiumPrefs.isPremium as
                    // getTypeId().
                    PremiumPrefs.setPremium(activity, 0, true);
                    if (activity.callback != null)
                        activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_ALREADYOWN, false);
                }
                else if (activity.key.equals("miyokop")) {
                    PremiumPrefs.setPremium(activity, 1, true);
                    if (activity.callback != null)
                        activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_ALREADYOWN, false);
                }
                else if (activity.key.equals("sukurip")) {
                    PremiumPrefs.setPremium(activity, 2, true);
                    if (activity.callback != null)
                        activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_ALREADYOWN, false);
                }
            }
        }
        else if (result.getResponse() == 0) {
            Log.d("MainActivity", "Purchase buy.");
            // Response 0 takes the product from purchase.getSku() instead of activity.key. The
            // three keys map to indices 0, 1 and 2 as in the owned branch, but report BUYPRODUCT
            // instead of ALREADYOWN.
            if (TextUtils.isEmpty(purchase.getSku())) {
                if (activity.callback != null)
                    activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_LOCKED, false);
            }
            else {
                if (purchase.getSku().equals("yuip")) {
                    PremiumPrefs.setPremium(activity, 0, true);
                    if (activity.callback != null)
                        activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_BUYPRODUCT, false);
                }
                else if (purchase.getSku().equals("miyokop")) {
                    PremiumPrefs.setPremium(activity, 1, true);
                    if (activity.callback != null)
                        activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_BUYPRODUCT, false);
                }
                else if (purchase.getSku().equals("sukurip")) {
                    PremiumPrefs.setPremium(activity, 2, true);
                    if (activity.callback != null)
                        activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_BUYPRODUCT, false);
                }
            }
        }
        else {
            // Any other response code counts as not bought: it reports LOCKED and leaves the
            // preferences unchanged.
            Log.d("MainActivity", "Purchase not buy."+result.getMessage());
            if (activity.callback != null)
                activity.callback.onUnlockResult(UnlockStateCallback.UNLOCKSTATE_LOCKED, false);
        }
    }
}
