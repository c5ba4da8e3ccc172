/* Stand-in for Play Billing (com.android.billingclient:billing; the served 4.0.0 lacks Purchase.getSku). No
 * payment can be made here: the client answers unpaid, with no products, no purchases and no purchase flow. */
package com.android.billingclient.api;

/** A response code of BillingClient.BillingResponseCode and a message for the log. */
public class BillingResult {
    private int responseCode;
    private String debugMessage;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int responseCode) {
            result.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            result.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }
}
