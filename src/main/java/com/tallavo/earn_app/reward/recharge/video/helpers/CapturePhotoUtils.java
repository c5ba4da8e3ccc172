/*
 * Writes bitmaps to shared storage and reports where they ended up. insertImage adds a JPEG row
 * through the MediaStore content resolver plus a 50x50 thumbnail row, and storeImageInGalley
 * passes its result string to a callback. saveBitMapToImageFile writes a JPEG into a Pictures
 * subfolder named after the app, then asks the media scanner to index it. rotateAndSaveIfNeed
 * downsamples an image file to fit 1600 pixels, applies its EXIF rotation and overwrites the same
 * file through saveBitmapToFile. The methods keep no shared state between calls.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.net.Uri.Builder;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;
import android.util.Log;

import com.tallavo.earn_app.reward.recharge.video.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CapturePhotoUtils {
    /**
     * Receives the result of a save, which is a URI string, an absolute path, or null when the
     * save failed.
     */
    public interface ImageCaptureCallback<T> {
        void call(T str);
    }

    public static final String insertImage(ContentResolver cr, Bitmap source, String title, String description) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("_display_name", title);
        values.put("description", description);
        values.put("mime_type", "image/jpeg");
        // date_added is stored in seconds, while datetaken on the next line is in milliseconds.
        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        Uri m_uri = Media.EXTERNAL_CONTENT_URI;
        Builder builder = m_uri.buildUpon();
        builder.appendPath("EASY_CASH");
        builder.build();
        Uri uri = null;
        try {
            // The row is inserted before any bytes are written, so every failure path below
            // deletes it again to avoid leaving an empty gallery entry.
            uri = cr.insert(Media.EXTERNAL_CONTENT_URI, values);
            if (source != null) {
                OutputStream imageOut = cr.openOutputStream(uri);
                try {
                    source.compress(CompressFormat.JPEG, 80, imageOut);
                } finally {
                    imageOut.close();
                }
                long id = ContentUris.parseId(uri);
                // Kind 1 asks MediaStore for the mini thumbnail. If it comes back null,
                // storeThumbnail throws on getWidth, and the catch below removes the row and
                // returns null.
                Bitmap minithumb = Thumbnails.getThumbnail(cr, id, 1, null);
                storeThumbnail(cr, minithumb, id, 50.0f, 50.0f, 3);
            } else {
                // A null bitmap still created a row, so it is removed and the method returns null.
                cr.delete(uri, null, null);
                uri = null;
            }
        } catch (Exception e) {
            if (uri != null) {
                cr.delete(uri, null, null);
                uri = null;
            }
        }
        return uri != null ? uri.toString() : null;
    }

    /**
     * Scales the source to exactly width by height using independent x and y factors, so aspect
     * ratio is not kept, and records it as a thumbnail row of the given kind for image id. It
     * returns null if writing fails.
     */
    private static final Bitmap storeThumbnail(ContentResolver cr, Bitmap source, long id, float width, float height, int kind) {
        Bitmap thumb;
        ContentValues values;
        Uri url;
        OutputStream thumbOut;
        Matrix matrix = new Matrix();
        // For example, a 512x384 mini thumbnail gives factors of 50/512 and 50/384, producing a
        // 50x50 result.
        matrix.setScale(width / ((float) source.getWidth()), height / ((float) source.getHeight()));
        thumb = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        values = new ContentValues(4);
        values.put("kind", Integer.valueOf(kind));
        // The id is narrowed to int, so ids above Integer.MAX_VALUE would wrap.
        values.put("image_id", Integer.valueOf((int) id));
        values.put("height", Integer.valueOf(thumb.getHeight()));
        values.put("width", Integer.valueOf(thumb.getWidth()));
        url = cr.insert(Thumbnails.EXTERNAL_CONTENT_URI, values);
        try {
            thumbOut = cr.openOutputStream(url);
            thumb.compress(CompressFormat.JPEG, 100, thumbOut);
            thumbOut.close();
            return thumb;
        } catch (IOException e) {
            return null;
        }
    }

    public static void storeImageInGalley(Context context, String bitmap_name, Bitmap bitmap, ImageCaptureCallback<String> callback) {
        String imageName = insertImage(context.getContentResolver(), bitmap, bitmap_name, bitmap_name);
        Log.d("LOG_CapturePhotoUtils", "image saved to -> " + imageName);
        callback.call(imageName);
    }

    /**
     * Uses the text after the last "/", and if that contains "fileId" keeps only what follows
     * "fileId" plus one separator character, adding ".jpg". For example, "get?fileId=42" becomes
     * "42.jpg", while "photo.png" is returned unchanged.
     */
    private static String getFileNameFromUrl(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (fileName.contains("fileId")) {
            return fileName.substring(fileName.lastIndexOf("fileId") + "fileId".length() + 1) + ".jpg";
        }
        return fileName;
    }

    public static void saveBitMapToImageFile(Context context, String url, Bitmap image, ImageCaptureCallback<String> callback) {
        FileOutputStream outStream = null;
        IOException e;
        try {
            String fileName = getFileNameFromUrl(url);
            // The target folder is external storage, then Pictures, then the app_name string; only
            // this last level is created here.
            File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + context.getString(R.string.app_name));
            if (!path.exists()) {
                path.mkdir();
            }
            File outFile = new File(path + File.separator + fileName);
            // An existing file with the same name is replaced rather than given a new name.
            if (outFile.exists()) {
                outFile.delete();
            }
            // The whole JPEG is compressed into memory first, so the file is only created once
            // compression has finished.
            ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();
            image.compress(CompressFormat.JPEG, 100, compressedStream);
            byte[] byteArray = compressedStream.toByteArray();
            outFile.createNewFile();
            outStream = new FileOutputStream(outFile);
            outStream.write(byteArray);
            Log.d("LOG_CapturePhotoUtils", "image saved to -> " + outFile.getAbsolutePath());
            // The callback runs before the media scan broadcast and before the stream is flushed
            // and closed.
            callback.call(outFile.getAbsolutePath());
            galleryAddPic(context, outFile);
            try {
                outStream.flush();
                outStream.close();
            } catch (IOException closeException) {
                e = closeException;
                e.printStackTrace();
            }
        } catch (IOException writeException) {
            writeException.printStackTrace();
            callback.call(null);
            if (outStream != null) {
                try {
                    outStream.flush();
                    outStream.close();
                } catch (IOException closeException) {
                    e = closeException;
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (outStream != null) {
                try {
                    outStream.flush();
                    outStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Broadcasts the media scanner intent for this file so gallery apps pick it up.
     */
    private static void galleryAddPic(Context context, File file) {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Overwrites the file at imagePath with a version no larger than 1600 pixels per side and
     * turned upright, then returns the same path.
     */
    public static String rotateAndSaveIfNeed(Context context, Uri selectedImageUri, String imagePath) throws IOException {
        File imageFile = new File(imagePath);
        Options bmpFactoryOptions = new Options();
        // This first decode only reads the dimensions into outWidth and outHeight; no pixels are
        // loaded.
        bmpFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bmpFactoryOptions);
        int rotation = 0;
        // These are the standard EXIF orientation codes for 180, 90 and 270 degree turns. Code 1
        // and any mirrored codes leave rotation at 0.
        switch (new ExifInterface(imageFile.getPath()).getAttributeInt("Orientation", 1)) {
            case 3:
                rotation = 180;
                break;
            case 6:
                rotation = 90;
                break;
            case 8:
                rotation = 270;
                break;
        }
        float bmHeight = (float) bmpFactoryOptions.outHeight;
        float bmWidth = (float) bmpFactoryOptions.outWidth;
        bmpFactoryOptions.inJustDecodeBounds = false;
        bmpFactoryOptions.inPurgeable = true;
        bmpFactoryOptions.inInputShareable = true;
        bmpFactoryOptions.inTempStorage = new byte[16384];
        // The sample size lets the decoder load a reduced copy instead of the full image, which
        // limits memory use.
        bmpFactoryOptions.inSampleSize = ChatTools.calculateInSampleSize(bmpFactoryOptions, 1600, 1600);
        float scaledBitmapWidth = (float) bmpFactoryOptions.outWidth;
        float scaledBitmapHeight = (float) bmpFactoryOptions.outHeight;
        // Fit the image within 1600px, keeping its aspect ratio
        if (bmHeight > 1600.0f || bmWidth > 1600.0f) {
            // For example, a 3200x2400 image takes the landscape branch and becomes 1600x1200,
            // while a 1200x2000 portrait becomes 960x1600; images already within 1600 keep their
            // bounds size.
            if (bmWidth / bmHeight < 1.0f) {
                scaledBitmapWidth = (float) ((int) ((1600.0f / bmHeight) * bmWidth));
                scaledBitmapHeight = 1600.0f;
            } else if (bmWidth / bmHeight > 1.0f) {
                scaledBitmapWidth = 1600.0f;
                scaledBitmapHeight = (float) ((int) ((1600.0f / bmWidth) * bmHeight));
            } else {
                scaledBitmapHeight = 1600.0f;
                scaledBitmapWidth = 1600.0f;
            }
        }
        FileInputStream imageStream = new FileInputStream(imageFile);
        Bitmap bmp;
        try {
            bmp = BitmapFactory.decodeStream(imageStream, null, bmpFactoryOptions);
        } finally {
            imageStream.close();
        }
        // The scale factors compare the target size with the sampled bitmap's size, which the
        // decoder wrote back into outWidth and outHeight.
        Bitmap scaledBitmap = Bitmap.createBitmap((int) scaledBitmapWidth, (int) scaledBitmapHeight, Config.ARGB_8888);
        float scaleX = scaledBitmapWidth / ((float) bmpFactoryOptions.outWidth);
        float scaleY = scaledBitmapHeight / ((float) bmpFactoryOptions.outHeight);
        float cX = scaledBitmapWidth / 2.0f;
        float cY = scaledBitmapHeight / 2.0f;
        Matrix RotateMatrix = new Matrix();
        RotateMatrix.postRotate((float) rotation);
        Matrix scaleMatrix = new Matrix();
        // The scale is pivoted on the canvas centre, and the bitmap is drawn centred on that
        // point, so it stretches evenly outward to fill the target.
        scaleMatrix.setScale(scaleX, scaleY, cX, cY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, cX - ((float) (bmp.getWidth() / 2)), cY - ((float) (bmp.getHeight() / 2)), null);
        bmp.recycle();
        // The rotation is applied only after scaling, so a 90 or 270 degree turn swaps the final
        // width and height.
        bmp = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), RotateMatrix, true);
        saveBitmapToFile(bmp, imagePath);
        return imagePath;
    }

    /**
     * Writes bmp as an 80 percent JPEG, replacing any existing file. It returns false and prints
     * the stack trace on any exception.
     */
    public static boolean saveBitmapToFile(Bitmap bmp, String imageFile) {
        File fileToSave = new File(imageFile);
        try {
            FileOutputStream out = new FileOutputStream(fileToSave);
            bmp.compress(CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
