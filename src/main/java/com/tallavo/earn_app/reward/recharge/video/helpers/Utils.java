/*
 * Static helper layer that the rest of the app calls through class methods once init has stored an
 * application Context, a logging switch and two Service classes in static fields. Nearly every
 * toast, resource getter, intent and package lookup below reads that stored Context, so init (or
 * setApplicationContext) must run first. Network failures flow through handleError or
 * handleErrorDefault, which post an ERROR action on the bus, pick a toast by exception type and,
 * for HTTP failures, may post an error model or record the URL and body in ClientLogPool. Service
 * intents go to whichever classes init received, and tracker "start" events are also sent over
 * HTTP twice. The time helpers share getRightTime, which shifts the device clock by the server
 * offset kept in Config.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ErrorResponse;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerClient;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.SendPostTask;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.HttpErrorClientLog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BanError;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.LoginError;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.PreventionError;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class Utils {

    /**
     * Prefix of every log tag; the tag-taking overloads append their own tag, so a tag of "NET"
     * logs under "LOG_NET".
     */
    private static final String TAG = "LOG_";
    public static final String UTM_SOURCE_VALUE = "partner";

    /**
     * Shared by toasts, resource getters, package queries and activity launches; it stays null
     * until init or setApplicationContext runs, and those methods would throw before then.
     */
    private static Context mContext;
    private static boolean isLogsEnabled;
    /**
     * Target class of startRestService and every sendActionToRestService overload.
     */
    private static Class serviceClass;
    /**
     * Target class of every intent sent to the app tracker service.
     */
    private static Class appTrackerClass;

    /**
     * Must run before any member that reads mContext or the two service classes; calling it again
     * replaces all four values.
     */
    public static void init(Context appContext, boolean isLogsEnabled, Class serviceClass, Class appTrackerClass) {
        Utils.mContext = appContext;
        Utils.isLogsEnabled = isLogsEnabled;
        Utils.serviceClass = serviceClass;
        Utils.appTrackerClass = appTrackerClass;
    }

    /**
     * Logs only when logging is enabled, and a null pattern is skipped silently, as in the other
     * gated log helpers.
     */
    public static void p(Object pattern) {
        if (isLogsEnabled && pattern != null) {
            Log.d(TAG, pattern.toString());
        }
    }

    public static void e(Object pattern) {
        if (isLogsEnabled && pattern != null) {
            Log.e(TAG, pattern.toString());
        }
    }

    public static void e(String tag, Object pattern) {
        if (isLogsEnabled && pattern != null) {
            Log.e(TAG + tag, pattern.toString());
        }
    }

    public static void ex(String tag, Exception e) {
        if (isLogsEnabled && e != null) {
            Log.e(TAG + tag, e.getMessage(), e);
        }
    }

    public static void err(String tag, Object pattern, Throwable throwable) {
        if (isLogsEnabled && pattern != null) {
            Log.e(TAG + tag, pattern.toString(), throwable);
        }
    }

    public static void ex(Exception e) {
        if (isLogsEnabled && e != null) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static void p(String tag, Object pattern) {
        if (isLogsEnabled && pattern != null) {
            Log.d(TAG + tag, pattern.toString());
        }
    }

    /**
     * Splits content into 4000-character chunks by recursion, so 9000 characters log as 4000, 4000
     * and 1000. It writes whether or not logging is enabled, and a null content throws.
     */
    public static void largeLog(String tag, String content) {
        if (content.length() > 4000) {
            Log.d(TAG + tag, content.substring(0, 4000));
            largeLog(tag, content.substring(4000));
        } else {
            Log.d(TAG + tag, content);
        }
    }

    /**
     * Logs at error level with the throwable's stack trace, the same output as err.
     */
    public static void p(String tag, Object pattern, Throwable throwable) {
        if (isLogsEnabled && pattern != null) {
            Log.e(TAG + tag, pattern.toString(), throwable);
        }
    }

    public static Context getApplicationContext() {
        return mContext;
    }

    public static void setApplicationContext(Context appContext) {
        Utils.mContext = appContext;
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread; background callers
     * use showToastInNewThread.
     */
    public static void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Posting to the main looper lets any thread call this; the toast shows once the main thread
     * reaches the posted runnable.
     */
    public static void showToastInNewThread(final int resId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, resId, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showToastInNewThread(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showToastShort(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    public static String getString(int resId) {
        return mContext.getString(resId);
    }

    public static int getInteger(int resId) {
        return mContext.getResources().getInteger(resId);
    }

    public static boolean getBool(int resId) {
        return mContext.getResources().getBoolean(resId);
    }

    public static CharSequence getText(int resId) {
        return mContext.getText(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    /**
     * The quantity both picks the plural form and fills the single format argument, so a "%d days"
     * resource with 3 gives "3 days".
     */
    public static String getPluralString(int resId, int quantity) {
        return mContext.getResources().getQuantityString(resId, quantity, quantity);
    }

    public static String getPluralString(int resId, int quantity, Object... formatArgs) {
        return mContext.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    public static boolean isTablet() {
        return getBool(R.bool.is_tablet);
    }

    /**
     * Locale.US keeps number formatting independent of the device language, for example a decimal
     * point rather than a comma.
     */
    public static String format(int resId, Object... args) {
        return String.format(Locale.US, getString(resId), args);
    }

    /**
     * Returns the foreground flag of the first running service whose class name matches, or false
     * when the service is not listed.
     */
    public static boolean isServiceRunningInForeground(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return service.foreground;
            }
        }
        return false;
    }

    public static void startRestService(Context context) {
        context.startService(new Intent(context, serviceClass));
    }

    public static void sendActionToRestService(Context context, String action) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        context.startService(intent);
    }

    /**
     * The action string and the KEY_ID and KEY_NUMBER extras must match what the rest service
     * reads, so change them only together.
     */
    public static void sendActionSetGiftInSlot(Context context, int id, int number) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction("com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_GIFT_IN_SLOT");
        intent.putExtra("KEY_ID", id);
        intent.putExtra("KEY_NUMBER", number);
        context.startService(intent);
    }

    public static void sendActionToRestService(Context context, String action, String extraName, String extraValue) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        intent.putExtra(extraName, extraValue);
        context.startService(intent);
    }

    /**
     * The Serializable travels inside a Bundle because Intent.putExtra has no overload matched by
     * this parameter list.
     */
    public static void sendActionToRestService(Context context, String action, String extraName, Serializable extra) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        Bundle bundle = new Bundle();
        bundle.putSerializable(extraName, extra);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void sendActionToRestService(Context context, String action, String extraName1, String extraValue1, String extraName2, String extraValue2) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        intent.putExtra(extraName1, extraValue1);
        intent.putExtra(extraName2, extraValue2);
        context.startService(intent);
    }

    public static void sendActionToRestService(Context context, String action, String extraName, int extraValue) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        intent.putExtra(extraName, extraValue);
        context.startService(intent);
    }

    public static void sendActionToRestService(Context context, String action, String extraName, boolean extraValue) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        intent.putExtra(extraName, extraValue);
        context.startService(intent);
    }

    public static void sendActionToAppTracker(Context context, String action) {
        Intent intent = new Intent(context, appTrackerClass);
        intent.setAction(action);
        context.startService(intent);
    }

    /**
     * Always starts the tracker service with task_id as the "bundleId" extra. Only for the start
     * action it also builds an EventRequest stamped with server-corrected time and sends it twice:
     * as a raw POST through SendPostTask and through AppTrackerClient, whose callback alone
     * decides the toast.
     */
    public static void sendActionToAppTracker(final Context context, String action, String task_id) {
        Intent intent = new Intent(context, appTrackerClass);
        intent.setAction(action);
        intent.putExtra("bundleId", task_id);
        context.startService(intent);
        if (action.equals("com.peltelin.apptracker_sdk.ACTION_SEND_EVENT_START")) {

            String event_type = "start";
            EventRequest eventRequest = new EventRequest(getRightTime(), event_type, task_id);

            // The base host can be overridden by a system property; "event" is appended directly,
            // so an override must end with a slash.
            String endpoint = System.getProperty("host.tracker.example", "https://tracker.example/") + "event";
            // The headers are filled in an anonymous HashMap subclass; the Android id is read as
            // the map is built and the aid header is sent empty.
            HashMap<String, String> headers = new HashMap<String, String>() {{
                put("Content-Type", "application/json; charset=utf-8");
                put("app-tracker-aid", "");
                put("app-tracker-android-id", getAndroidId(context));
                put("app-tracker-sdk-version-code", "44");
            }};
            byte[] bytes = new Gson().toJson(eventRequest).getBytes();
            SendPostTask postTask = new SendPostTask(endpoint, headers, bytes);
            postTask.execute();


            // Retrofit calls onResponse for any HTTP reply, error codes included, so the "checked
            // soon" toast shows for those too; network_error only follows a transport failure.
            AppTrackerClient.getInstance(getAndroidId(context), getVersionCode()).event(eventRequest, new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    showToast(R.string.task_will_be_checked_soon);
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    showToast(R.string.network_error);
                }
            });
        }
    }

    /**
     * The rerun intent carries both the task id and a "name" extra for the tracker service.
     */
    public static void sendRerunToAppTracker(Context context, String actionRerun, String task_id, String name) {
        Intent intent = new Intent(context, appTrackerClass);
        intent.setAction(actionRerun);
        intent.putExtra("bundleId", task_id);
        intent.putExtra("name", name);
        context.startService(intent);
    }

    public static void sendActionToAppTracker(Context context, String action, String task_id, String icon_url) {
        Intent intent = new Intent(context, appTrackerClass);
        intent.setAction(action);
        intent.putExtra("bundleId", task_id);
        intent.putExtra("icon_url", icon_url);
        context.startService(intent);
    }

    /**
     * Mirrors the start path of sendActionToAppTracker, but the double send happens when
     * event_type is "start", whatever the action; event_type also travels as the "name" extra.
     */
    public static void sendCustomEvent(final Context context, String action, String task_id, String event_type) {
        Intent intent = new Intent(context, appTrackerClass);
        intent.setAction(action);
        intent.putExtra("bundleId", task_id);
        intent.putExtra("name", event_type);
        context.startService(intent);
        if (event_type.equals("start")) {

            EventRequest eventRequest = new EventRequest(getRightTime(), event_type, task_id);

            String endpoint = System.getProperty("host.tracker.example", "https://tracker.example/") + "event";
            HashMap<String, String> headers = new HashMap<String, String>() {{
                put("Content-Type", "application/json; charset=utf-8");
                put("app-tracker-aid", "");
                put("app-tracker-android-id", getAndroidId(context));
                put("app-tracker-sdk-version-code", "44");
            }};
            byte[] bytes = new Gson().toJson(eventRequest).getBytes();
            SendPostTask postTask = new SendPostTask(endpoint, headers, bytes);
            postTask.execute();

            AppTrackerClient.getInstance(getAndroidId(context), getVersionCode()).event(eventRequest, new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    showToast(R.string.task_will_be_checked_soon);
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    showToast(R.string.network_error);
                }
            });
        }
    }

    /**
     * The market scheme opens the store app. NEW_TASK is needed because mContext is not an
     * Activity, and NEW_DOCUMENT is added only from API 21. When no app handles the URI, the
     * error_open_gp toast is shown instead.
     */
    public static void openAppPageOnGooglePlay(String pckgName) {
        Uri uri = Uri.parse("market://details?id=" + pckgName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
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
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showToast(R.string.error_open_gp);
        }
    }

    public static void openAppPageOnGooglePlay() {
        openAppPageOnGooglePlay(mContext.getPackageName());
    }

    public static void copyText2Clipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Main" is only the clip's label; the copied content is text.
        ClipData clip = ClipData.newPlainText("Main", text);
        clipboard.setPrimaryClip(clip);
    }

    public static String getMetaData(String metaName) {
        return getMetaData(getApplicationContext(), metaName, "");
    }

    /**
     * Returns defValue only when the package lookup fails or the app has no meta-data bundle,
     * which ends in the caught NullPointerException. When the bundle exists but lacks the key,
     * Bundle.getString yields null and that is returned.
     */
    public static String getMetaData(Context context, String metaName, String defValue) {
        String result = defValue;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = info.metaData.getString(metaName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to init meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to init meta-data, NullPointer: " + e.getMessage());
        }
        return result;
    }

    public static String getAppApikey() {
        return getMetaData(getApplicationContext(), "app4offer_api_key", "");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Logs first. HttpException is then handed over whole to handleHttpException, which posts its
     * own ERROR. Other errors post ERROR before the toast is chosen: timeout gives server_timeout,
     * connect or unknown-host failures give no_internet_connection, and anything else gives
     * unhandled_error plus a stack trace.
     */
    public static void handleError(Throwable e) {
        Utils.err("ERROR", e.getMessage(), e);
        if (e instanceof HttpException) {
            handleHttpException((HttpException) e);
        } else {
            BusHelper.post(RestServiceEvent.Action.ERROR);
            if (e instanceof SocketTimeoutException) {
                showToast(R.string.server_timeout);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                showToast(R.string.no_internet_connection);
            } else {
                showToast(R.string.unhandled_error);
                e.printStackTrace();
            }
        }
    }

    /**
     * 401, 403 and 503 each post ERROR plus a specific error model (a 403 without a body gets the
     * code toast instead), and every other code goes to handleDefaultHttpException. An IOException while reading the error body ends in the generic
     * unhandled-error toast.
     */
    public static void handleHttpException(HttpException e) {
        try {
            switch (e.code()) {
            case 503:
                BusHelper.post(RestServiceEvent.Action.ERROR);
                BusHelper.post(new PreventionError(R.string.error_temporarily_unavailable));
                break;
            case 401:
                BusHelper.post(RestServiceEvent.Action.ERROR);
                // OkHttp's ResponseBody.string() consumes the body, so this string is the only
                // copy available to the ClientLogPool entry.
                String body = e.response().errorBody().string();
                String url = e.response().raw().request().url().url().toString();
                ClientLogPool.add(new HttpErrorClientLog(url, body));
                BusHelper.post(new LoginError(R.string.error_need_auth));
                break;
            case 403:
                body = e.response().errorBody().string();
                // Gson returns null for an empty body, which sends the 403 to the code-only toast
                // instead of a BanError.
                ErrorResponse errorResponse = new Gson().fromJson(body, ErrorResponse.class);
                if (errorResponse == null) {
                    BusHelper.post(RestServiceEvent.Action.ERROR);
                    showToast(format(R.string.network_error_code, e.code()));
                    break;
                }
                p(TAG, "ErrorResponse " + errorResponse.toString());
                BusHelper.post(RestServiceEvent.Action.ERROR);
                BusHelper.post(new BanError(errorResponse.getReason()));
                break;
            default:
                // Here the toast comes before the ERROR post, the reverse of the other cases.
                handleDefaultHttpException(e);
                BusHelper.post(RestServiceEvent.Action.ERROR);
                break;
            }
        } catch (IOException e1) {
            showToast(R.string.unhandled_error);
            e1.printStackTrace();
        }
    }

    /**
     * Records the URL and body in ClientLogPool, then parses the body with Gson and shows
     * network_error_message filled with the code and the parsed message. Any exception on the way,
     * such as a null error body or a null ErrorResponse, falls back to network_error_code with the
     * code alone.
     */
    public static void handleDefaultHttpException(HttpException e) {
        try {
            String url = e.response().raw().request().url().url().toString();
            String body = e.response().errorBody().string();
            ClientLogPool.add(new HttpErrorClientLog(url, body));
            if (body != null) {
                ErrorResponse errorResponse = new Gson().fromJson(body, ErrorResponse.class);
                p(TAG, "ErrorResponse " + errorResponse.getMessage());
                showToast(format(R.string.network_error_message, e.code(), errorResponse.getMessage()));
            } else {
                showToast(format(R.string.network_error_code, e.code()));
            }
        } catch (Exception e1) {
            showToast(format(R.string.network_error_code, e.code()));
            e1.printStackTrace();
        }
    }

    /**
     * Same as handleError, except every HTTP code goes through handleDefaultHttpException. HTTP
     * failures therefore never produce LoginError, BanError or PreventionError, and no ERROR
     * action is posted for them.
     */
    public static void handleErrorDefault(Throwable e) {
        Utils.err("ERROR", e.getMessage(), e);
        if (e instanceof HttpException) {
            handleDefaultHttpException((HttpException) e);
        } else {
            BusHelper.post(RestServiceEvent.Action.ERROR);
            if (e instanceof SocketTimeoutException) {
                showToast(R.string.server_timeout);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                showToast(R.string.no_internet_connection);
            } else {
                showToast(R.string.unhandled_error);
                e.printStackTrace();
            }
        }
    }

    /**
     * printStackTrace into a StringWriter yields the full trace, including causes, as one string.
     */
    public static String getStackTrace(Throwable exception) {
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        exception.printStackTrace(printWriter);
        return writer.toString();
    }

    /**
     * Builds a digit string from "35" followed by the last digit of seven Build field lengths; a
     * BOARD of length 7, for example, contributes 7. That string's hashCode and the serial's
     * hashCode become the two 64-bit halves of a UUID, each int sign-extended, so the same device
     * values always give the same id.
     */
    public static String getUniquePhoneIdentity() {
        String serialId;
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);

        try {
            // SERIAL is read through reflection. Any failure, including a null value, falls back
            // to the literal "serial", so such devices differ only by their Build fields.
            serialId = android.os.Build.class.getField("SERIAL").get(null).toString();
            return "android-" + new UUID(m_szDevIDShort.hashCode(), serialId.hashCode()).toString();
        } catch (Exception e) {
            // Fallback when the serial can't be read
            serialId = "serial";
        }
        return "android-" + new UUID(m_szDevIDShort.hashCode(), serialId.hashCode()).toString();
    }

    /**
     * The path is resolved against the external storage root. Each line is appended with '\n', so
     * the result ends in a newline, and any IOException, a missing file included, returns null.
     */
    public static String readStringFromSdCard(String path) {
        try {
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
            StringBuilder text = new StringBuilder();
            String line;
            BufferedReader br = new BufferedReader(new FileReader(f));
            try {
                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
            } finally {
                br.close();
            }
            return text.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * FileOutputStream replaces any existing content. IOExceptions are only printed, so the caller
     * cannot tell whether the write happened.
     */
    public static void writeToSdCard(String path, byte[] bytes) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getCurrentTimeInSecond() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Epoch milliseconds do not depend on a Calendar's time zone, so this returns the same value
     * as getCurrentTimeInSecond.
     */
    public static long getUtcTimeInSecond() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return calendar.getTimeInMillis() / 1000;
    }

    public static long getUtcTime() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return calendar.getTimeInMillis();
    }

    /**
     * Adds only the zone's raw offset, leaving daylight saving out; a UTC+3 zone adds 10800
     * seconds.
     */
    public static long getLocalTimeInSecond() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();
        return getCurrentTimeInSecond() + TimeUnit.SECONDS.convert(timeZone.getRawOffset(), TimeUnit.MILLISECONDS);
    }

    public static String getDateFromTimestamp(long timestamp) {
        return getDateFromMilliSec(timestamp * 1000, "dd.MM.yyyy HH:mm:ss");
    }

    public static String getDateFromMilliSec(long timeInMillisec) {
        return getDateFromMilliSec(timeInMillisec, "dd.MM.yyyy HH:mm:ss");
    }

    /**
     * The Russian locale sets month and day names, and the formatter uses the device's default
     * time zone.
     */
    public static String getDateFromMilliSec(long timeInMillisec, String format) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillisec);
        SimpleDateFormat formatter = new SimpleDateFormat(format, new Locale("ru", "RU"));
        return formatter.format(cal.getTime());
    }

    /**
     * Treats the timestamp as seconds and formats it as "dd.MM HH:mm".
     */
    public static String getFormattedNextDate(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp * 1000);
        p(TAG, cal.getTimeInMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM HH:mm", new Locale("ru", "RU"));
        return formatter.format(cal.getTime());
    }

    public static String getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", new Locale("ru", "RU"));
        return formatter.format(cal.getTime());
    }

    public static long getCurrentMillis() {
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis();
    }

    /**
     * Takes only hours, minutes and seconds from computeDiff, so days drop out and nothing is
     * zero-padded: a gap of 90061000 ms (1 d 1 h 1 m 1 s) gives "1:1:1".
     */
    public static String getTimeLeft(long date1, long date2) {
        Map<TimeUnit, Long> diffMap = computeDiff(date1, date2);
        return diffMap.get(TimeUnit.HOURS)+":"+diffMap.get(TimeUnit.MINUTES)+":"+diffMap.get(TimeUnit.SECONDS);
    }

    /**
     * Measures against server-corrected now with one-second resolution, producing strings such as
     * "5 minutes ago".
     */
    public static String getRelativeDate(long startTime) {
        CharSequence relativePast = DateUtils.getRelativeTimeSpanString(startTime, getRightTime(), DateUtils.SECOND_IN_MILLIS);
        return relativePast.toString();
    }

    public static String getPrettyLeftTime(long time) {
        // Current time in sec
        long timeNowSecond = getRightTime() / DateUtils.SECOND_IN_MILLIS;

        // Amount left time
        long timeLeftSec = time + timeNowSecond;
        // Adding and then subtracting timeNowSecond leaves diff equal to time, so the argument is
        // read as seconds remaining.
        long diff = timeLeftSec - timeNowSecond;

        int days = (int) Math.floor(diff / 86400L);
        // Math.max keeps hours and minutes at least 1, which is why the branches test for more
        // than 1. With 90 s, minutes is 1, so the seconds form is used with 90; 150 s gives the
        // minutes form with 2; 7200 s gives 2 hours; 86400 s gives 1 day.
        int hours = Math.max(1, (int) Math.floor(diff / 3600L));
        int minutes = Math.max(1, (int) Math.floor(diff / 60L));

        String leftTimeStr = "";

        if (days > 0) {
            leftTimeStr = getPluralString(R.plurals.day, days);
        } else if (hours > 1) {
            leftTimeStr = getPluralString(R.plurals.hour, hours);
        } else if (minutes > 1) {
            leftTimeStr = getPluralString(R.plurals.minute, minutes);
        } else {
            leftTimeStr = getPluralString(R.plurals.second, (int) diff);
        }

        return leftTimeStr;
    }

    /**
     * Lands on the next day at 00:12:00 local time, starting from server-corrected now;
     * milliseconds are not cleared and keep those of the current moment.
     */
    public static long getNextQuizTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getRightTime());
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 12);
        c.set(Calendar.HOUR_OF_DAY, 0);
        return c.getTimeInMillis();
    }

    /**
     * Within 24 hours and on the same weekday, only the time is shown with the time preposition.
     * In a different calendar year, a numeric date with the year is shown. Otherwise the date is
     * shown with an abbreviated month. With preposition set, the result is formatted into the
     * matching preposition string.
     */
    public static CharSequence getRelativeTimeSpanString(Context context, long time, long now, boolean preposition) {
        long span = Math.abs(now - time);
        CharSequence result = "";
        Time t = new Time();
        Time tt = new Time();
        t.set(now);
        tt.set(time);
        int prepositionId = R.string.preposition_for_date;
        if (span < DateUtils.DAY_IN_MILLIS && t.weekDay == tt.weekDay) {
            result = DateUtils.formatDateRange(context, time, time, DateUtils.FORMAT_SHOW_TIME);
            prepositionId = R.string.preposition_for_time;
        } else if (t.year != tt.year) {
            result = DateUtils.formatDateRange(context, time, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
        } else {
            result = DateUtils.formatDateRange(context, time, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
        }
        if (preposition) {
            return context.getResources().getString(prepositionId, result);
        } else {
            return result;
        }
    }

    /**
     * Formats the milliseconds left until the deadline, given in seconds, as HH:mm:ss in UTC so
     * that no zone offset shifts it. With 3725 s left it gives "01:02:05", but only the part
     * within a day shows, so 25 hours left reads "01:00:00".
     */
    public static String getSpendTime(long deadlineTimestamp) {
        Calendar cal = Calendar.getInstance();
        long spendTime = deadlineTimestamp * 1000 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        cal.setTimeInMillis(spendTime);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(cal.getTime());
    }

    /**
     * Reversing TimeUnit's order walks from DAYS down to NANOSECONDS, and each step takes whole
     * units from the remainder. 90061000 ms gives DAYS 1, HOURS 1, MINUTES 1 and SECONDS 1, and
     * the sub-millisecond units are always 0. The LinkedHashMap keeps that order.
     */
    public static Map<TimeUnit, Long> computeDiff(long date1, long date2) {
        long diffInMillisec = date1 - date2;
        List<TimeUnit> units = new ArrayList<>(EnumSet.allOf(TimeUnit.class));
        Collections.reverse(units);
        Map<TimeUnit, Long> result = new LinkedHashMap<>();
        long milliesRest = diffInMillisec;
        for ( TimeUnit unit : units ) {
            long diff = unit.convert(milliesRest, TimeUnit.MILLISECONDS);
            long diffInMilliesForUnit = unit.toMillis(diff);
            milliesRest = milliesRest - diffInMilliesForUnit;
            result.put(unit, diff);
        }
        return result;
    }

    /**
     * All server-aligned time in this class, including event timestamps and relative dates, comes
     * from here.
     */
    public static long getRightTime(){
        return System.currentTimeMillis() + Config.getDiffWithServer();
    }

    /**
     * Truncates by cutting the decimal string a set number of digits past the separator: 3.14159f
     * with 2 cuts "3.14159" at index 4, giving 3.14, and shorter strings stay unchanged. Strings
     * in scientific notation, which Float.toString uses below 0.001 or from 10^7 upward, go to
     * roundBigDecimal, which rounds half-up instead of truncating.
     */
    public static float roundDown(float val, int place) {
        String s = String.valueOf(val);
        if (s.contains("E")) {
            return roundBigDecimal(val, place).floatValue();
        } else {
            int index = 0;
            if (s.contains(".")) {
                index = s.indexOf(".");
            } else if (s.contains(",")) {
                index = s.indexOf(",");
            }
            index = index + place + 1;
            String res = index < s.length() ? s.substring(0, index) : s;
            return Float.parseFloat(res);
        }
    }

    public static BigDecimal roundBigDecimal(float val, int place) {
        // Building from Float.toString gives the short decimal form rather than the float's full
        // binary expansion before scaling.
        return new BigDecimal(Float.toString(val)).setScale(place, BigDecimal.ROUND_HALF_UP);
    }

    public static float roundDown_2f(float val){
        return roundDown(val, 2);
    }

    public static float roundDown_3f(float val){
        return roundDown(val, 3);
    }

    /**
     * From API 24, legacy mode gives the same parsing as the older single-argument call.
     */
    public static Spanned fromHtml(String text) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    public static Spanned fromHtml(int resId) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(getString(resId), Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(getString(resId));
        }
    }

    /**
     * A NameNotFoundException from the package lookup means the package is not installed, so the
     * method returns false.
     */
    public static boolean isAppInstalled(String packageName) {
        PackageManager pm = getApplicationContext().getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode() {
        try {
            String packageName = getPackageName();
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getPackageName() {
        return mContext.getPackageName();
    }

    public static boolean openUriWithLocalLang(String url) {
        return openUriWithLang(url, Locale.getDefault().getLanguage());
    }

    public static boolean openUriWithLang(String url, String language) {
        if (url.contains("?")) {
            return openUri(url.concat("&hl=").concat(language));
        } else {
            return openUri(url.concat("?hl=").concat(language));
        }
    }

    /**
     * Returns false with no toast when no activity can handle the URI; the flags follow
     * openAppPageOnGooglePlay.
     */
    public static boolean openUri(String uri) {
        p("openUri "+uri);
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
            mContext.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return  false;
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at density
     * 2.75 gives 28.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dipValue * scale + 0.5F);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5F);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Only the listed exact densityDpi values map to a bucket; any other value, such as 180, gives
     * "undefined dpi".
     */
    public static String getDeviceDensityString(Context context) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        String densityString;
        switch (density) {
            case 120:
                densityString = "ldpi";
                break;
            case 160:
                densityString = "mdpi";
                break;
            case 213:
            case 240:
                densityString = "hdpi";
                break;
            case 260:
            case 280:
            case 300:
            case 320:
                densityString = "xhdpi";
                break;
            case 340:
            case 360:
            case 400:
            case 420:
            case 440:
            case 480:
                densityString = "xxhdpi";
                break;
            case 560:
            case 640:
                densityString = "xxxhdpi";
                break;
            default:
                densityString = "undefined dpi";
                break;
        }
        return densityString;
    }

    public static void postInBus(Object o) {
        EventBus.getDefault().post(o);
    }

    /**
     * Before Android M the overlay permission is granted at install, so true is returned there.
     */
    public static boolean checkPermissionOverLay(Context context) {
        boolean permission = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permission = true;
        } else {
            permission = Settings.canDrawOverlays(context);
        }
        return permission;
    }

    /**
     * When the app op is MODE_DEFAULT the answer comes from the manifest permission check; in
     * every other mode only MODE_ALLOWED counts as granted.
     */
    public static boolean checkPermissionUsageStatistic(Context context) {
        AppOpsManager applications = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = applications.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName());
        boolean granted;
        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted = (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
        } else {
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        }
        return granted;
    }

    /**
     * @return true if the permission is not granted yet
     */
    public static boolean needPermission(Context context, String permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(context,
                permission);
        return permissionCheck != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The referrer carries utm_source=partner and utm_content=taskId in URL-encoded form, with %3D
     * for "=" and %26 for "&"; getRefCodeFromReferrerString reads the same pair back.
     */
    public static String createUrlToGooglePlay(String taskId) {
        return "https://play.google.com/store/apps/details?id="+
                getApplicationContext().getPackageName()+
                "&referrer=utm_source%3D"+ UTM_SOURCE_VALUE +"%26utm_content%3D"+taskId;
    }

    /**
     * Only a non-empty code is stored, so an earlier parent code is never replaced with an empty
     * one.
     */
    public static void handleReferrerString(String referrerStr) {
        String possibleRefCode = getRefCodeFromReferrerString(referrerStr);
        Log.d(TAG, "parentRefCode = "+possibleRefCode);

        if (!TextUtils.isEmpty(possibleRefCode)) {
            Config.setParentRefCode(possibleRefCode);
        }
    }

    /**
     * Decoding turns "utm_source%3Dpartner%26utm_content%3Dabc" into a plain query, and the "?"
     * prefix lets Uri parse it, which returns "abc". The content is returned only when the source
     * equals UTM_SOURCE_VALUE; a missing content gives null, and other failures give "".
     */
    private static String getRefCodeFromReferrerString(String referrerStr) {
        if (TextUtils.isEmpty(referrerStr)) {
            return "";
        }
        String retValue = "";

        try {
            referrerStr = URLDecoder.decode(referrerStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }

        if (TextUtils.isEmpty(referrerStr)) {
            return "";
        }

        Uri uri = Uri.parse("?" + referrerStr);
        String utm_source = uri.getQueryParameter("utm_source");
        if (utm_source != null && utm_source.equals(UTM_SOURCE_VALUE)) {
            retValue = uri.getQueryParameter("utm_content");
        }

        return retValue;
    }

    /**
     * Matches exactly and is case-sensitive; a null mimeType throws.
     */
    public static boolean isMimeTypeImage(String mimeType) {
        if (mimeType.equals("image/gif")) {
            return true;
        }
        if (mimeType.equals("image/jpeg")) {
            return true;
        }
        if (mimeType.equals("image/png")) {
            return true;
        }
        return false;
    }

    public static boolean isUrlLink(String value) {
        value = value.trim();//remove surrounding whitespace

        final String regex = "(([A-Za-z]{3,9}:(?://)?)(?:[-;:&=+$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\\\\\w]*))?";
        final String string = value;
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        return matcher.find();
    }

    public static String validateUrl(String url) {
        if (url.startsWith("//")){
            url = "http:"+url;
        }else if (!url.contains("http://") & !url.contains("https://")) {
            url = "http://"+url;
        }
        return url;
    }

    /**
     * True on UTC Monday to Friday (DAY_OF_WEEK 2 to 6) from 02:00 to 09:59 UTC, unless isHoliday
     * matches.
     */
    public static boolean isWorkingTime() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        boolean isWorkingDay = dayOfWeek >= 2 && dayOfWeek <= 6;
        boolean isWorkingTime = false;
        if (isWorkingDay) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            isWorkingTime = hour < 10 && hour > 1;
        }
        return isWorkingTime && !isHoliday();
    }

    public static boolean isHoliday() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // No zone is set on the formatter, so the date comes from the device's default zone
        // despite the UTC calendar; it is compared with a fixed dd.MM list for any year.
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM");
        String currentDate = formatter.format(calendar.getTime());
        switch (currentDate) {
            case "01.01":
            case "02.01":
            case "03.01":
            case "04.01":
            case "05.01":
            case "06.01":
            case "07.01":
            case "08.01":
            case "23.02":
            case "08.03":
            case "09.05":
            case "12.06":
            case "04.11":
                return true;
            default:
                return false;
        }
    }

    /**
     * Cancels the id tag.hashCode(), so the notification must have been posted with that same int
     * id.
     */
    public static void clearNotifications(String tag) {
        Utils.clearNotifications(tag.hashCode());
    }

    public static void clearNotifications(int id) {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(id);
    }

    public static boolean isEasyMoney() {
        return false;
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // loaded from the same resource; SRC_ATOP colors only non-transparent pixels.
        Drawable wrapDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapDrawable, color);
        DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_ATOP);
        return wrapDrawable;
    }

    /**
     * Both intents need NEW_TASK because they are started from the stored application Context.
     */
    public static void share(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");

        String title = Utils.getString(R.string.share);
        Intent chooser = Intent.createChooser(sendIntent, title);
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(chooser);
    }

    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes());
            // BigInteger drops leading zero digits, so the loop pads the hex string back to 32
            // characters; a digest starting with byte 0x00 would otherwise give 30.
            String hash = new BigInteger(1, digest).toString(16);
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
            return hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Opens the system settings page for this app's own package.
     */
    public static void openAppPermissionsSettings(Context context) {
        // Open app permissions
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        i.setData(uri);
        context.startActivity(i);
    }

    /**
     * Same check as hasConnection, plus a no_internet_connection toast when offline.
     */
    public static boolean checkConnection(Context mContext) {
        boolean isConnect = hasConnection(mContext);
        if(!isConnect) { Utils.showToast(R.string.no_internet_connection); }
        return isConnect;
    }

    /**
     * Only an active Wi-Fi or mobile network counts; other types are logged and return false, and
     * any exception also returns false.
     */
    public static boolean hasConnection(Context mContext) {
        boolean isNetwork = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        isNetwork = true;
                    } else {
                        Utils.p(TAG, "connection type: " + networkInfo.getType());
                    }
                }
            }
        } catch (Exception e) {
            Utils.err(TAG, "InternetController: has NO Connection() ", e);
            e.printStackTrace();
        }

        return isNetwork;
    }
}
