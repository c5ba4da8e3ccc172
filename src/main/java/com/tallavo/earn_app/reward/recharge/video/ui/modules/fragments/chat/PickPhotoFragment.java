/*
 * Previews a picked or captured photo, shrinks it to at most 1600 pixels per side with EXIF
 * rotation applied, and uploads the scaled copy as a chat image. onCreateView reads the arguments
 * set by newInstance and starts the background scaling in onPhotoTaken. That step writes the
 * scaled file to the temp path held in mScaledPath and enables the send button only when it
 * succeeds. On send, the typed caption is checked for links and for the referral code, and then
 * the file is uploaded. On success a MessageForSocket is stored in the SingletonLikeApp holder and
 * the fragment navigates back.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessageForSocket;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.UploadResult;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentNewPickPhotoBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.ChatTools;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.SingletonLikeApp;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog;
import com.tallavo.earn_app.reward.recharge.video.network.megachat.ChatClient;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;

public class PickPhotoFragment extends Fragment{
    private static final String TAG = PickPhotoFragment.class.getSimpleName();
    private String userId, refCode, replyId;
    private String imgpath;
    private String roomId;
    private String messageText;
    private String mScaledPath;
    private MainActivity activity;
    private FragmentNewPickPhotoBinding binding;

    private Disposable disposable;
    private ChatClient chatClient;
    private int chatType;
    private float cost;

    /**
     * Bundle keys here must match those read in onCreateView; cost drives isPaid, and promoCode is
     * the text that checkMessage blocks in captions of unpaid chats.
     */
    public static PickPhotoFragment newInstance(String path, String id, String roomId, int chatType, float cost, String promoCode, String replyId) {
        PickPhotoFragment fragment = new PickPhotoFragment();
        Bundle b = new Bundle();
        b.putString("DATA", path);
        b.putString("KEY_ID", id);
        b.putString("ROOM_ID", roomId);
        b.putInt("KEY_TYPE", chatType);
        b.putFloat("KEY_COST", cost);
        b.putString("KEY_PROMO_CODE", promoCode);
        b.putString("KEY_REPLY_ID", replyId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, so every
     * value travels through the arguments bundle.
     */
    public PickPhotoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Utils.p(TAG, "onCreateView ImagePath = " + imgpath);
        binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_new_pick_photo, container, false);
        initUI();
        if (getArguments() != null) {
            imgpath = getArguments().getString("DATA");
            userId = getArguments().getString("KEY_ID");
            roomId = getArguments().getString("ROOM_ID");
            replyId = getArguments().getString("KEY_REPLY_ID");
            refCode = getArguments().getString("KEY_PROMO_CODE");
            chatType = getArguments().getInt("KEY_TYPE");
            cost = getArguments().getFloat("KEY_COST");
            // The ChatClient is created only when arguments are present, and uploadFile relies on
            // this branch having run.
            chatClient =  new ChatClient(chatType);
            onPhotoTaken(imgpath);
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called, where the existing menu items are cleared
        // while this preview is shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored for the upload callbacks, which call onBackPressed on it.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).updateToolbarTitle(R.string.title_preview);
        ((MainActivity) getActivity()).setSubTitle(null);
    }

    private void initUI() {
        binding.ivCameraFullPhoto.setImageBitmap(BitmapFactory.decodeFile(imgpath));
        // Stays disabled until onPhotoTaken has written the scaled file, because the click handler
        // uploads mScaledPath.
        binding.btnSend.setEnabled(false);
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caption is kept in a field because onResponseFinish puts it into the
                // outgoing message after the asynchronous upload returns.
                messageText = binding.etMessage.getText().toString();
                if(checkMessage(messageText)){
                    uploadFile(mScaledPath, userId);
                }
            }
        });
    }

    /**
     * Returns true for a null or empty caption, which lets image-only messages through. A caption
     * that looks like a URL, or that contains the referral code while cost is zero or less, is
     * cleared and an error dialog is shown, and the false result stops the upload. Example: with
     * refCode "AB12" and cost 0, the caption "use AB12" is rejected, while with cost 5 the same
     * caption passes.
     */
    private boolean checkMessage(String message){
        if(message != null && !message.isEmpty()){
            if(Utils.isUrlLink(message)){
                binding.etMessage.setText("");
                DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.error_message_probably_link,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                binding.etMessage.setText("");
                                dialog.dismiss();
                            }
                        }, false);
                return false;
            }
            if(message.contains(refCode) && !isPaid()){
                binding.etMessage.setText("");
                DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.error_message_probably_code,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                binding.etMessage.setText("");
                                dialog.dismiss();
                            }
                        }, false);
                return false;
            }
        }
        return true;
    }


    private void uploadFile(String path, String userId) {
        // The progress dialog is hidden in both callbacks, and also by onStop if the upload is
        // still running when the fragment stops.
        DialogManager.Instance.showProgressDialog(getContext());
        disposable = chatClient.uploadFile(path, "image/jpeg", userId)
                .subscribe(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult uploadResult) throws Exception {
                        DialogManager.Instance.hide();
                        onResponseFinish(uploadResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogManager.Instance.hide();
                        // The user sees an error whose confirm button navigates back, and the
                        // failure is also added to the client log pool and reported through
                        // MyAppMetrica.
                        onResponseFailed();
                        Utils.handleError(throwable);
                        ClientLogPool.add(new ErrorClientLog("can not upload photo", throwable.getMessage()));
                        MyAppMetrica.Instance.reportError("can not upload photo", throwable);
                    }
                });

    }

    private void onResponseFailed() {
        DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.error_upload,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        activity.onBackPressed();
                    }
                }, false);
    }

    /**
     * Formats a numeric code into the upload error text; as in the other overload, confirming the
     * dialog navigates back.
     */
    private void onResponseFailed(int code) {
        DialogManager.Instance.showErrorMessage(getContext(), R.string.error, String.format(getString(R.string.error_upload_code), code),
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        activity.onBackPressed();
                    }
                }, false);
    }

    protected void onResponseFinish(UploadResult uploadResult) {
        // A null result or a missing id ends here with no further action: the progress dialog is
        // already hidden and the screen stays open with the send button still enabled.
        if(uploadResult != null && uploadResult.getId() != null) {
            File image = new File(mScaledPath);
            // The scaled temp copy is removed once the upload has returned an id; the file at
            // imgpath is not touched here.
            image.delete();
            // 2 is the image content type
            MessageForSocket messageWithImage = new MessageForSocket(ChatTools.generateRandomString(32), userId, roomId, messageText, 2, uploadResult.getId(), replyId);
            SingletonLikeApp.getInstance().setMessageWithImage(messageWithImage);
            activity.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only an upload still in flight is cancelled. The progress dialog is hidden here because
        // the disposed callbacks will no longer run to hide it.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            DialogManager.Instance.hide();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu removes any items already in it while this screen is shown.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }
    protected void onPhotoTaken(final String photoPath) {
        Utils.p(TAG, "onPhotoTaken " + photoPath);
        // The scaled copy reuses the source file name with a scaled_ prefix in the temp folder, so
        // photo.jpg becomes scaled_photo.jpg there.
        String name = Uri.parse(photoPath).getLastPathSegment();
        mScaledPath = ChatTools.getTempFolderPath() + "/scaled_" + name;
        binding.progressBarLoading.setVisibility(View.VISIBLE);
        Observable.just(photoPath)
                .subscribeOn(Schedulers.newThread())
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String path) throws Exception {
                        File file = new File(path);
                        Bitmap preview_bitmap;

                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass reads only the dimensions without allocating pixels;
                        // these source sizes drive both the sample size and the target size.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int srcHeight = options.outHeight;
                        int srcWidth = options.outWidth;

                        ExifInterface exif = new ExifInterface(file.getPath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);

                        // Only the 90, 180 and 270 EXIF orientations set a rotation; any other
                        // orientation value leaves the image unrotated.
                        int rotationAngle = 0;
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                            rotationAngle = 90;
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                            rotationAngle = 180;
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                            rotationAngle = 270;

                        options.inJustDecodeBounds = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        options.inTempStorage = new byte[16 * 1024];

                        int width = 1600;
                        int height = 1600;
                        // Subsampling during decode keeps memory down. The factor comes from
                        // ChatTools, and the canvas scaling below fits whatever size it yields to
                        // the target.
                        options.inSampleSize = ChatTools.calculateInSampleSize(options, width, height);


                        float srcAspect = (float) srcWidth / (float) srcHeight;
                        // The target keeps the aspect ratio with the longer side capped at 1600.
                        // For example, 4000x3000 gives 1600x1200 and 3000x4000 gives 1200x1600. A
                        // square 2000x2000 stays 1600x1600, and 800x600 keeps its own size.
                        if (srcHeight > 1600 || srcWidth > 1600) {
                            // if portrait
                            if (srcAspect < 1.0f) {
                                width = (int) (1600f / srcHeight * srcWidth);
                            } else {
                                if (srcAspect > 1) {
                                    height = (int) (1600f / srcWidth * srcHeight);
                                }
                            }
                        } else {
                            width = srcWidth;
                            height = srcHeight;
                        }

                        FileInputStream in = new FileInputStream(file);
                        Bitmap realImage;
                        try {
                            realImage = BitmapFactory.decodeStream(in, null, options);
                        } finally {
                            in.close();
                        }

                        Bitmap scaledBitmap = Bitmap.createBitmap(width, height,
                                Bitmap.Config.ARGB_8888);
                        // After the real decode, options.outWidth and outHeight hold the
                        // subsampled size, so these ratios map that bitmap exactly onto the
                        // target. Scaling about the centre while drawing the image centred makes
                        // it fill the canvas edge to edge.
                        float ratioX = width / (float) options.outWidth;
                        float ratioY = height / (float) options.outHeight;
                        float middleX = width / 2.0f;
                        float middleY = height / 2.0f;

                        Matrix scaleMatrix = new Matrix();
                        Matrix rotateMatrix = new Matrix();
                        rotateMatrix.postRotate(rotationAngle);
                        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

                        Canvas canvas = new Canvas(scaledBitmap);
                        canvas.setMatrix(scaleMatrix);
                        canvas.drawBitmap(realImage, middleX - realImage.getWidth() / 2,
                                middleY - realImage.getHeight() / 2, null);

                        // The decoded bitmap is freed once drawn. Rotation is applied last to the
                        // already scaled bitmap, so a 90 or 270 degree turn swaps the saved width
                        // and height.
                        realImage.recycle();
                        preview_bitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                                scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotateMatrix,
                                true);
                        // The file is written before the success callback enables the send button,
                        // so uploadFile finds it in place.
                        ChatTools.saveBitmapToFile(preview_bitmap, mScaledPath);
                        return preview_bitmap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    binding.progressBarLoading.setVisibility(View.GONE);
                    binding.ivCameraFullPhoto.setImageBitmap(bitmap);
                    binding.btnSend.setEnabled(true);
                }, e -> {
                    binding.progressBarLoading.setVisibility(View.GONE);
                    DialogManager.Instance.showErrorMessage(getContext(), R.string.gallery_error_title, R.string.gallery_error_text, false);
                    e.printStackTrace();
                });
    }


    public boolean isCommonChat() {
         return chatType == 1;
    }

    public boolean isPrivateChat() {
        return chatType == 3;
    }

    public boolean isSupportChat() {
        return chatType == 2;
    }

    /**
     * Paid chats, with cost above zero, may include the referral code in captions; checkMessage
     * rejects it otherwise.
     */
    public boolean isPaid() {
        return cost > 0f;
    }


}
