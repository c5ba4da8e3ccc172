/*
 * Stand-in for Google sign-in's status codes (see GoogleSignIn), with the codes the app handles.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int NETWORK_ERROR = 7;
    public static final int SIGN_IN_CANCELLED = 12501;

    public static String getStatusCodeString(int code) {
        switch (code) {
            case SIGN_IN_REQUIRED: return "SIGN_IN_REQUIRED";
            case NETWORK_ERROR: return "NETWORK_ERROR";
            case SIGN_IN_CANCELLED: return "SIGN_IN_CANCELLED";
            default: return "unknown status code: " + code;
        }
    }
}
