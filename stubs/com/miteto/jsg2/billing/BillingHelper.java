/*
 * Stand-in for the in-app billing service (a billing service, not rebuilt here). Setup succeeds,
 * and every purchase flow answers unpaid: the user's cancel, with no purchase. Nothing here sells.
 */
package com.miteto.jsg2.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BillingHelper {
    public static final int RESPONSE_USER_CANCELED = 1;

    private boolean disposed = false;

    public BillingHelper(Context context, String publicKey) {
    }

    public void startSetup(PurchaseListener listener) {
        listener.onPurchaseFinished(new BillingResult(0, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, ActivityListener listener) {
        if (disposed) {
            throw new IllegalStateException("BillingHelper was disposed.");
        }
        listener.onPurchaseFinished(new BillingResult(RESPONSE_USER_CANCELED, "Not purchased: " + sku), null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        disposed = true;
    }
}
