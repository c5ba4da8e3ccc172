/*
 * Variant of the sign-in helper whose init() reads the server client ID from the manifest
 * meta-data key "oauth_server_client_id", and which reports results as RxJava Observables that
 * emit the ID token. The silent path and the activity-result path both feed a task into
 * handleSignInResult, which writes token, email and user ID through Config; after the token is
 * emitted they set authSuccess. Failures go to handleApiException, which shows a toast or
 * relaunches the sign-in dialog. The sign-in, sign-out and revoke calls need the client built by
 * init(); silentSignIn(Context) builds it when it is missing.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;

public class GoogleAuthModule {
    private static final String TAG = GoogleAuthModule.class.getSimpleName();
    public static final int RC_GET_AUTH_CODE = 9003;

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Starts false and only ever becomes true, after a successful emission from
     * silentSignIn(Activity) or onActivityResult; no shown method resets it, sign-out included.
     */
    private boolean authSuccess;

    private static GoogleAuthModule _instance;

    public static GoogleAuthModule getInstance() {
        if (_instance == null)
            _instance = new GoogleAuthModule();

        return _instance;
    }

    public GoogleAuthModule init(FragmentActivity fragmentActivity) {
        Utils.p(TAG, "init()");
        // The class has the implicit public constructor, so an instance created elsewhere replaces
        // the shared one as soon as init() runs on it.
        _instance = this;

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getMetaData(fragmentActivity, "oauth_server_client_id", null))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(fragmentActivity, gso);
        return _instance;
    }

    /**
     * Same as the FragmentActivity overload but accepts any Context, which is what lets
     * silentSignIn(Context) initialise lazily.
     */
    public GoogleAuthModule init(Context context) {
        Utils.p(TAG, "init()");
        _instance = this;

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getMetaData(context, "oauth_server_client_id", null))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
        return _instance;
    }

    /**
     * Only the two caught exceptions fall back to defaultValue, the NullPointerException case
     * covering an app whose meta-data bundle is null; a bundle without the key makes
     * Bundle.getString return null, not defaultValue.
     */
    public String getMetaData(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to init meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to init meta-data, NullPointer: " + e.getMessage());
        }
        return defaultValue;
    }

    public void startSignInDialog(Activity activity) {
        Utils.p(TAG, "startSignInDialog() from " + activity.getClass().getSimpleName());

        // Prints a trace instead of throwing when init() has not run, so no dialog opens and no
        // result arrives.
        if (mGoogleSignInClient != null) {
            // Perform sign in
            activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_GET_AUTH_CODE);
        } else {
            new NullPointerException("GoogleSignInClient is null. Perhaps you forgot to call the init() method?").printStackTrace();
        }
    }

    public GoogleSignInAccount getLastAccount(Activity activity) {
        return GoogleSignIn.getLastSignedInAccount(activity);
    }

    public boolean isSignedIn(Activity activity) {
        GoogleSignInAccount account = getLastAccount(activity);
        return account != null;
    }

    public boolean isAuthSuccess() {
        return authSuccess;
    }

    public void signOut() {
        // Requires init(); the client is used without a null check.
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
     *
     * @param activity - activity from to start
     */
    public void revokeAccess(Activity activity) {
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(activity,
                new OnCompleteListener<Void>() {

                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    public Task<GoogleSignInAccount> silentSignIn(Context context) {
        if (mGoogleSignInClient != null) {
            return mGoogleSignInClient.silentSignIn();
        } else {
            // Builds the client from the context's manifest meta-data when missing, so unlike the
            // other silent sign-in overloads this one does not need a prior init().
            init(context);
            return mGoogleSignInClient.silentSignIn();
        }
    }

    /**
     * @param activity - activity from to start
     */
    public Observable<String> silentSignIn(Activity activity) {
        Utils.p(TAG, "startSignInDialog() from " + activity.getClass().getSimpleName());
        // Each subscription starts a new silent sign-in, and the client is read at subscription
        // time, so init() must have run by then.
        return Observable.create(emitter -> mGoogleSignInClient.silentSignIn().addOnCompleteListener(task -> {
            try {
                emitter.onNext(handleSignInResult(task));
                emitter.onComplete();
                // authSuccess is set after onNext and onComplete, so observers that check
                // isAuthSuccess() inside those callbacks still see the previous value.
                authSuccess = true;
            } catch (ApiException e) {
                // The ApiException goes to handleApiException, which shows a toast or relaunches
                // sign-in from this activity.
                handleApiException(activity, e);
            }
        }));
    }

    public void silentSignIn(OnCompleteListener<GoogleSignInAccount> listener) {
        // Requires init(); the listener receives the raw task with no storing or error handling.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(listener);
    }

    /**
     * The task from getSignedInAccountFromIntent is already complete, so the listener runs right
     * away on subscription. On failure the ApiException is handled as in silentSignIn(Activity),
     * then emitted through onError.
     */
    public Observable<String> onActivityResult(Activity activity, Intent data) {
        // The Task returned from this call is always completed, no need to attach a listener.
        return Observable.create(emitter -> GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(task -> {
            try {
                emitter.onNext(handleSignInResult(task));
                emitter.onComplete();
                authSuccess = true;
            } catch (ApiException e) {
                handleApiException(activity, e);
                emitter.onError(e);
            }
        }));
    }

    /**
     * SIGN_IN_REQUIRED opens the dialog from the given activity, so this needs init() but no
     * stored activity; every other code only shows a toast, unrecognised ones by their status-code
     * name.
     */
    public void handleApiException(Activity activity, ApiException e) {
        switch (e.getStatusCode()) {
            case GoogleSignInStatusCodes.SIGN_IN_CANCELLED: {
                Utils.showToast(R.string.error_login_cancelled);
                break;
            }
            case GoogleSignInStatusCodes.SIGN_IN_REQUIRED: {
                startSignInDialog(activity);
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
     * The task must already be complete; an ApiException from getResult propagates to the
     * Observable callers, which catch it. On success the token, email and user ID go through
     * Config, and the ID token becomes the emitted value.
     */
    public String handleSignInResult(Task<GoogleSignInAccount> completedTask) throws ApiException {
        GoogleSignInAccount account = completedTask.getResult(ApiException.class);
        // Signed in successfully
        Config.setGoogleAuthToken(account.getIdToken());
        Config.setGoogleEmail(account.getEmail());
        Config.setGoogleUserId(account.getId());
        Utils.p(TAG, "handleSignInResult() success for " + account.getEmail());
        Utils.p(TAG, "handleSignInResult() token received");

        return account.getIdToken();
    }
}
