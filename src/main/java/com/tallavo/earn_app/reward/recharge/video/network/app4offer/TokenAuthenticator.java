/*
 * Recovers from HTTP 401 responses for an OkHttp client by silently refreshing the Google sign-in
 * and retrying the failed request. authenticate starts a silent sign-in task and lets the task
 * listeners record the outcome in a shared two-flag array, which the calling thread polls. On
 * success the new ID token and user ID are saved to Config before the request is copied for a
 * retry. On failure, timeout or any exception it returns null, so OkHttp gives up and hands the
 * 401 to the caller.
 */
package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.MyApp;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.GoogleAuthHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.GoogleAuthModule;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    private static final String TAG = TokenAuthenticator.class.getSimpleName();

    /**
     * OkHttp calls this after a 401; returning a request retries it, and returning null ends the
     * attempt with the 401 response.
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Utils.p(TAG, "401 no auth");
        try {
            Task<GoogleSignInAccount> signInAccountTask = GoogleAuthModule.getInstance().silentSignIn(MyApp.getInstance());
            if (signInAccountTask != null) {
                // Index 0 marks success and index 1 marks failure. An array is used because the
                // anonymous listeners can only capture effectively final locals, yet they must
                // report back to the polling loop below.
                final boolean[] tokenUpdatedResult = {false, false};

                signInAccountTask.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        GoogleSignInAccount acct;
                        try {
                            // getResult throws ApiException when the task failed, so a failed
                            // sign-in goes to the catch block and never reaches the token writes.
                            acct = signInAccountTask.getResult(ApiException.class);
                            Utils.p(TAG, "silentSignIn success! ");

                            if (!Config.getGoogleAuthToken().equals(acct.getIdToken())) {
                                Utils.p(TAG, "NEW GoogleAuthToken");
                                Utils.p(TAG, "OLD GoogleAuthToken");
                            } else {
                                Utils.p(TAG, "SAME TOKEN ");
                            }
                            // The token is stored whether or not it changed, so the copy of the
                            // request built below is sent after Config holds the latest value.
                            Config.setGoogleAuthToken(acct.getIdToken());
                            Config.setGoogleUserId(acct.getId());

                            tokenUpdatedResult[0] = true;

                        } catch (ApiException e) {
                            Utils.p(TAG, "silentSignIn error!", e);
                            e.printStackTrace();
                            tokenUpdatedResult[1] = true;
                            GoogleAuthHelper.getInstance().handleApiException((ApiException) e);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Utils.p(TAG, "silentSignIn error!", e);
                        e.printStackTrace();
                        // A failed task also reaches the catch in onComplete, so index 1 may be
                        // set twice; the second write changes nothing.
                        tokenUpdatedResult[1] = true;
                    }
                });

                // Wait for the sign-in result: up to 300 checks, 300 ms apart
                for (int i = 0; i < 300; i++) {
                    // Play services task listeners added without an executor run on the main
                    // thread, so this wait only ends if authenticate runs off it. The worst case
                    // is 300 × 300 ms = 90 s before falling through to null.
                    if (tokenUpdatedResult[0]) {
                        Utils.p(TAG, "success! building new request");
                        // Copies the failed request as it was; no header is changed here, so the
                        // retry carries whatever the client's interceptors add.
                        return response.request().newBuilder().build();
                    } else if (tokenUpdatedResult[1]) {
                        Utils.p("no auth");
                        return null;
                    }

                    try {
                        // An interrupt is only logged, so the loop keeps counting and the wait is
                        // not cut short.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                Utils.p(TAG, "signInAccountTask is null");
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.p(TAG, "silentSignIn error!", e);
            return null;
        }
        Utils.p("no auth");
        return null;
    }
}
