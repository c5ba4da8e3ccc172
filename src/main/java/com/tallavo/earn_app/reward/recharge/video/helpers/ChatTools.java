package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.tallavo.earn_app.reward.recharge.video.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Currency;

/**
 * Helpers of the chat: message ids, picture files and texts.
 */
public class ChatTools {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A random id of letters and digits, used as the local id of a message before the server's.
     */
    public static String generateRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * The largest power of two that keeps the decoded picture at least as large as asked.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static void copyFromUri(Context context, OutputStream out, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream o = out) {
            if (in == null) {
                throw new IOException("Can not open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                o.write(buffer, 0, read);
            }
        }
    }

    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        return type == null ? "image/jpeg" : type;
    }

    /**
     * A folder in the app's cache for pictures on their way to the chat; made if missing.
     */
    public static String getTempFolderPath() {
        File folder = new File(Utils.getApplicationContext().getCacheDir(), "chat_temp");
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static void saveBitmapToFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getCurrencySymbol(String currencyCode) {
        try {
            return Currency.getInstance(currencyCode).getSymbol();
        } catch (RuntimeException e) {
            return currencyCode == null ? "" : currencyCode;
        }
    }

    /**
     * The text for a ban in the chat: the server's reason when it sends one, else the plain notice.
     */
    public static CharSequence handleBan(String reason) {
        if (reason == null || reason.trim().isEmpty() || reason.contains("banned_from_chat")) {
            return Utils.getString(R.string.ban_in_chat);
        }
        return Utils.format(R.string.error_user_ban_with_reason, reason);
    }
}
