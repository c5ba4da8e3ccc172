/*
 * Collects Android helpers: tagged logging that is silenced when the static debug flag is false,
 * toasts, launching view intents, and turning a failed network call into a toast for the user.
 * Errors enter through handleErrorDefault, which picks a message by exception type and, for HTTP
 * errors, hands off to handleDefaultHttpException to parse the server's JSON error body into
 * ErrorResponse. Message text comes from string resources, formatted through format.
 */
package com.peltelin.videoadprovider.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyroren.video.ad.provider.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import retrofit2.HttpException;

public class Utils {

    /**
     * Every log tag starts with this prefix; the tag variants append to it, so tag "Net" logs
     * under LOG_Net.
     */
    static private final String TAG = "LOG_";
    /**
     * Gates every logging helper in this class; toasts and the Log.e call in handleErrorDefault
     * are not affected.
     */
    static private boolean debug = true;


    public static void p(Object msg) {
        // A null message is skipped rather than logged, which also avoids calling toString on
        // null.
        if (Utils.debug && msg != null) {
            Log.d(Utils.TAG, msg.toString());
        }
    }

    public static void e(Object msg) {
        if (Utils.debug && msg != null) {
            Log.e(Utils.TAG, msg.toString());
        }
    }

    public static void e(String tag, Object msg) {
        if (Utils.debug && msg != null) {
            Log.e(Utils.TAG + tag, msg.toString());
        }
    }

    public static void ex(String tag, Exception msg) {
        if (Utils.debug && msg != null) {
            // Passing the exception as the third argument makes Log.e append its stack trace.
            Log.e(Utils.TAG + tag, msg.getMessage(), msg);
        }
    }

    public static void p(String tag, Object msg) {
        if (Utils.debug && msg != null) {
            Log.d(Utils.TAG + tag, msg.toString());
        }
    }


    /**
     * Toasts must be created on a thread with a Looper, normally the main thread; the int
     * overloads take a string resource id.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, int msgResource) {
        Toast.makeText(context, msgResource, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(Context context, int msgResource) {
        Toast.makeText(context, msgResource, Toast.LENGTH_SHORT).show();
    }



    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    public static void openAppPageOnGooglePlay(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so older versions get the same flags
        // without it; NEW_TASK lets the launch work when context is not an Activity.
        if (Build.VERSION.SDK_INT >= 21) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showToast(context, R.string.error_open_gp);
        }
    }


    public static void openUri(Context context, String uri) {
        p("openUri " + uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (Build.VERSION.SDK_INT >= 21) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reuses the same error string as the Play Store case.
            showToast(context, R.string.error_open_gp);
        }
    }

    /**
     * Mirrors the server's JSON error body; only message is read, by handleDefaultHttpException.
     */
    private static class ErrorResponse {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("code")
        @Expose
        private int code;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("type")
        @Expose
        private String type;

        public ErrorResponse() {
        }

        public ErrorResponse(String name, String message, int code, int status, String type) {
            super();
            this.name = name;
            this.message = message;
            this.code = code;
            this.status = status;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Checks run from most to least specific: HTTP status errors, then timeouts, then connection
     * and host lookup failures, with a generic message for anything else. The Log.e call runs
     * first and ignores the debug flag.
     */
    public static void handleErrorDefault(Context context, Throwable error) {
        Log.e("ERROR", error.getMessage(), error);

        if (error instanceof HttpException) {
            handleDefaultHttpException(context, (HttpException) error);
        } else if (error instanceof SocketTimeoutException) {
            showToast(context, R.string.server_timeout);
        } else if (error instanceof ConnectException || error instanceof UnknownHostException) {
            showToast(context, R.string.no_internet_connection);
        } else {
            showToast(context, R.string.unhandled_error);
            error.printStackTrace();
        }
    }

    public static void handleDefaultHttpException(Context context, HttpException exception) {
        try {
            // string() consumes the error body, so it can be read only once; any failure while
            // reading it or parsing it, including a body Gson cannot map, drops to the catch.
            String json = exception.response().errorBody().string();

            if (json != null) {
                ErrorResponse errorResponse = new Gson().fromJson(json, ErrorResponse.class);
                p(TAG, "ErrorResponse " + errorResponse.getMessage());
                // For status 404 with body {"message":"Not found"}, the toast is
                // network_error_message formatted with 404 and Not found.
                showToast(context, format(context, R.string.network_error_message, exception.code(), errorResponse.getMessage()));
            } else {
                showToast(context, format(context, R.string.network_error_code, exception.code()));
            }
        } catch (Exception e) {
            // Shows only the status code whenever reading or parsing the body throws.
            showToast(context, format(context, R.string.network_error_code, exception.code()));
            e.printStackTrace();
        }
    }

    public static String format(Context context, int string, Object... args) {
        // Locale.US keeps number formatting fixed, so a code such as 404 prints with ASCII digits
        // whatever the device locale.
        return String.format(Locale.US, getString(context, string), args);
    }

    public static String getString(Context context, int string) {
        return context.getString(string);
    }

}
