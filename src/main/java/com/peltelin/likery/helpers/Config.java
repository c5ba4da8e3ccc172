/*
 * Wraps one private SharedPreferences file in static getters and setters for tokens, flags, the
 * last sync time and per-campaign attempt markers. init must run before any other method, since
 * every call uses the static prefs field, which stays null until then. All writes use apply, so
 * the in-memory values change at once and reach disk in the background.
 */
package com.peltelin.likery.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {

    private static final String NAME = "playtor_preferences";

    // relation Preferences keys
    public static final String  USER_TOKEN      = "user_token";
    public static final String  AUTH_TRY        = "auth_try";
    public static final String  API_KEY         = "api_key";
    public static final String  TUTORIAL_VIEWED = "tutorial_viewed";
    public static final String  CAMPAIGN_PREFIX = "campaign_to_do_";
    public static final String  LAST_SYNC_TIME  = "last_sync_time";

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setBool(String key, boolean b) {
        prefs.edit().putBoolean(key, b).apply();
    }

    public static void setInt(String key, int val) {
        prefs.edit().putInt(key, val).apply();
    }

    public static void setString(String key, String val) {
        prefs.edit().putString(key, val).apply();
    }

    public static int getInt(String key) {
        // Missing keys read as -1, so a stored -1 cannot be told apart from an absent key.
        return prefs.getInt(key, -1);
    }

    public static boolean getBool(String key) {
        // Absent booleans default to false.
        return getBool(key, false);
    }

    public static boolean getBool(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public static String getString(String key) {
        // Absent strings come back as an empty string, not null, so getApiKey and getUserToken
        // give an empty string when nothing was saved.
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public static boolean isTutorialViewed() {
        return getBool(TUTORIAL_VIEWED);
    }

    public static void setTutorialViewed(boolean is) {
        setBool(TUTORIAL_VIEWED, is);
    }

    public static String getApiKey() {
        return getString(API_KEY);
    }

    public static String getUserToken() {
        return getString(USER_TOKEN);
    }

    public static void setUserToken(String token) {
        setString(USER_TOKEN, token);
    }

    public static void setApiKey(String token) {
        setString(API_KEY, token);
    }

    public static long getLastSyncTime() {
        // Returns 0 when no sync time was saved.
        return prefs.getLong(LAST_SYNC_TIME, 0);
    }

    public static void setSyncTime(long time) {
        prefs.edit().putLong(LAST_SYNC_TIME, time).apply();
    }

    public static void saveAttempt(long id) {
        // Each campaign id gets its own key, CAMPAIGN_PREFIX plus the id, so id 42 is stored under
        // campaign_to_do_42; an unsaved id reads as false in getAttempt.
        prefs.edit().putBoolean(CAMPAIGN_PREFIX + id, true).apply();
    }

    public static boolean getAttempt(long id) {
        return prefs.getBoolean(CAMPAIGN_PREFIX + id, false);
    }

    public static void removeAttempt(long id) {
        // Removing the key sends getAttempt back to false for that id.
        prefs.edit().remove(CAMPAIGN_PREFIX + id).apply();
    }

    /**
     * AUTH_TRY is a single flag: saveAuthTry sets it, removeAuthTry deletes it, and getAuthTry
     * reads false when it is absent.
     */
    public static void saveAuthTry() {
        prefs.edit().putBoolean(AUTH_TRY, true).apply();
    }

    public static boolean getAuthTry() {
        return prefs.getBoolean(AUTH_TRY, false);
    }

    public static void removeAuthTry() {
        prefs.edit().remove(AUTH_TRY).apply();
    }
}
