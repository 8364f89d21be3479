/*
 * Stand-in for the in-app billing service's purchase record (a billing service, not rebuilt here).
 */
package com.miteto.jsg2.billing;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
