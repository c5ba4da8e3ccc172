/* Stand-in for the AdColony SDK (com.adcolony:sdk, served by no registry). Ads are not rebuilt here: every
 * request is answered as an ad network with no fill answers it. */
package com.adcolony.sdk;

/** A loaded ad. The stand-in loads none, so none is ever made. */
public abstract class AdColonyInterstitial {

    public abstract boolean isExpired();

    public abstract boolean show();
}
