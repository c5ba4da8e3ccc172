/*
 * Requests a single Android runtime permission through the Dexter library and turns the result
 * into one call on an OnResponseListener: onSuccess when granted, onError when refused. Each
 * public method builds the same chain: activity, permission, listener, same-thread delivery, then
 * check. When the system asks for a rationale, a DialogManager dialog is shown, and its button
 * resumes the request through the PermissionToken, so the final answer still arrives as a grant or
 * a denial. The phone, chat and storage variants also give feedback on refusal: a toast for an
 * ordinary denial, or a Snackbar pointing to settings once the denial is permanent.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.Manifest;
import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnResponseListener;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class PermissionsHelper {
    /**
     * Passed as the first argument to every Utils.p call in this class.
     */
    private final static String TAG = PermissionsHelper.class.getSimpleName();

    /**
     * Запрос на доступ к гео
     *
     * @param callback - обработчик ответа
     */
    public static void requestGeoPermissions(Activity activity, OnResponseListener callback){
        // Asks for ACCESS_FINE_LOCATION only. Unlike the other methods, any denial, temporary or
        // permanent, goes straight to callback.onError with no toast or Snackbar. callback is
        // never null-checked and both grant and denial call it, so a null listener fails with
        // NullPointerException once the result arrives.
        Utils.p(TAG, "requestGeoPermissions()");
        // onSameThread makes Dexter call the listener on the thread that runs check. The listeners
        // in this class build dialogs and views, so these methods belong on the main thread.
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse pgr) {
                        Utils.p(TAG, pgr.getPermissionName() + " Permission Granted!");

                        callback.onSuccess();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse pdr) {
                        Utils.p(TAG, pdr.getPermissionName() + " Permission Denied!");

                        callback.onError();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        // continuePermissionRequest is called only from the dialog's button, so
                        // the system prompt appears only after the user acknowledges the
                        // explanation. Its answer then comes back through onPermissionGranted or
                        // onPermissionDenied above. Nothing in this class calls
                        // cancelPermissionRequest.
                        DialogManager.Instance
                                .showErrorMessage(activity, R.string.attention, R.string.geo_permission_rationale,
                                        R.drawable.ic_report_problem_gold, new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        token.continuePermissionRequest();
                                    }
                                }, false);
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Запрос на телефона
     *
     * @param callback - обработчик ответа
     */
    public static void requestPhonePermissions(Activity activity, OnResponseListener callback){
        // Asks for READ_PHONE_STATE and, on refusal, branches on isPermanentlyDenied. Once the
        // system stops prompting, only the app settings screen can grant the permission, so the
        // user is sent there instead of being shown a plain toast.
        Utils.p(TAG, "requestPhonePermissions()");
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse pgr) {
                        Utils.p(TAG, pgr.getPermissionName() + " Permission Granted!");

                        callback.onSuccess();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse pdr) {
                        Utils.p(TAG, pdr.getPermissionName() + " Permission Denied!");

                        // Example: a first refusal gives isPermanentlyDenied false, so a toast and
                        // onError follow, and a later call can prompt again. After the user blocks
                        // further prompts it is true, so onError runs and then the settings
                        // Snackbar appears.
                        if (pdr.isPermanentlyDenied()){
                            // Here onError runs before the Snackbar is built, while the other
                            // branch shows its toast first. The Snackbar attaches to the
                            // activity's android.R.id.content view.
                            callback.onError();

                            // LENGTH_INDEFINITE keeps the Snackbar up until it is dismissed or
                            // replaced; its action calls Utils.openAppPermissionsSettings with
                            // this activity.
                            Snackbar.make(activity.findViewById(android.R.id.content),
                                    R.string.permission_rational_snackbar, Snackbar.LENGTH_INDEFINITE)
                                    .setAction(R.string.title_settings,
                                            view -> Utils.openAppPermissionsSettings(activity)).show();
                        } else {
                            Utils.showToast(R.string.permission_read_phone_state_required);

                            callback.onError();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        // Same rationale flow as the location request, with the phone-state
                        // explanation text.
                        DialogManager.Instance
                                .showErrorMessage(activity, R.string.attention, R.string.permission_read_phone_state,
                                        R.drawable.ic_report_problem_gold, (dialog, which) -> token.continuePermissionRequest(), false);
                    }
                })
                .onSameThread()
                .check();
    }

    /***************************************************************
     * Запрос на телефона для входа в чат
     ***************************************************************
     *
     * @param callback - обработчик ответа
     */
    public static void requestPhonePermissionsForChat(Activity activity, OnResponseListener callback){
        // Same flow as requestPhonePermissions, with chat-specific texts. The permanent-denial
        // Snackbar differs by using LENGTH_LONG, so it hides itself after a short time instead of
        // waiting for the user.
        Utils.p(TAG, "requestPhonePermissions()");
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse pgr) {
                        Utils.p(TAG, pgr.getPermissionName() + " Permission Granted!");

                        callback.onSuccess();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse pdr) {
                        Utils.p(TAG, pdr.getPermissionName() + " Permission Denied!");

                        if (pdr.isPermanentlyDenied()){
                            callback.onError();

                            Snackbar.make(activity.findViewById(android.R.id.content),
                                    R.string.permission_rational_snackbar, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.title_settings,
                                            view -> Utils.openAppPermissionsSettings(activity)).show();
                        } else {
                            Utils.showToast(R.string.permission_read_phone_state_required_for_chat);

                            callback.onError();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        DialogManager.Instance
                                .showErrorMessage(activity, R.string.attention, R.string.permission_read_phone_state_for_chat,
                                        R.drawable.ic_report_problem_gold, (dialog, which) -> token.continuePermissionRequest(), false);
                    }
                })
                .onSameThread()
                .check();
    }

    /***************************************************************
     * Запрос на чтение и запись в память
     ***************************************************************
     *
     * @param callback - обработчик ответа
     */
    public static void requestStoragePermissions(Activity activity, OnResponseListener callback){
        // Same flow for WRITE_EXTERNAL_STORAGE: an ordinary refusal shows a toast and then calls
        // onError, while a permanent refusal calls onError and then shows the indefinite settings
        // Snackbar.
        Utils.p(TAG, "requestPhonePermissions()");
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse pgr) {
                        Utils.p(TAG, pgr.getPermissionName() + " Permission Granted!");

                        callback.onSuccess();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse pdr) {
                        Utils.p(TAG, pdr.getPermissionName() + " Permission Denied!");

                        if (pdr.isPermanentlyDenied()){
                            callback.onError();

                            Snackbar.make(activity.findViewById(android.R.id.content),
                                    R.string.permission_rational_snackbar, Snackbar.LENGTH_INDEFINITE)
                                    .setAction(R.string.title_settings,
                                            view -> Utils.openAppPermissionsSettings(activity)).show();
                        } else {
                            Utils.showToast(R.string.permission_write_storage_required);

                            callback.onError();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        DialogManager.Instance
                                .showErrorMessage(activity, R.string.attention, R.string.permission_write_storage_state,
                                        R.drawable.ic_report_problem_gold, (dialog, which) -> token.continuePermissionRequest(), false);
                    }
                })
                .onSameThread()
                .check();
    }
}
