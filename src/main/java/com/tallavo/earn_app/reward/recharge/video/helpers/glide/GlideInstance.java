/*
 * Keeps one application-wide Glide request manager and passes every image URL through a host
 * rewrite before loading. getGlideUrl sends images from the API host to an address taken from a
 * system property while keeping the original Host header. In local mode it sends the chat host to
 * a local address. downloadImage loads through the same rewrite, then converts the image to a
 * bitmap and saves it on a new background thread.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tallavo.earn_app.reward.recharge.video.helpers.CapturePhotoUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.firebase.MyFirebaseMessagingService;

public class GlideInstance {
    private final static String LOG_TAG = GlideInstance.class.getSimpleName();
    private static RequestManager glideInstance;

    /**
     * Caches an application-scoped manager on the first call; later calls return it whatever
     * context they give.
     */
    public static RequestManager get(Context context) {
        if (glideInstance == null) {
            // The application context keeps the cached manager from holding on to an activity.
            glideInstance = GlideApp.with(context.getApplicationContext());
        }
        return glideInstance;
    }

    public static RequestBuilder<Drawable> load(Context context, String imageUrl) {
        RequestManager requestManager = get(context);
        // Goes through getGlideUrl so the host rewrite applies to every load made here.
        return requestManager.load(getGlideUrl(imageUrl));
    }

    @NonNull
    public static GlideUrl getGlideUrl(String imageUrl) {
        // A null imageUrl throws NullPointerException here; String.replace changes every
        // occurrence of the host, not just the first.
        if (imageUrl.startsWith("http://api-host.example/images")) {
            // Для прямой загрузки минуя http бекед
            imageUrl = imageUrl.replace("api-host.example", System.getProperty("host.images", "10.0.8.6"));
            // The request goes to the rewritten address, while the Host header still names the
            // original host so the server routes it as before.
            return new GlideUrl(imageUrl, new LazyHeaders.Builder()
                    .addHeader("Host", "api-host.example")
                    .build());
        } else if (Config.isLocale() && imageUrl.startsWith("http://chat-host.example/")) {
            // Для локальной разработки
            imageUrl = imageUrl.replace("chat-host.example", "10.0.8.6:601");
            return new GlideUrl(imageUrl, new LazyHeaders.Builder()
                    .build());
        }
        // Any other URL, or the chat host outside local mode, loads unchanged.
        return new GlideUrl(imageUrl);
    }

    public static void downloadImage(Context context, String anImageUrl
            , final CapturePhotoUtils.ImageCaptureCallback<String> callBack) {

        Utils.p(LOG_TAG, " downloadImage() URL -> " + anImageUrl);

        // Only onResourceReady is overridden, so callBack is reached only after a successful load.
        GlideInstance.get(context).load(getGlideUrl(anImageUrl)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                // Conversion and saving run on a new thread, off the main thread where Glide
                // delivers targets.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A BitmapDrawable gives its bitmap directly; any other Drawable type is
                        // drawn onto a new bitmap.
                        Bitmap bitmap = MyFirebaseMessagingService.drawableToBitmap(resource);
                        CapturePhotoUtils.saveBitMapToImageFile(context, anImageUrl, bitmap, callBack);
                    }
                }).start();
            }
        });
    }

}
