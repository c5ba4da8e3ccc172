package com.peltelin.likery.helpers.picasso;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public final class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
        throw new AssertionError();
    }

    /**
     * A null or empty url cancels a pending load and clears the view, so a recycled row shows no
     * earlier image.
     */
    @BindingAdapter("imageUrl") public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            PicassoSingleton.getSharedInstance(imageView.getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        } else {
            PicassoSingleton.getSharedInstance(imageView.getContext()).load(url).into(imageView);
        }
    }
}
