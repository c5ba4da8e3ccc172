/*
 * Runs third-party sign-in for social services and hands the result to the backend flow.
 * authInService starts the VK SDK login from an Activity, which must forward its onActivityResult
 * here. A successful login asks LikeryService to register the token and also saves the account
 * locally. A failure clears the pending auth attempt, posts an error event and shows a toast. The
 * class is held as a lazily created singleton.
 */
package com.peltelin.likery.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.Config;
import com.peltelin.likery.helpers.OnResponseListener;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.Account;
import com.peltelin.likery.network.eventbus.BusHelper;
import com.peltelin.likery.network.eventbus.RestServiceEvent;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

public class ServiceManager {

    private static final String TAG = ServiceManager.class.getSimpleName();
    public static ServiceManager _instance;


    public static ServiceManager getInstance() {
        if (_instance == null) {
            _instance = new ServiceManager();
        }
        return _instance;
    }

    private ServiceManager() {
    }


    //region AUTH


    public void authInService(Activity context, String service) {
        Utils.p(TAG, "authInService() " + service);
        // Only "vk" starts a login; any other name is just logged.
        switch (service) {
            case "vk":
                // These are the permission scopes requested from VK; "offline" asks for a token
                // that does not expire.
                VKSdk.login(context, "groups", "wall", "video", "offline", "market");
                break;
            default:
                Utils.p(TAG, "Service Not Supported");
                break;

        }
    }

    public void onActivityResult(final Context context, int requestCode, int resultCode, Intent data, OnResponseListener listener) {
        VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                Utils.p(TAG, "VKSdk.onActivityResult()");
                BusHelper.post(RestServiceEvent.Action.SHOW_PROGRESS);
                // The token goes to LikeryService as {service, token}, the order its
                // ACTION_ADD_ACCOUNT handler reads.
                Utils.sendActionToRestService(context, "com.peltelin.likery.helpers.Const.Actions.ACTION_ADD_ACCOUNT", "KEY_DATA",
                        new String[]{"vk", res.accessToken});
                Account account = new Account("vk",
                        res.email,
                        res.userId,
                        res.accessToken);
                // If the backend registration fails, LikeryService deletes the account stored here
                // for this service.
                RealmLikery.saveAccount(context, account, listener::onSuccess);
            }

            @Override
            public void onError(VKError error) {
                Config.removeAuthTry();
                BusHelper.post(RestServiceEvent.Action.SERVICE_AUTH_API_ERROR);
                handleVkError(context, error);
                listener.onError();
            }
        });
    }


    private void handleVkError(Context context, VKError error) {
        if (error != null) {
            Utils.p(TAG, error.toString());
            // A user cancel gets its own message; for any other code, the code is shown inside the
            // error text.
            if (error.errorCode != VKError.VK_CANCELED) {
                Utils.showToast(context,
                        Utils.format(context, R.string.error_vk_auth, error.errorCode));
            } else {
                Utils.showToast(context, R.string.cancel_auth);
            }
        } else {
            Utils.showToast(context, R.string.unhandled_error_vk_auth);
        }
    }

    //endregion

}
