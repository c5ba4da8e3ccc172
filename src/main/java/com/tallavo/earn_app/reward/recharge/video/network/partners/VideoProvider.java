/*
 * Partner for the video ad library. The constructor only stores the user id and API key. Each
 * startActivity call creates a new AdClient with user id, SDK level, android id and key, fetches
 * one ad behind a progress dialog, and opens VideoActivity with that ad.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.peltelin.videoadprovider.VideoActivity;
import com.peltelin.videoadprovider.data_models.VideoAd;
import com.peltelin.videoadprovider.net_work.AdClient;

import retrofit2.HttpException;

public class VideoProvider extends Partner {

    private String userId;
    private String apiKey;

    public VideoProvider(Context context, String id, String apiKey) {
        this.name = context.getString(R.string.mob_ad);
        alertMessage = context.getString(R.string.watch_video);
        this.userId = id;
        this.apiKey = apiKey;
    }

    @Override
    public void startActivity(Activity context) {
        DialogManager.Instance.showProgressDialog(context);
        AdClient.newInstance(userId, Build.VERSION.SDK_INT, Utils.getAndroidId(context), apiKey)
                .getVideoAd((VideoAd videoAd) -> {
                    // VideoActivity is started before the progress dialog is hidden; the error
                    // path hides the dialog first.
                    VideoActivity.showActivity(context, videoAd, userId, Utils.getAndroidId(context), apiKey);
                    DialogManager.Instance.hide();
                }, error -> {
                    DialogManager.Instance.hide();
                    // HTTP errors go to the shared handler. A NullPointerException is treated as
                    // "no video available", and any other error gets the generic no-video toast.
                    if (error instanceof HttpException) {
                        Utils.handleHttpException((HttpException) error);
                    } else if (error instanceof NullPointerException) {
                        Utils.showToast(R.string.error_no_video);
                    } else {
                        Utils.showToast(R.string.undefined_error_no_video);
                    }
                });
    }
}
