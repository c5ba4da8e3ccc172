/* Stand-in for the Fyber SDK (com.fyber:fyber-sdk, served by no registry). The offer wall is not rebuilt
 * here: a request is answered as an ad network with no fill answers it. */
package com.fyber;

import android.app.Activity;

import java.util.EnumMap;

public class Fyber {
    public static Fyber with(String appId, Activity activity) {
        return new Fyber();
    }

    public Fyber withUserId(String userId) {
        return this;
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public Settings start() {
        return new Settings();
    }

    public static class Settings {

        /** The texts would be the offer wall's dialogs, which the stand-in never shows. */
        public Settings setCustomUIStrings(EnumMap<UIStringIdentifier, String> strings) {
            return this;
        }

        public enum UIStringIdentifier {
            LOADING_OFFERWALL, ERROR_DIALOG_TITLE, DISMISS_ERROR_DIALOG,
            ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION, ERROR_LOADING_OFFERWALL, GENERIC_ERROR
        }
    }
}
