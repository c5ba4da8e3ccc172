/* Stand-in for the AdColony SDK (com.adcolony:sdk, served by no registry). Ads are not rebuilt here: every
 * request is answered as an ad network with no fill answers it. */
package com.adcolony.sdk;

public class AdColonyAppOptions {

    /** No ad is served, so there is nothing to credit to the user. */
    public AdColonyAppOptions setUserID(String userId) {
        return this;
    }
}
