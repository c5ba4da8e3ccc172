/*
 * Stand-in for Google sign-in (play-services-auth), which needs Google Play services on a device.
 * It signs in a local account: the sign-in screen (SignInActivity) asks for an e-mail address, and
 * the account's ID token is "local:<email>", which the backend stand-in accepts.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_EMAIL = "email";
    private static final String PREFS = "local_google_sign_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext());
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = prefs(context).getString(EXTRA_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    /**
     * The result of the sign-in screen: the account it chose, or SIGN_IN_CANCELLED.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(email.trim()));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
    }
}
