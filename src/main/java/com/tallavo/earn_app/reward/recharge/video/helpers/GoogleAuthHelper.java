/*
 * Wraps Google Sign-In in one shared helper: init() builds a GoogleSignInClient that requests an
 * ID token for the given server client ID plus the email, and keeps the activity it was given.
 * Interactive sign-in starts an activity for result with RC_GET_AUTH_CODE, and the returned intent
 * comes back through onActivityResult; silent sign-in reuses the same result handlers. On success
 * the handlers write the account's ID token and ID through Config setters. On failure they show a
 * toast chosen by status code, or reopen the sign-in dialog for SIGN_IN_REQUIRED. init() must run
 * first, since the other methods read the client or activity it stores.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnResponseListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoogleAuthHelper {
    private static final String TAG = GoogleAuthHelper.class.getSimpleName();
    /**
     * Request code for the sign-in intent; Android returns the same value with the activity
     * result, and GoogleAuthModule uses the same number, so the code alone cannot tell which
     * helper started the request.
     */
    public static final int RC_GET_AUTH_CODE = 9003;

    /**
     * Set only by init() and null until then, which is what the null checks in startSignInDialog
     * and silentSignIn guard against.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private OnCompleteListener<GoogleSignInAccount> accountOnCompleteListener;

    private String serverClientId;
    private FragmentActivity fragmentActivity;

    /**
     * Created on the first getInstance() call; the constructor is private, so this is the only
     * instance and every caller shares the client and activity stored by init().
     */
    private static GoogleAuthHelper _instance;

    private GoogleAuthHelper() {
        this.accountOnCompleteListener = new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(Task<GoogleSignInAccount> task) {
            }
        };
    }

    public static GoogleAuthHelper getInstance() {
        if (_instance == null) 
            _instance = new GoogleAuthHelper();
        
        return _instance;
    }

    /**
     * Builds the options from DEFAULT_SIGN_IN with ID token and email requests, and returns the
     * client so callers can also use it directly; calling again replaces both the client and the
     * stored activity.
     */
    public GoogleSignInClient init(FragmentActivity fragmentActivity, String serverClientId) {
        Utils.p(TAG, "init()");
        this.serverClientId = serverClientId;
        this.fragmentActivity = fragmentActivity;

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(fragmentActivity, gso);
        return mGoogleSignInClient;
    }

    public void startSignInDialog() {
        if (fragmentActivity != null) {
            startSignInDialog(fragmentActivity);
        } else {
            // The exception is only created and printed, never thrown, so the call returns
            // normally and no dialog opens.
            new NullPointerException("Local variable fragmentActivity is null.").printStackTrace();
        }
    }

    public void startSignInDialog(Activity activity) {
        Utils.p(TAG, "startSignInDialog() from " + activity.getClass().getSimpleName());

        // Without init() the client is null, and the branch below prints a trace instead of
        // throwing, so no activity result will ever arrive.
        if (mGoogleSignInClient != null) {
            // Perform sign in
            activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_GET_AUTH_CODE);
        } else {
            new NullPointerException("GoogleSignInClient is null. Perhaps you forgot to call the init() method?").printStackTrace();
        }
    }

    public GoogleSignInAccount getLastAccount() {
        return GoogleSignIn.getLastSignedInAccount(fragmentActivity);
    }

    public boolean isSignedIn() {
        // Signed in means Google Sign-In still has a cached last account; the token itself is not
        // checked or refreshed here.
        return getLastAccount() != null;
    }

    public void signOut() {
        // Requires init() first because the client is dereferenced without a null check; the
        // returned task is dropped, so callers cannot tell when sign-out finishes.
        mGoogleSignInClient.signOut();
    }

    public void signOut(Activity activity) {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Revokes the app's access to the signed-in Google account.
     */
    public void revokeAccess(Activity activity) {
        // Also requires init(); revocation completes asynchronously and the listener is registered
        // against the given activity.
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(activity,
                new OnCompleteListener<Void>() {

                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        // Returns null instead of a task when init() has not run, so callers must null-check
        // before adding listeners.
        if (mGoogleSignInClient != null) {
            return mGoogleSignInClient.silentSignIn();
        } else {
            return null;
        }
    }

    public void silentSignIn2() {
        if (mGoogleSignInClient != null) {
            Task<GoogleSignInAccount> task = mGoogleSignInClient.silentSignIn();
            // The task can already be complete when returned, in which case it is handled inline;
            // otherwise handleSignInResult runs once it completes. Before init() nothing happens
            // at all.
            if (task.isComplete()) {
                handleSignInResult(task);
            } else {
                task.addOnCompleteListener(this::handleSignInResult);
            }
        }
    }

    public void silentSignIn(OnCompleteListener<GoogleSignInAccount> listener) {
        // Before init() this is a no-op and the listener is never called.
        if (mGoogleSignInClient != null) {
            Task<GoogleSignInAccount> task = mGoogleSignInClient.silentSignIn();
            task.addOnCompleteListener(listener);
        }
    }

    public void onActivityResult(int resultCode, Intent data) {
        // resultCode is only logged; success or failure is read entirely from the intent.
        Utils.p(TAG, "onActivityResult() resultCode=" + resultCode);
        // The Task returned from this call is always completed, no need to attach a listener.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleSignInResult(task);
    }

    public Observable<String> onActivityResult(Intent data) throws ApiException {
        // Unlike the int overload this one hands the ID token back through an Observable and also
        // stores the email.
        return handleSignedInAccount(GoogleSignIn.getSignedInAccountFromIntent(data));
    }

    private Observable<String> handleSignedInAccount(Task<GoogleSignInAccount> task) throws ApiException {
        // Observable.just evaluates getResult immediately on the calling thread, so an
        // ApiException is thrown from this method before anything subscribes. The map step runs
        // after observeOn, on the main thread, and writes token, email and user ID through Config
        // before emitting the token.
        return Observable.just(task.getResult(ApiException.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(account -> {
                    Config.setGoogleAuthToken(account.getIdToken());
                    Config.setGoogleEmail(account.getEmail());
                    Config.setGoogleUserId(account.getId());
                    return account.getIdToken();
                });
    }

    /**
     * For callers that catch ApiException themselves, such as the one thrown by
     * onActivityResult(Intent). SIGN_IN_REQUIRED reopens the dialog through startSignInDialog(),
     * which needs the activity from init(); every other code only shows a toast, unrecognised ones
     * by their status-code name.
     */
    public void handleApiException(ApiException e) {
        switch (e.getStatusCode()) {
            case GoogleSignInStatusCodes.SIGN_IN_CANCELLED: {
                Utils.showToast(R.string.error_login_cancelled);
                break;
            }
            case GoogleSignInStatusCodes.SIGN_IN_REQUIRED: {
                startSignInDialog();
                break;
            }
            case GoogleSignInStatusCodes.NETWORK_ERROR: {
                Utils.showToast(R.string.auth_network_error);
                break;
            }
            default: {
                Utils.showToast(Utils.format(R.string.auth_error_s,
                        GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode())));
            }
        }
        Utils.p(TAG, "onActivityResult() ApiException Code: " + e.getStatusCode(), e);
        Utils.e(TAG, "onActivityResult() StatusCodeString: " + GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
    }

    /**
     * Expects a completed task: getResult on an unfinished Task throws IllegalStateException,
     * which is not caught here. On success only the ID token and user ID are stored, not the
     * email.
     */
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Signed in successfully
            Config.setGoogleAuthToken(account.getIdToken());
            Config.setGoogleUserId(account.getId());
            Utils.p(TAG, "handleSignInResult() success");

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            switch (e.getStatusCode()) {
                case GoogleSignInStatusCodes.SIGN_IN_CANCELLED: {
                    Utils.showToast(R.string.error_login_cancelled);
                    break;
                }
                case GoogleSignInStatusCodes.SIGN_IN_REQUIRED: {
                    startSignInDialog();
                    break;
                }
                case GoogleSignInStatusCodes.NETWORK_ERROR: {
                    Utils.showToast(R.string.auth_network_error);
                    break;
                }
                default: {
                    Utils.showToast(Utils.format(R.string.auth_error_s,
                            GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode())));
                }
            }
            Utils.p(TAG, "onActivityResult() ApiException Code: " + e.getStatusCode(), e);
        }
    }

    public void handleSignInResult(Task<GoogleSignInAccount> completedTask, OnResponseListener listener) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Signed in successfully
            Config.setGoogleAuthToken(account.getIdToken());
            Config.setGoogleUserId(account.getId());
            Utils.p(TAG, "handleSignInResult() success");
            listener.onSuccess();
        } catch (ApiException e) {
            // onError fires before the toast or the relaunched dialog, so the listener learns of
            // the failure first; the listener must be non-null on both paths.
            listener.onError();
            // The ApiException status code indicates the detailed failure reason.
            switch (e.getStatusCode()) {
                case GoogleSignInStatusCodes.SIGN_IN_CANCELLED: {
                    Utils.showToast(R.string.error_login_cancelled);
                    break;
                }
                case GoogleSignInStatusCodes.SIGN_IN_REQUIRED: {
                    startSignInDialog();
                    break;
                }
                case GoogleSignInStatusCodes.NETWORK_ERROR: {
                    Utils.showToast(R.string.auth_network_error);
                    break;
                }
                default: {
                    // Unlike the other handlers, the default case shows the numeric status code
                    // through auth_error_d instead of its name.
                    Utils.showToast(Utils.format(R.string.auth_error_d, e.getStatusCode()));
                }
            }
            Utils.p(TAG, "onActivityResult() ApiException Code: " + e.getStatusCode(), e);
        }
    }

    /**
     * No UI on failure: the ApiException goes straight to the caller. On success it stores the ID
     * token and user ID and returns the token.
     */
    public String handleSignInResultSilent(Task<GoogleSignInAccount> completedTask) throws ApiException {
        GoogleSignInAccount account = completedTask.getResult(ApiException.class);
        // Signed in successfully
        Config.setGoogleAuthToken(account.getIdToken());
        Config.setGoogleUserId(account.getId());
        Utils.p(TAG, "handleSignInResult() success ");
        return account.getIdToken();
    }
}
