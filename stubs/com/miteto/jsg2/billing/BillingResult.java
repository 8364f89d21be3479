/*
 * Stand-in for the in-app billing service's result (a billing service, not rebuilt here). Response
 * 0 is success, 1 the user's cancel, 7 an item already owned.
 */
package com.miteto.jsg2.billing;

public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "BillingResult: " + message + " (response: " + response + ")";
    }
}
