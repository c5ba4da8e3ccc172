/* Stand-in for the AdColony SDK (com.adcolony:sdk, served by no registry). Ads are not rebuilt here: every
 * request is answered as an ad network with no fill answers it. */
package com.adcolony.sdk;

/** No ad is shown, so neither dialog around one is either. */
public class AdColonyAdOptions {

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        return this;
    }
}
