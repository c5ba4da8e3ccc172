/* Stand-in for Play Billing (com.android.billingclient:billing; the served 4.0.0 lacks Purchase.getSku). No
 * payment can be made here: the client answers unpaid, with no products, no purchases and no purchase flow. */
package com.android.billingclient.api;

/** The product that a purchase flow is for. */
public class BillingFlowParams {
    private SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
