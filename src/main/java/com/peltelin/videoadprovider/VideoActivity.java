package com.peltelin.videoadprovider;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyroren.video.ad.provider.R;
import com.cyroren.video.ad.provider.databinding.ActivityVideoBinding;
import com.peltelin.videoadprovider.data_models.VideoAd;
import com.peltelin.videoadprovider.net_work.AdClient;
import com.peltelin.videoadprovider.utils.Utils;

/**
 * Shows a video ad for its length in the orientation that the ad names, reports it watched (the
 * server credits the user), then shows the ad's banner. The player is a plain stand-in: the
 * ad's title and the seconds left.
 */
public class VideoActivity extends AppCompatActivity {

    private static final String KEY_AD = "KEY_AD";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_ANDROID_ID = "KEY_ANDROID_ID";
    private static final String KEY_API_KEY = "KEY_API_KEY";

    private final Handler handler = new Handler();
    private ActivityVideoBinding binding;
    private VideoAd videoAd;
    private int secondsLeft;
    private boolean destroyed;

    public static void showActivity(Activity activity, VideoAd videoAd, String userId, String androidId, String apiKey) {
        activity.startActivity(new Intent(activity, VideoActivity.class)
                .putExtra(KEY_AD, videoAd)
                .putExtra(KEY_USER_ID, userId)
                .putExtra(KEY_ANDROID_ID, androidId)
                .putExtra(KEY_API_KEY, apiKey));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoAd = (VideoAd) getIntent().getSerializableExtra(KEY_AD);
        setRequestedOrientation(videoAd.getVideoOrientation() == VideoAd.HORIZONTAL
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        binding.videoTitle.setText(videoAd.getTitle());
        secondsLeft = videoAd.getLength();
        tick();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        destroyed = true;
        super.onDestroy();
    }

    private void tick() {
        if (secondsLeft > 0) {
            binding.videoTimer.setText(Utils.format(this, R.string.video_left_s, secondsLeft));
            secondsLeft--;
            handler.postDelayed(this::tick, 1000);
        } else {
            binding.videoTimer.setVisibility(View.GONE);
            AdClient.newInstance(getIntent().getStringExtra(KEY_USER_ID), Build.VERSION.SDK_INT,
                    getIntent().getStringExtra(KEY_ANDROID_ID), getIntent().getStringExtra(KEY_API_KEY))
                    .makeVideoWatched(videoAd.getImpressionId())
                    .subscribe(body -> showBanner(), error -> {
                        Utils.handleErrorDefault(this, error);
                        showBanner();
                    });
        }
    }

    private void showBanner() {
        if (destroyed) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.video_container, BannerFragment.newInstance(videoAd))
                .commitAllowingStateLoss();
    }
}
