/*
 * Holds an API key and a server token. The three-argument constructor and init also push the
 * context, user token and key into the static Config helper, whereas the one-argument constructor
 * only stores the token.
 */
package com.peltelin.likery;

import android.content.Context;

import com.peltelin.likery.helpers.Config;

public class LikeryConfig {
    private String apiKey;
    private String serverToken;

    /**
     * Leaves apiKey null and does not call Config at all.
     */
    public LikeryConfig(String serverToken) {
        this.serverToken = serverToken;
    }

    /**
     * Config is initialised with the context before the user token and key are set on it.
     */
    public LikeryConfig(Context context, String userToken, String apiKey) {
        // The key is kept both in this object and in Config.
        this.apiKey = apiKey;
        Config.init(context);
        Config.setUserToken(userToken);
        Config.setApiKey(apiKey);
    }

    public static LikeryConfig init(Context context, String userToken, String apiKey) {
        return new LikeryConfig(context, userToken, apiKey);
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Changes only this object's field; the key already passed to Config.setApiKey stays as it
     * was.
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getServerToken() {
        return serverToken;
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }
}
