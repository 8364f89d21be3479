/*
 * Stand-in for the in-app billing service's purchase-flow callback (a billing service, not rebuilt
 * here).
 */
package com.miteto.jsg2.billing;

public interface ActivityListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
