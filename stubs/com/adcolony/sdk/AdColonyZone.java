/* Stand-in for the AdColony SDK (com.adcolony:sdk, served by no registry). Ads are not rebuilt here: every
 * request is answered as an ad network with no fill answers it. */
package com.adcolony.sdk;

/** The ad zone that a request was for. */
public class AdColonyZone {

    AdColonyZone() {
    }
}
