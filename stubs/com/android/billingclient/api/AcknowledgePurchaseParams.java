/* Stand-in for Play Billing (com.android.billingclient:billing; the served 4.0.0 lacks Purchase.getSku). No
 * payment can be made here: the client answers unpaid, with no products, no purchases and no purchase flow. */
package com.android.billingclient.api;

/** The purchase that an acknowledgement is for. */
public class AcknowledgePurchaseParams {
    private String purchaseToken;
    private String developerPayload;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            params.developerPayload = developerPayload;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
