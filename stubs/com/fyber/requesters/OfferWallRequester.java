/* Stand-in for the Fyber SDK (com.fyber:fyber-sdk, served by no registry). The offer wall is not rebuilt
 * here: a request is answered as an ad network with no fill answers it. */
package com.fyber.requesters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.AdFormat;

public class OfferWallRequester {
    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    /** The callback hears on the main thread that no offer wall is available. */
    public void request(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdNotAvailable(AdFormat.OFFER_WALL));
    }
}
