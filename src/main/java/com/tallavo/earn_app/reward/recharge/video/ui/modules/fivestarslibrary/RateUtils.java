/*
 * Static helpers that keep the rating dialog's counters, dates and flags in one private
 * preferences file. The typed setters write with apply, so later reads in this process see the
 * change at once while the disk write happens in the background. The typed getters fall back to 0,
 * false or null when a key is absent. Named pairs wrap the stop-track, install-date, money-paid
 * and first-time keys, and the date helpers compare dates by calendar day in the default time
 * zone.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Calendar;
import java.util.Date;

public class RateUtils {

    private final static String SHARED_PREFERENCES_NAME = "RateUtils_SHARED_PREFERENCES";
    public final static String EVENT_COUNT = "TWOSTAGEEVENTCOUNT";
    public final static String LAUNCH_COUNT = "TWOSTAGELAUNCHCOUNT";
    public final static String INSTALL_DAYS = "TWOSTAGEINSTALLDAYS";
    /**
     * INSTALL_DATE holds milliseconds since the epoch, and 0 means no date has been recorded yet.
     */
    public final static String INSTALL_DATE = "TWOSTAGEINSTALLDATE";
    public final static String MONEY_PAID_RECENTLY = "MONEY_PAID_RECENTLY";
    public final static String FIRST_TIME_CREATE_REQUEST = "FIRST_TIME_CREATE_REQUEST";

    /**
     * While this is true, the threshold-based and custom-condition entry points in FiveStarsDialog
     * return without showing.
     */
    public final static String STOP_TRACK = "TWOSTAGESTOPTRACK";

    /**
     * Skips the write when the file is already empty; otherwise it removes every key, including
     * the stored thresholds and the stop-track flag.
     */
    public static void removeSystemValues(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (sp.getAll().size() > 0) {
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.apply();
        }
    }

    public static void setStringSystemValue(String key, String value, Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setIntSystemValue(String key, int value, Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setLongSystemValue(String key, long value, Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setBooleanSystemValue(String key, boolean value, Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getStringSystemValue(String key, Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    /**
     * An absent key reads as 0, which is where the launch and event counters start.
     */
    public static int getIntSystemValue(String key, Context context) {
        return getIntSystemValue(key, context, 0);
    }

    public static int getIntSystemValue(String key, Context context, int def) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, def);
    }

    public static long getLongSystemValue(String key, Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // An absent key reads as 0, which FiveStarsDialog treats as "install date not recorded".
        return sp.getLong(key, 0);
    }

    public static boolean getBooleanSystemValue(String key, Context context) {
        return getBooleanSystemValue(key, context, false);
    }

    public static boolean getBooleanSystemValue(String key, Context context, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void setStopTrack(boolean isStopTrack, Context context) {
        setBooleanSystemValue(STOP_TRACK, isStopTrack, context);
    }

    public static boolean getStopTrack(Context context) {
        return getBooleanSystemValue(STOP_TRACK, context);
    }

    public static void setInstallDate(long time, Context context) {
        setLongSystemValue(INSTALL_DATE, time, context);
    }

    public static long getInstallDate(Context context) {
        return getLongSystemValue(INSTALL_DATE, context);
    }

    public static void setMoneyPaidRecently(boolean b, Context context) {
        setBooleanSystemValue(MONEY_PAID_RECENTLY, b, context);
    }

    public static boolean isMoneyPaidRecently(Context context) {
        return getBooleanSystemValue(MONEY_PAID_RECENTLY, context);
    }

    public static void setFirstTimeCreateRequest(boolean b, Context context) {
        setBooleanSystemValue(FIRST_TIME_CREATE_REQUEST, b, context);
    }

    public static boolean isFirstTimeCreateRequest(Context context) {
        // Defaults to false, so the custom-condition entry point shows nothing until true has been
        // stored.
        return getBooleanSystemValue(FIRST_TIME_CREATE_REQUEST, context);
    }

    /**
     * Truncates to midnight of the same day in the default time zone, so 15:42 becomes 00:00 of
     * that day.
     */
    public static Calendar getDatePart(Date date) {
        Calendar cal = Calendar.getInstance();       // get calendar instance
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);            // set hour to midnight
        cal.set(Calendar.MINUTE, 0);                 // set minute in hour
        cal.set(Calendar.SECOND, 0);                 // set second in minute
        cal.set(Calendar.MILLISECOND, 0);            // set millisecond in second
        
        return cal;                                  // return the date part
    }
    /**
     * Steps the start forward one calendar day at a time while it is still before the end. For
     * example, 23:00 on one day to 01:00 two days later gives 2. A start on or after the end gives
     * 0, never a negative count.
     */
    public static long daysBetween(Date startDate, Date endDate) {
        Calendar sDate = getDatePart(startDate);
        Calendar eDate = getDatePart(endDate);

        long daysBetween = 0;
        while (sDate.before(eDate)) {
            sDate.add(Calendar.DAY_OF_MONTH, 1);
            daysBetween++;
        }
        return daysBetween;
    }

    /**
     * Returns the application's icon resource id, or -1 when the package cannot be found.
     */
    public static int twoStageGetAppIconResourceId(Context context) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        return (applicationInfo != null ? applicationInfo.icon : -1);
    }

}
