/* Stand-in for the upmob SDK (com.psssum.upmob, served by no registry). Its offer screens are not rebuilt
 * here: it answers as a service with no offers does, through the OnFailListener on the main thread. */
package com.psssum.upmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Upmob {

    /** Opens the offers for this user, who signs in with the Google auth token. */
    public Upmob(Activity activity, String googleAuthToken, String apiKey, String userId, OnFailListener onFailListener) {
        String error = TextUtils.isEmpty(googleAuthToken) ? "not signed in with Google" : "no offers available";
        new Handler(Looper.getMainLooper()).post(() -> onFailListener.onFail(error));
    }
}
