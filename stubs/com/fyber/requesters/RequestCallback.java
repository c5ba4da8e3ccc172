/* Stand-in for the Fyber SDK (com.fyber:fyber-sdk, served by no registry). The offer wall is not rebuilt
 * here: a request is answered as an ad network with no fill answers it. */
package com.fyber.requesters;

import android.content.Intent;

import com.fyber.ads.AdFormat;

public interface RequestCallback {
    void onAdAvailable(Intent intent);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
