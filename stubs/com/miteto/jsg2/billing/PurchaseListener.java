/*
 * Stand-in for the in-app billing service's setup callback (a billing service, not rebuilt here).
 */
package com.miteto.jsg2.billing;

public interface PurchaseListener {
    void onPurchaseFinished(BillingResult result);
}
