/*
 * Shows a full-screen, zoomable image loaded from a URL with Glide, with a circular progress
 * indicator as the placeholder and a fallback icon on error. Unless the message type marks a GIF,
 * a save button asks for storage permission and then writes the displayed bitmap to an image file.
 * A toast then reports the saved path or an error.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.CapturePhotoUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.PermissionsHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnResponseListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;

public class PreviewPhotoDialog extends Dialog {
    private PhotoView photoView;
    private View rootView;
    private int maxToDownload;

    private String imageUrl;
    private int messageType = -1;
    private int gnomeId = 1;

    /**
     * The context is cast to Activity to become the owner, so it has to be an Activity; a
     * messageType of -1 keeps the save button.
     */
    public PreviewPhotoDialog(Context context, String imageUrl) {
        super(context, R.style.CustomDialogTheme);
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.imageUrl = imageUrl;
        this.messageType = -1;
    }

    public PreviewPhotoDialog(Context context, String imageUrl, int messageType) {
        super(context, R.style.CustomDialogTheme);
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.imageUrl = imageUrl;
        this.messageType = messageType;
    }

    /**
     * Builds and shows the dialog in one call; the overload below also passes the message type
     * that decides whether saving is offered.
     */
    public static void startDialog(Context context, String imageUrl){
        new PreviewPhotoDialog(context, imageUrl).show();
    }

    public static void startDialog(Context context, String imageUrl, int messageType){
        new PreviewPhotoDialog(context, imageUrl, messageType).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preview_photo);

        rootView = findViewById(R.id.dialog_root);
        ((TextView) findViewById(R.id.percentLoading)).setText("0%");

        photoView = findViewById(R.id.zoomIv);

        Utils.p("PreviewPhotoDialog", imageUrl);

        loadImage(imageUrl, photoView);

        findViewById(R.id.backButton).setOnClickListener(view -> dismiss());

        // 6 is the GIF content type, which cannot be saved
        if(messageType > 0 && messageType == 6){
            findViewById(R.id.saveButton).setVisibility(View.GONE);
        }else{
            findViewById(R.id.saveButton).setOnClickListener(view -> {
                // Saving starts only after permission is granted; a denial reaches the empty
                // onError and nothing happens.
                PermissionsHelper.requestStoragePermissions(getOwnerActivity(), new OnResponseListener() {
                    @Override
                    public void onSuccess() {
                        savePhoto();
                    }
                    @Override
                    public void onError() {
                    }
                });
            });
        }
    }
    private void loadImage(String imageUrl, ImageView imageView) {
        Utils.p("PreviewPhotoDialog", "load Image -> " + imageUrl);
        // The spinner drawable serves as the Glide placeholder, so it animates until the loaded
        // image or the error icon replaces it.
        CircularProgressDrawable drawable = new CircularProgressDrawable(photoView.getContext());
        drawable.setStrokeWidth(8f);
        drawable.setCenterRadius(60f);
        drawable.setColorSchemeColors(Utils.getColor(R.color.colorAccent));
        drawable.start();
        GlideInstance.load(getContext(), imageUrl)
                .apply(new RequestOptions()
                        .placeholder(drawable)
                        .error(R.drawable.ic_image_placeholder))
                .into(imageView);
    }



    /**
     * Saves the displayed image to a file
     */
    final void savePhoto() {
        // While the progress placeholder is still showing, this check fails and nothing is saved;
        // an animated GIF is only logged.
        if( photoView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
            CapturePhotoUtils.saveBitMapToImageFile(photoView.getContext(), imageUrl, bitmap, new CapturePhotoUtils.ImageCaptureCallback<String>(){
                @Override
                public void call(final String res) {
                    Utils.p("PreviewPhotoDialog", "Image saved to -> " + res);
                    // A null path means saving failed; otherwise the success text is shown with
                    // the saved location appended.
                    if (res != null) {
                        Utils.showToastInNewThread(Utils.getString(R.string.image_saved_successfully) + " " + res);
                    }else{
                        Utils.showToastInNewThread(R.string.save_image_error);
                    }
                }
            });
        } else if( photoView.getDrawable() instanceof GifDrawable ) {
            Utils.p("PreviewPhotoDialog", photoView.getDrawable().getClass().getCanonicalName());
        }
    }

    /**
     * When the snackbar action is pressed, builds an intent from the given action, file URI and
     * MIME type and starts it from the tapped view's context.
     */
    private void showSnackBarToOpenFile(View view, String title, String actionTitle, final String action, final Uri fileUri, final String type) {
        Snackbar.make(view, title, Snackbar.LENGTH_LONG)
                .setAction(actionTitle, new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(action);
                        intent.setDataAndType(fileUri, type);
                        v.getContext().startActivity(intent);
                    }
                })
                .show();
    }
}
