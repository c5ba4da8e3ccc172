/*
 * Stand-in for a Google account (see GoogleSignIn): a local account known by its e-mail address.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return Integer.toHexString(email.hashCode());
    }

    public String getIdToken() {
        return "local:" + email;
    }
}
