/*
 * Starts the Fyber SDK in the constructor with app id, user id and security token, and replaces
 * its loading and error texts with the app's string resources. startActivity requests an offer
 * wall and launches the intent it returns. A request error is turned into a localized message in
 * an error dialog, while an unavailable wall gives the user no feedback.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners;

import android.app.Activity;
import android.content.Intent;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;

import java.util.EnumMap;

public class FyberPartner extends Partner {

    public FyberPartner(Activity activity, String appId, String securityToken, String userId) {
        this.name = activity.getString(R.string.partner_fyber);
        this.alertMessage = activity.getString(R.string.attention_pleas_read_conditions_of_the_task);
        // The settings object returned by start() is the one the custom strings are applied to
        // below.
        Fyber.Settings fyberSettings = Fyber.with(appId, activity)
                .withUserId(userId)
                .withSecurityToken(securityToken).start();
        // Each UIStringIdentifier key maps to text resolved from resources right now, so the
        // strings follow the app language at construction time.
        final EnumMap<Fyber.Settings.UIStringIdentifier, String> customUIStrings =
                new EnumMap<>(Fyber.Settings.UIStringIdentifier.class);
        customUIStrings.put(Fyber.Settings.UIStringIdentifier.LOADING_OFFERWALL, Utils.getString(R.string.please_wait));
        customUIStrings.put(Fyber.Settings.UIStringIdentifier.ERROR_DIALOG_TITLE, Utils.getString(R.string.error));
        customUIStrings.put(Fyber.Settings.UIStringIdentifier.DISMISS_ERROR_DIALOG, Utils.getString(R.string.action_dismiss));
        customUIStrings.put(Fyber.Settings.UIStringIdentifier.ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION, Utils.getString(R.string.connection_error));
        customUIStrings.put(Fyber.Settings.UIStringIdentifier.ERROR_LOADING_OFFERWALL, Utils.getString(R.string.error_loading_offerwall));
        customUIStrings.put(Fyber.Settings.UIStringIdentifier.GENERIC_ERROR, Utils.getString(R.string.unknown_error));
        fyberSettings.setCustomUIStrings(customUIStrings);
    }

    @Override
    public void startActivity(Activity context) {
        // A new requester is created on every call, so each tap makes a fresh offer-wall request.
        OfferWallRequester.create(new RequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                context.startActivity(intent);
            }

            // Left empty: when no wall is available, nothing is shown.
            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
            }

            @Override
            public void onRequestError(RequestError requestError) {
                handleError(context, requestError);
            }
        }).request(context);
    }

    /**
     * Maps each listed RequestError to its own message resource. Any other value, for example a
     * constant added to the enum later, falls to unknown_error. The dialog always uses the generic
     * error title.
     */
    private void handleError(Activity context, RequestError requestError) {
        int errorTextId;
        switch (requestError) {
            case CONNECTION_ERROR:
                errorTextId = R.string.connection_error;
                break;
            case DEVICE_NOT_SUPPORTED:
                errorTextId = R.string.device_not_supported;
                break;
            case ERROR_REQUESTING_ADS:
                errorTextId = R.string.error_requesting_ads;
                break;
            case MISMATCH_CALLBACK_TYPE:
                errorTextId = R.string.mismatch_callback_type;
                break;
            case NULL_CONTEXT_REFERENCE:
                errorTextId = R.string.null_context_reference;
                break;
            case SDK_NOT_STARTED:
                errorTextId = R.string.sdk_not_started;
                break;
            case SECURITY_TOKEN_NOT_PROVIDED:
                errorTextId = R.string.security_token_not_provided;
                break;
            case UNABLE_TO_REQUEST_ADS:
                errorTextId = R.string.unable_to_request_ads;
                break;
            default:
                errorTextId = R.string.unknown_error;
                break;
        }
        DialogManager.Instance.showErrorMessage(context, R.string.error, errorTextId, false);
    }
}
