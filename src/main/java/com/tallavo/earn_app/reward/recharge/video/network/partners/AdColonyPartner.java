/*
 * Exposes an AdColony interstitial zone as a Partner. The constructor configures the SDK with app
 * id, zone and user id, then at once requests an ad that the shared listener stores in a static
 * cache. startActivity shows the cached ad if it exists and has not expired. Otherwise it shows a
 * progress dialog and requests a fresh ad with a one-off listener, which hides the dialog and
 * either shows the ad or a "no tasks yet" toast.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

public class AdColonyPartner extends Partner {
    private final AdColonyAdOptions options;
    private String zoneId;
    private boolean enabled;
    private static final String TAG = "AdColony";
    /**
     * Static, so every instance shares one cached ad; only the default listener below assigns it.
     */
    private static AdColonyInterstitial fetchedAd;
    /**
     * Default listener for the constructor's preload: a filled request fills the cache, and an
     * unfilled one is only logged.
     */
    AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            Utils.p(TAG, "ad loaded in listener");
            AdColonyPartner.fetchedAd = ad;
        }
        @Override
        public void onClosed(AdColonyInterstitial ad) {
            super.onClosed(ad);
            Utils.p(TAG, "ad onClosed ");
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            Utils.p(TAG, "onRequestNotFilled");
        }
    };


    public AdColonyPartner(Activity activity, String appId, String zoneId, String userId) {
        this.name = activity.getString(R.string.partner_adcolony);
        this.alertMessage = activity.getString(R.string.adcolony_warning);
        this.zoneId = zoneId;
        AdColony.configure(activity, new AdColonyAppOptions().setUserID(userId), appId, zoneId);
        // Both request paths share these options, so neither shows the SDK's confirmation or
        // results dialogs.
        options = new AdColonyAdOptions().enableConfirmationDialog(false).enableResultsDialog(false);
        // Runs after AdColony.configure, since a request needs a configured SDK.
        loadAd();
    }

    private void loadAd() {
        Utils.p(TAG, "loadAd ");
        AdColony.requestInterstitial(zoneId, listener, options);
    }

    private void loadAd(AdColonyInterstitialListener listener) {
        Utils.p(TAG, "loadAd with custom listener");
        AdColony.requestInterstitial(zoneId, listener, options);
    }

    @Override
    public void startActivity(Activity context) {
        if (fetchedAd != null && !fetchedAd.isExpired()) {
            fetchedAd.show();
        } else {
            Utils.p(TAG, "no_tasks_yet ");
            DialogManager.Instance.showProgressDialog(context);
            // The one-off listener does not write fetchedAd; the ad it gets is shown directly, or
            // rejected if it has already expired.
            loadAd(new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    Utils.p(TAG, "ad loaded ");
                    DialogManager.Instance.hide();
                    if (ad.isExpired()) {
                        Utils.p(TAG, "ad isExpired ");
                        Utils.showToast(R.string.no_tasks_yet);
                    } else {
                        ad.show();
                    }
                }
                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    // The progress dialog is hidden on both the filled and unfilled paths, so it
                    // never stays open after a reply.
                    DialogManager.Instance.hide();
                    Utils.showToast(R.string.no_tasks_yet);
                    Utils.p(TAG, "onRequestNotFilled");
                }

                @Override
                public void onOpened(AdColonyInterstitial ad) {
                    super.onOpened(ad);
                }

                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    super.onClosed(ad);
                    Utils.p(TAG, "ad onClosed ");
                }
            });
        }
    }
}
