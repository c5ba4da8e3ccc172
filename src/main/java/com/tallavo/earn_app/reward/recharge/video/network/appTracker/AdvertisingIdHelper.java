/*
 * Looks up a device identifier on a background AsyncTask and reports it to an
 * AdvertisingIdCallback on the main thread. In O4A locale mode it returns the Android ID.
 * Otherwise it asks Google Play services for the advertising ID when they are available, and falls
 * back to the string no_aid.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import android.content.Context;
import android.os.AsyncTask;

import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdHelper {

    public static void get(final Context context, final AdvertisingIdCallback callback) {
        new AsyncTask<Void, Void, String>() {
            private Exception error;

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    if (Config.isLocaleO4A()) {
                        return Utils.getAndroidId(context);
                    }

                    // If Play services are missing or idInfo is null, control drops to the no_aid
                    // fallback rather than to an error.
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                        AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        if (idInfo != null) {
                            return idInfo.getId();
                        }
                    }

                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                    // Only these three checked exceptions become an error; the callback then gets
                    // onError followed by onResult with a null ID.
                    error = e;
                    return null;
                }
                return "no_aid";
            }

            @Override
            protected void onPostExecute(String aid) {
                if (error != null) {
                    callback.onError(error);
                    callback.onResult(null, error);
                    return;
                }
                // Success calls onSuccess and then onResult with the same value, which may be
                // no_aid rather than a real ID.
                callback.onSuccess(aid);
                callback.onResult(aid, null);
            }
        }.execute();
    }
}
