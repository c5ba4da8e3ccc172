package com.peltelin.videoadprovider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cyroren.video.ad.provider.R;
import com.cyroren.video.ad.provider.databinding.FragmentBannerBinding;
import com.peltelin.videoadprovider.data_models.VideoAd;
import com.peltelin.videoadprovider.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * The advertised app after its video: promo image, icon, title, rating, and a button to its page.
 */
public class BannerFragment extends Fragment {

    private static final String KEY_AD = "KEY_AD";
    private static Picasso picasso;

    public static BannerFragment newInstance(VideoAd videoAd) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_AD, videoAd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoAd videoAd = (VideoAd) getArguments().getSerializable(KEY_AD);
        FragmentBannerBinding binding = FragmentBannerBinding.inflate(inflater, container, false);
        binding.appTitle.setText(videoAd.getTitle());
        binding.appRating.setRating(videoAd.getAppRating());
        binding.appRatingCount.setText(Utils.format(getContext(), R.string.rating_count_d, videoAd.getAppRatingCount()));
        loadImage(binding.promoImage, videoAd.getPromoImgUrl());
        loadImage(binding.appIcon, videoAd.getIconImgUrl());
        binding.installBtn.setOnClickListener(v -> Utils.openUri(getContext(), videoAd.getClickUrl()));
        return binding.getRoot();
    }

    private void loadImage(ImageView imageView, String url) {
        if (picasso == null) {
            picasso = new Picasso.Builder(imageView.getContext().getApplicationContext()).build();
        }
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url).into(imageView);
        }
    }
}
