/* Stand-in for the AdColony SDK (com.adcolony:sdk, served by no registry). Ads are not rebuilt here: every
 * request is answered as an ad network with no fill answers it. */
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onOpened(AdColonyInterstitial ad) {
    }

    public void onClosed(AdColonyInterstitial ad) {
    }
}
