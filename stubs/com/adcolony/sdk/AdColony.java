/* Stand-in for the AdColony SDK (com.adcolony:sdk, served by no registry). Ads are not rebuilt here: every
 * request is answered as an ad network with no fill answers it. */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        return true;
    }

    /** The listener hears on the main thread that the zone has no ad. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone()));
        return true;
    }
}
