/*
 * Persists the app's settings, flags, tokens and timestamps in the default SharedPreferences file
 * through static helpers, so any class can read or write them without holding a Context. init
 * stores the preferences object in a static field, and every other method reaches it through
 * getPrefs, so init must run before any read or write. Typed get and set pairs sit on top of the
 * generic getInt, getLong, getFloat, getBool and getString, and each generic getter supplies a
 * default when the key is absent. Writes use apply, which updates the in-memory copy at once and
 * saves to disk in the background. A small date section counts calendar days since a stored
 * install date to decide when popups may be enabled.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ChatConfig;

import java.util.Calendar;
import java.util.Date;

/**
 * The key constants are the strings actually stored in the file, so changing a constant's value
 * strands data saved under the old string and its getter falls back to the default on existing
 * installs.
 */
public class Config {
    public static final String GEO_POPUP_DISMISSED = "geo_popup_dismissed";
    public static final String OVERLAY_POPUP_DISMISSED = "overlay_popup_dismissed";
    public static final String ONESIGNAL_USER_ID = "onesignal_user_id";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String NEXT_UPDATE_REQUEST = "last_update_request";
    public static final String PROFILE_SETTINGS_RULES = "profile_settings_rules";
    public static final String CHECKED_PURCHASE = "CHECKED_PURCHASE";
    public static final String FIELD_NAME_START_COUNT = "startCount";
    public static final String CURRENT_COUNTRY_CODE = "current_country_code";
    public static final String COUNTRY_CODE_EXPIRED_DATE = "country_code_expired_date";
    /**
     * Plain static field, not stored in preferences, so it lasts only while the process lives and
     * is false again after a restart.
     */
    public static boolean appRaterDialogAlreadyShown = false;
    public static final String FIRST_OFFER_CLICK = "FIRST_OFFER_CLICK";
    public static final String FIRST_TRY_SEARCH = "FIRST_TRY_SEARCH";
    public static final String FIELD_NAME_LAST_NEWS_DATE = "last_news_date";
    public static final String FIELD_NAME_LAST_SUPPORT_DATE = "last_news_support_date";
    public static final String AID_PREF = "aid_pref";
    /**
     * Evaluates to 1800 through integer division; no method in this class reads it.
     */
    public static final int TIMEOUT_SHOW_REDEEM_PROMO_CODE = 3600 / 2;
    public static final String BATTERY_SAVE_TIME = "BATTERY_SAVE_TIME";
    public static final String BANNED = "BANNED";
    public static final String INSTALL_DATE = "install_date";
    /**
     * Day thresholds passed to isOverInstallDays by isOverlayPopupEnabled (3) and
     * isGeoPopupEnabled (5); both are counted from the same INSTALL_DATE entry.
     */
    public static final int INSTALL_DAYS_FOR_OVERLAY = 3;
    public static final int INSTALL_DAYS_FOR_GEO = 5;
    public static final String FIELD_NAME_INTRO_VIEWED = "intro_viewed";
    /**
     * Private keys like this one are reachable from outside only through the typed accessors
     * below, unless the same literal string is repeated elsewhere.
     */
    private static final String FIELD_NAME_CHAT_RULES = "chat_rules_viewed";
    private static final String FIELD_NAME_CHAT_FACILITIES = "chat_facilities_viewed";
    private static final String FIELD_NAME_DAILY_RWD = "daily_rwd_mess";
    public static final String FIELD_NAME_NEED_SWIPE = "need_swipe_to_all_requests";
    public static final String FIELD_NAME_PACKAGES_LIST_ALREADY_SENT = "alreadySentPackagesList";
    private static final String FIELD_NAME_PARENT_REF_CODE = "parentRefCode";
    public static final String FIELD_GET_OFFERS_FIRST_TIME = "get_offers_first_time";
    public static final String NOTIFICATIONS_COINS_SOUND = "notifications_coins_sound";
    public static final String NOTIFICATIONS_SOUND = "notifications_sound";
    public static final String NOTIFICATIONS_NEW_FRIEND = "notifications_new_friend";
    public static final String NOTIFICATIONS_CONFIRM_FRIENDSHIP = "notifications_confirm_friendship";
    public static final String NOTIFICATIONS_CHAT_REPLY = "chat_reply";
    public static final String NOTIFICATIONS_CONVERSATION = "notifications_conversation";
    public static final String PUBLIC_TOKEN = "publicToken";
    private static final String FIELD_NAME_REF_CODE_ALREADY_SENT = "alreadySentRefCode";
    public static final String PREFS_DATE_OF_BIRTH_KEY = "prefs_date_of_birth_key";
    public static final String SHOW_BIRTH_DATE_DIALOG = "showBirthDateDialog";
    public static final String APP_LANGUAGE = "app_language";
    public static final String TIMES_TO_SHOW_VK = "TIMES_TO_SHOW_VK";
    public static final String NEXT_TIME_TO_SHOW_VK = "NEXT_TIME_TO_SHOW_VK";
    public static final String SOCIAL_FAKE_OFFER_VIEWED = "SOCIAL_FAKE_OFFER_VIEWED";
    public static final String TEST_MODE = "TEST_MODE";
    public static final String LAST_MESSAGE_IN_SUPPORT = "last_message_in_support";
    public static final String STOP_TIME = "stop_time";
    private static final String PRIVATE_CHAT_WARNING = "private_chat_warning";
    public static final String QUIZ_PAYING_WARNING = "quiz_paying_warning";
    public static final String SPINNER_RULES_VIEWED = "spinner_rules_viewed";
    public static final String IGNORE_HIDE = "ignore_hide";
    public static final String GIFT_TUTORIAL = "gift_tutorial";
    public static final String QUIZ_CONFIRM_FOR_SEND = "quiz_confirm_for_send";
    public static final String CHEST_TUTORIAL = "chest_tutorial";
    public static final String KEYS_TUTORIAL = "keys_tutorial";
    public static final String QUIZ_EXIST = "quiz_exist";
    public static final String QUIZ_TUTORIAL = "quiz_tutorial";
    public static final String CURRENT_ROOM = "current_room";
    public static final String LAST_QUIZ_REQUESTED_AT = "last_quiz_requested_at";
    public static final String NEXT_QUIZ_REQUEST_AVAILABLE_AT = "next_quiz_request_available_at";
    public static final String AUTH_TOKEN = "authToken";
    public static final String GOOGLE_USER_ID = "google_user_id";
    public static final String GOOGLE_USER_EMAIL = "google_user_email";
    public static final String SEND_DATA_TO_YANDEX = "send_data_to_yandex";
    public static final String IS_VIP = "is_vip";
    public static final String IS_MODER = "is_moder";
    public static final String NONE_PARAM = "none";
    public static final String PROGRESS_STYLE = "progress_style_new";
    public static final String COLOR_IN_CHAT_REPLIES = "color_in_chat_replies";
    /**
     * A prefix rather than a whole key: getGnomeState and setGnomeState append the numeric id to
     * it.
     */
    public static final String GNOME_ID = "gnome_id_";
    public static final String FAST_REPLIES_CHECKED = "fast_replies_checked";
    private static final String DB_KEY = "dbKey";
    public static final String DIFF_WITH_SERVER = "diff_with_server";
    public static final String LAST_SYNC_TIME = "last_sync_time";
    private static final String FIELD_NAME_NATIVE_X_VIEWED = "native_x_viewed";
    private static String prefPassword = "PREF_PASSWORD_PLACEHOLDER";
    public static final String LOCALE = "locale_urls";
    public static final String LOCALE_O4A = "locale_urls_o4a";
    public static final String LOGS_ENABLED = "logs_enabled";
    public static String androidID;
    /**
     * Null until init runs; every accessor dereferences it through getPrefs, so a call before init
     * throws NullPointerException.
     */
    private static SharedPreferences prefs;
    private static boolean isReady;
    public static final String APP_NAME = "APP_NAME";
    public static final String GEOLOCATION_STATE = "geolocation_state";
    public static final String OVERLAY_ENABLED = "overlay_state";
    public static final String REQUISITE_COUNTRY = "requisite_country";



    /**
     * Loads the default preferences file for the context's package and keeps it in the static
     * field; the same object is also returned so the caller can use it directly.
     */
    public static SharedPreferences init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs;
    }

    /**
     * Returns the object stored by init, or null if init has not run yet.
     */
    public static synchronized SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Removes every key in the file, including INSTALL_DATE, all tokens and every tutorial flag;
     * afterwards the install-day check restarts from its next call and default-true flags such as
     * isFirstTime read true again.
     */
    public static void deleteAllPrefs() {
        getPrefs().edit().clear().apply();
    }

    /**
     * Absent keys read as -1 here, unlike inc, which passes 0; getRequisiteCounty and
     * getTimesToShowVk rely on this -1.
     */
    public static int getInt(String key) {
        return getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        // As with every typed getter, SharedPreferences throws ClassCastException if the key was
        // saved with a different type, so each key must keep one type across all callers.
        return getPrefs().getInt(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        // apply returns at once: readers in this process see the new value immediately, while the
        // disk write happens later and a failed write is not reported.
        getPrefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The int literal 0 widens to long and selects the long-default overload below.
     */
    public static float getFloat(String key){
        return getFloat(key, 0);
    }

    public static void setFloat(String key, float value){
        getPrefs().edit().putFloat(key, value).apply();
    }

    // Reads the value stored by setFloat
    public static float getFloat(String key, long defaultValue) {
        // The long default is cast to float, so large defaults lose precision; for example
        // 16777217 becomes 16777216.0.
        return getPrefs().getFloat(key, (float) defaultValue);
    }

    public static boolean getBool(String key) {
        return getBool(key, false);
    }

    public static void setLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static boolean getBool(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void setBool(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Absent keys read as the empty string here; getters that need to tell unset apart from empty
     * pass null as the default instead.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void setString(String key, String value) {
        // Passing null as value removes the key, because SharedPreferences treats a null string
        // like remove, so the matching getter then returns its default.
        getPrefs().edit().putString(key, value).apply();
    }

    /**
     * Read-then-write counter that returns the value before the increment: a stored 4 becomes 5
     * and 4 is returned, while an absent key becomes 1 and 0 is returned, because this uses
     * default 0 rather than the -1 of getInt(key).
     */
    public static int inc(String key) {
        int enters = getInt(key, 0);
        setInt(key, enters + 1);
        return enters;
    }

    public static int getProgressStyle() {
        // The style is stored as a String and parsed here: "2" gives 2, and an absent key gives 0
        // through the "0" default; a stored empty or non-numeric string makes Integer.parseInt
        // throw NumberFormatException.
        return Integer.parseInt(getString(PROGRESS_STYLE, "0"));
    }

    public static void setDailyRwdViewed(boolean viewed) {
        setBool(FIELD_NAME_DAILY_RWD, viewed);
    }

    public static boolean getDailyRwdViewed() {
        return getBool(FIELD_NAME_DAILY_RWD, false);
    }

    public static void setLastSupportDate(long date) {
        setLong(FIELD_NAME_LAST_SUPPORT_DATE, date);
    }

    public static long getLastSupportDate() {
        return getLong(FIELD_NAME_LAST_SUPPORT_DATE, 0);
    }

    public static void setLastNewsDate(long date) {
        setLong(FIELD_NAME_LAST_NEWS_DATE, date);
    }

    public static long getLastNewsDate() {
        return getLong(FIELD_NAME_LAST_NEWS_DATE, 0);
    }

    public static long getLastBatteryMessageTime() {
        return getLong(BATTERY_SAVE_TIME, 0);
    }

    public static void setLastBatteryMessageTime(long time) {
        setLong(BATTERY_SAVE_TIME, time);
    }

    public static void setNeedSwipe(boolean need) {
        setBool(FIELD_NAME_NEED_SWIPE, need);
    }

    public static boolean getNeedSwipe() {
        return getBool(FIELD_NAME_NEED_SWIPE, false);
    }

    public static void setChatRulesViewed(boolean viewed) {
        setBool(FIELD_NAME_CHAT_RULES, viewed);
    }

    public static boolean getChatRulesViewed() {
        return getBool(FIELD_NAME_CHAT_RULES, false);
    }

    public static void setChatFacilitiesViewed(boolean viewed) {
        setBool(FIELD_NAME_CHAT_FACILITIES, viewed);
    }

    public static boolean getChatFacilitiesViewed() {
        return getBool(FIELD_NAME_CHAT_FACILITIES, false);
    }

    public static boolean getPrivateChatWarningViewed() {
        return getBool(PRIVATE_CHAT_WARNING, false);
    }

    public static void setPrivateChatWarningViewed(boolean viewed) {
        setBool(PRIVATE_CHAT_WARNING, viewed);
    }

    public static void setIntroViewed(boolean viewed) {
        setBool(FIELD_NAME_INTRO_VIEWED, viewed);
    }

    public static boolean isIntroViewed() {
        return getBool(FIELD_NAME_INTRO_VIEWED, false);
    }

    public static void setParentRefCode(String refCode) {
        setString(FIELD_NAME_PARENT_REF_CODE, refCode);
    }

    public static String getParentRefCode() {
        return getString(FIELD_NAME_PARENT_REF_CODE, "");
    }

    /**
     * Removing the key, rather than storing an empty string, makes getParentRefCode fall back to
     * its "" default again.
     */
    public static void deleteParentRefCode() {
        getPrefs().edit().remove(FIELD_NAME_PARENT_REF_CODE).apply();
    }

    public static void setRefCodeAlreadySent(boolean v) {
        setBool(FIELD_NAME_REF_CODE_ALREADY_SENT, v);
    }

    public static boolean getRefCodeAlreadySent() {
        return getBool(FIELD_NAME_REF_CODE_ALREADY_SENT, false);
    }

    public static boolean isFirstTime() {
        // Defaults to true, so a fresh install reports first time until setFirstTime(false) is
        // stored; the locale, logging, quiz warning, quiz confirmation, first-click, first-search,
        // test mode and notification getters below use the same default-true pattern.
        return getBool(FIELD_GET_OFFERS_FIRST_TIME, true);
    }

    public static void setFirstTime(boolean value) {
        setBool(FIELD_GET_OFFERS_FIRST_TIME, value);
    }

    public static boolean isLocale() {
        return getBool(LOCALE, true);
    }

    public static boolean isLocaleO4A() {
        return getBool(LOCALE_O4A, true);
    }

    public static boolean isLogsEnabled() {
        return getBool(LOGS_ENABLED, true);
    }

    public static void setLocale(boolean value) {
        setBool(LOCALE, value);
    }

    public static void setLocaleO4A(boolean value) {
        setBool(LOCALE_O4A, value);
    }

    public static void setLogsEnabled(boolean value) {
        setBool(LOGS_ENABLED, value);
    }

    public static String getAppName() {
        return getString(APP_NAME);
    }

    public static void setAppName(String appName) {
        setString(APP_NAME, appName);
    }

    /**
     * Uses the literal key "TOKEN", which is separate from AUTH_TOKEN and PUBLIC_TOKEN and is not
     * cleared by removeUserData.
     */
    public static void setToken(String token) {
        setString("TOKEN", token);
    }

    public static String getToken() {
        return getString("TOKEN", "");
    }

    public static void setUserId(String userId) {
        setString("USER_ID", userId);
    }

    public static String getUserId() {
        return getString("USER_ID", "");
    }

    /**
     * Writes both URLs through one editor so they are applied together; a null chatConfig throws
     * NullPointerException before anything is written.
     */
    public static void setChatConfig(ChatConfig chatConfig){
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("SOCKET_URL", chatConfig.socketUrl);
        editor.putString("COMMON_CHAT_URL", chatConfig.apiBaseUrl);
        editor.apply();
    }

    /**
     * Builds a new ChatConfig on each call from the two stored URLs, using empty strings for any
     * that were never saved; showSidebar and showTitlebar are not stored and are always set to
     * false here.
     */
    public static ChatConfig getChatConfig(){
        ChatConfig chatConfig = new ChatConfig();
        chatConfig.apiBaseUrl = getString("COMMON_CHAT_URL", "");
        chatConfig.socketUrl = getString("SOCKET_URL", "");
        chatConfig.showSidebar = false;
        chatConfig.showTitlebar = false;
        return chatConfig;
    }

    public static void setPaidWarmMess(boolean value) {
        setBool("PAID_WARN_MESS", value);
    }

    public static boolean getPaidWarmMess() {
        return getBool("PAID_WARN_MESS", false);
    }

    public static boolean isVkOrFbViewed() {
        return getBool(SOCIAL_FAKE_OFFER_VIEWED, false);
    }

    public static void setVkOrFbViewed(boolean value) {
        setBool(SOCIAL_FAKE_OFFER_VIEWED, value);
    }

    public static long getLastSyncTime(){
        return getLong(LAST_SYNC_TIME, 0);
    }

    public static void setSyncTime(long value){
        setLong(LAST_SYNC_TIME, value);
    }

    public static boolean isChestTutorialViewed(){
        return getBool(CHEST_TUTORIAL, false);
    }

    public static void setChestTutorialViewed(boolean value){
        setBool(CHEST_TUTORIAL, value);
    }

    public static boolean isKeysTutorialViewed(){
        return getBool(KEYS_TUTORIAL, false);
    }

    public static void setKeysTutorialViewed(boolean value){
        setBool(KEYS_TUTORIAL, value);
    }

    public static String getAidPref(){
        return getString(AID_PREF, "");
    }

    public static void setAidPref(String value){
        setString(AID_PREF, value);
    }

    public static String getGoogleUserId(){
        return getString(GOOGLE_USER_ID, "");
    }

    public static void setGoogleUserId(String userId){
        setString(GOOGLE_USER_ID, userId);
    }

    public static String getGoogleEmail(){
        // Unlike most string getters, the default is null, so callers must null-check the result;
        // getGoogleAuthToken, getPublicToken, getBirthDate and getCheckedPurchase behave the same
        // way.
        return  getString(GOOGLE_USER_EMAIL, null);
    }

    public static void setGoogleEmail(String email) {
        setString(GOOGLE_USER_EMAIL, email);
    }

    public static String getGoogleAuthToken() {
        return getString(AUTH_TOKEN, null);
    }

    public static void setGoogleAuthToken(String token) {
        setString(AUTH_TOKEN, token);
    }

    public static String getPublicToken() {
        return getString(PUBLIC_TOKEN, null);
    }

    public static void setPublicToken(String token) {
        setString(PUBLIC_TOKEN, token);
    }

    /**
     * Returns -1 when unset, through the getInt(key) default.
     */
    public static int getRequisiteCounty() {
        return getInt(REQUISITE_COUNTRY);
    }

    public static void setRequisiteCounty(int code2) {
        setInt(REQUISITE_COUNTRY, code2);
    }

    public static void setProfileRulesViewed(boolean viewed) {
        setBool(PROFILE_SETTINGS_RULES, viewed);
    }

    public static boolean getProfileRulesViewed() {
        return getBool(PROFILE_SETTINGS_RULES, false);
    }

    public static void setIgnoreHide(boolean hide) {
        setBool(IGNORE_HIDE, hide);
    }

    public static boolean getIgnoreHide() {
        return getBool(IGNORE_HIDE, false);
    }

    public static long getStopTime() {
        return getLong(STOP_TIME, 0);
    }

    public static void setStopTime(long time) {
        setLong(STOP_TIME, time);
    }

    public static long getLastMessageTime() {
        return getLong(LAST_MESSAGE_IN_SUPPORT, 0);
    }

    public static void setLastMessageTime(long time) {
        setLong(LAST_MESSAGE_IN_SUPPORT, time);
    }

    public static void setSpinnerRulesViewed(boolean viewed) {
        setBool(SPINNER_RULES_VIEWED, viewed);
    }

    public static boolean getSpinnerRulesViewed() {
        return getBool(SPINNER_RULES_VIEWED, false);
    }

    public static void setCurrentRoom(String room) {
        setString(CURRENT_ROOM, room);
    }

    public static String getCurrentRoom() {
        // An unset room reads as NONE_PARAM ("none") rather than an empty string, so callers
        // compare against that constant.
        return getString(CURRENT_ROOM, NONE_PARAM);
    }

    public static String getCurrentCountryCode() {
        // Returns "99" when no code has been stored; the overload below lets the caller choose the
        // fallback instead.
        return getPrefs().getString(CURRENT_COUNTRY_CODE, "99");
    }

    public static String getCurrentCountryCode(String defaultCode) {
        return getPrefs().getString(CURRENT_COUNTRY_CODE, defaultCode);
    }

    public static void setCurrentCountryCode(String countryCode){
        setString(CURRENT_COUNTRY_CODE, countryCode);
    }

    public static long getCountryCodeExpiredDate(){
        return getPrefs().getLong(COUNTRY_CODE_EXPIRED_DATE, 0);
    }

    public static void setCountryCodeExpiredDate(long time){
        setLong(COUNTRY_CODE_EXPIRED_DATE, time);
    }

    public static void setDiffWithServer(long time){
        setLong(DIFF_WITH_SERVER, time);
    }

    public static long getDiffWithServer(){
        return getPrefs().getLong(DIFF_WITH_SERVER, 0);
    }

    /**
     * Removes the three keys in one apply so they disappear together; TOKEN, USER_ID, PUBLIC_TOKEN
     * and FCM_TOKEN stay in place.
     */
    public static void removeUserData() {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(Config.AUTH_TOKEN);
        editor.remove(Config.GOOGLE_USER_EMAIL);
        editor.remove(Config.GOOGLE_USER_ID);
        editor.apply();
    }

    public static boolean isQuizExist() {
        return getBool(QUIZ_EXIST, false);
    }

    public static void setQuizExist(boolean exist) {
        setBool(QUIZ_EXIST, exist);
    }

    public static boolean isQuizTutorialViewed() {
        return getBool(QUIZ_TUTORIAL, false);
    }

    public static void setQuizTutorialViewed(boolean value) {
        setBool(QUIZ_TUTORIAL, value);
    }

    public static boolean showQuizWarning() {
        return getBool(QUIZ_PAYING_WARNING, true);
    }

    public static void setQuizWarning(boolean show) {
        setBool(QUIZ_PAYING_WARNING, show);
    }

    public static boolean isQuizConfirmForSend() {
        return getBool(QUIZ_CONFIRM_FOR_SEND, true);
    }

    public static void setQuizConfirmForSend(boolean confirm) {
        setBool(QUIZ_CONFIRM_FOR_SEND, confirm);
    }

    public static String getColorInChatReplies() {
        // A color string that falls back to "#000000" when unset; this class has no dedicated
        // setter, so setString with COLOR_IN_CHAT_REPLIES is how it gets stored here.
        return getPrefs().getString(COLOR_IN_CHAT_REPLIES, "#000000");
    }

    public static String getFcmToken() {
        return getString(FCM_TOKEN, "");
    }

    public static void setFcmToken(String token) {
        setString(FCM_TOKEN, token);
    }

    public static String getOnesignalUserId() {
        return getString(ONESIGNAL_USER_ID, "");
    }

    public static void setOnesignalUserId(String token) {
        setString(ONESIGNAL_USER_ID, token);
    }

    public static boolean isGiftTutorialViewed() {
        return getBool(GIFT_TUTORIAL, false);
    }

    public static void setGiftTutorialViewed(boolean viewed) {
        setBool(GIFT_TUTORIAL, viewed);
    }

    public static boolean isBirthDateDialogShowed(){
        return getBool(SHOW_BIRTH_DATE_DIALOG, false);
    }

    public static void setBirthDateDialogShowed(boolean showed){
        setBool(SHOW_BIRTH_DATE_DIALOG, showed);
    }

    public static String getBirthDate() {
        return getString(PREFS_DATE_OF_BIRTH_KEY, null);
    }

    public static void setBirthDate(String date) {
        setString(PREFS_DATE_OF_BIRTH_KEY, date);
    }

    public static void setLastQuizRequestedAt(long time){
        setLong(LAST_QUIZ_REQUESTED_AT, time);
    }

    public static long getLastQuizRequestedAt(){
        return getPrefs().getLong(LAST_QUIZ_REQUESTED_AT, 0);
    }

    public static void setNextQuizRequestAvailableAt(long time){
        setLong(NEXT_QUIZ_REQUEST_AVAILABLE_AT, time);
    }

    public static long getNextQuizRequestAvailableAt(){
        return getPrefs().getLong(NEXT_QUIZ_REQUEST_AVAILABLE_AT, 0);
    }

    public static long getInstallDate(){
        return getPrefs().getLong(INSTALL_DATE, 0);
    }

    public static void setInstallDate(long time) {
        setLong(Config.INSTALL_DATE, time);
    }

    /**
     * Both popup checks pass the current wall-clock time, so whichever runs first on a fresh
     * install also records the install date.
     */
    public static boolean isOverlayPopupEnabled(){
        long now = System.currentTimeMillis();
        return Config.isOverInstallDays(now, Config.INSTALL_DAYS_FOR_OVERLAY);
    }

    public static boolean isGeoPopupEnabled(){
        long now = System.currentTimeMillis();
        return Config.isOverInstallDays(now, Config.INSTALL_DAYS_FOR_GEO);
    }

    /**
     * When no install date is stored (0), records now as the install date and returns false, so
     * the first check after install or after deleteAllPrefs never passes. Otherwise it counts
     * calendar days between the two dates and returns true once the count reaches days. Example
     * with days = 3: an install at 23:50 on a Monday and now at 00:10 on Thursday give three
     * midnight steps, so it returns true after about 48 hours 20 minutes, while 23:40 on Wednesday
     * gives two steps and false.
     */
    public static boolean isOverInstallDays(long now, int days){
        long stop = getInstallDate();
        if(stop == 0){
            setInstallDate(now);
            return false;
        }
        long daysBetween = daysBetween(new Date(stop), new Date(now));
        Utils.p("isOverInstallDays days = " + daysBetween);
        // The comparison is inclusive, so a count equal to days already passes.
        if(daysBetween >= days ){
            Utils.p("isOverInstallDays true");
            return true;
        } else {
            Utils.p("isOverInstallDays false");
            return false;
        }
    }

    /**
     * Both dates are cut to local midnight and start moves forward one calendar day at a time
     * until it is no longer before end, so the result counts midnights crossed rather than 24-hour
     * periods. Stepping by calendar day keeps a 23- or 25-hour daylight-saving day counted as one.
     * If fromDate falls on or after toDate's day, the loop never runs and 0 is returned, never a
     * negative value. The loop runs once per day, so its cost grows with the span.
     */
    public static long daysBetween(Date fromDate, Date toDate) {
        Calendar start = getDatePart(fromDate);
        Calendar end = getDatePart(toDate);

        long daysBetween = 0;
        while (start.before(end)) {
            start.add(Calendar.DAY_OF_MONTH, 1);
            daysBetween++;
        }
        return daysBetween;
    }
    
    /**
     * Uses the default time zone, so the same instant can fall on different days on devices set to
     * different zones.
     */
    public static Calendar getDatePart(Date date){
        Calendar cal = Calendar.getInstance();       // get calendar instance
        cal.setTime(date);                            // set cal to date
        cal.set(Calendar.HOUR_OF_DAY, 0);            // set hour to midnight
        cal.set(Calendar.MINUTE, 0);                 // set minute in hour
        cal.set(Calendar.SECOND, 0);                 // set second in minute
        cal.set(Calendar.MILLISECOND, 0);            // set millis in second

        return cal;                                  // return the date part
    }

    public static boolean isOverlayPopupDismissed(){
        return getBool(OVERLAY_POPUP_DISMISSED, false);
    }
    public static void setOverlayPopupDismissed(boolean value){
        setBool(OVERLAY_POPUP_DISMISSED, value);
    }

    public static boolean isGeoPopupDismissed(){
        return getBool(GEO_POPUP_DISMISSED, false);
    }

    public static void setGeoPopupDismissed(boolean value){
        setBool(GEO_POPUP_DISMISSED, value);
    }

    public static boolean getGeolocationState() {
        return getBool(GEOLOCATION_STATE, false);
    }

    public static void setGeolocationState(boolean value) {
        setBool(GEOLOCATION_STATE, value);
    }

    public static boolean isOverlayEnabled() {
        return getBool(OVERLAY_ENABLED, false);
    }

    public static void setOverlayEnabled(boolean value) {
        setBool(OVERLAY_ENABLED, value);
    }

    public static boolean isFirstOfferClick() {
        return getBool(FIRST_OFFER_CLICK, true);
    }

    public static void setFirstOfferClick(boolean value) {
        setBool(FIRST_OFFER_CLICK, value);
    }

    public static boolean isFirstTrySearch() {
        return getBool(FIRST_TRY_SEARCH, true);
    }

    public static void setFirstTrySearch(boolean value) {
        setBool(FIRST_TRY_SEARCH, value);
    }

    /**
     * Stores whatever unit the caller passes; isTimeToShowVk compares against it directly, so both
     * sides must use the same unit, seconds by the parameter names.
     */
    public static void setNextTimeToShowVk(long timeInSeconds){
        setLong(NEXT_TIME_TO_SHOW_VK, timeInSeconds);
    }

    public static long getNextTimeToShowVk(){
        return getLong(NEXT_TIME_TO_SHOW_VK);
    }

    /**
     * Strictly greater: with a stored 1000, a now of 1000 returns false and 1001 returns true. An
     * unset value reads as 0, so any positive time returns true.
     */
    public static boolean isTimeToShowVk(long timeNowInSeconds){
        return timeNowInSeconds > getNextTimeToShowVk();
    }

    /**
     * Starts from getTimesToShowVk, whose unset value is -1, so the first increment on a fresh
     * install stores 0 and the next stores 1.
     */
    public static void incrementTimesToShowVk(){
        setInt(TIMES_TO_SHOW_VK, getTimesToShowVk() + 1);
    }

    public static void setTimesToShowVk(int times){
        setInt(TIMES_TO_SHOW_VK, times);
    }

    public static int getTimesToShowVk(){
        return getInt(TIMES_TO_SHOW_VK);
    }

    public static boolean isTestMode() {
        return getBool(TEST_MODE, true);
    }

    public static void setTestMode(boolean mode) {
        setBool(TEST_MODE, mode);
    }

    public static boolean getCoinsSound() {
        // The notification switches have no setters in this class; each reads true until false is
        // stored under its key.
        return getBool(NOTIFICATIONS_COINS_SOUND, true);
    }

    public static boolean getSound() {
        return getBool(NOTIFICATIONS_SOUND, true);
    }

    public static boolean getNewFriendNotifications() {
        return getBool(NOTIFICATIONS_NEW_FRIEND, true);
    }

    public static boolean getConfirmFriendNotifications() {
        return getBool(NOTIFICATIONS_CONFIRM_FRIENDSHIP, true);
    }

    public static boolean getConversationsNotification() {
        return getBool(NOTIFICATIONS_CONVERSATION, true);
    }

    public static boolean getChatReplyNotification() {
        return getBool(NOTIFICATIONS_CHAT_REPLY, true);
    }

    public static boolean isBanned() {
        return getBool(BANNED, false);
    }

    public static void setBanned(boolean banned){
        setBool(Config.BANNED, banned);
    }

    public static boolean isFastRepliesChecked() {
        return Config.getBool(Config.FAST_REPLIES_CHECKED, false);
    }

    public static void setFastRepliesChecked(boolean checked) {
        Config.setBool(Config.FAST_REPLIES_CHECKED, checked);
    }

    public static int getGnomeState(int id) {
        // The key is the prefix plus the id, so id 7 reads "gnome_id_7"; an unset state reads as
        // -1.
        return getInt(Config.GNOME_ID + id, -1);
    }

    public static void setGnomeState(int id, int state) {
        setInt(Config.GNOME_ID + id, state);
    }

    public static String getCheckedPurchase(String key, String purchase) {
        // The key joins CHECKED_PURCHASE, key and purchase with no separator, so ("ab", "c") and
        // ("a", "bc") share one entry; String.concat throws NullPointerException if either
        // argument is null. Returns null when nothing was stored.
        return getString(Config.CHECKED_PURCHASE.concat(key).concat(purchase), null);
    }

    public static void setCheckedPurchase(String key, String purchase, String state) {
        setString(Config.CHECKED_PURCHASE.concat(key).concat(purchase), state);
    }

    public static void setNextUpdateRequest(long timeInSeconds){
        setLong(NEXT_UPDATE_REQUEST, timeInSeconds);
    }

    /**
     * Reads 0 when unset, through the getLong(key) default.
     */
    public static long getNextUpdateRequest(){ return getLong(NEXT_UPDATE_REQUEST); }

    public static boolean isDataSent() {
        return getBool(SEND_DATA_TO_YANDEX, false);
    }

    public static void setDataSent(boolean dataSent) {
        setBool(SEND_DATA_TO_YANDEX, dataSent);
    }

    public static boolean isVip() {
        return getBool(IS_VIP, false);
    }

    public static void setIsVip(boolean isVip){
        setBool(IS_VIP, isVip);
    }

    public static boolean isModer() { return getBool(IS_MODER, false); }

    public static void setIsModer(boolean isModer){
        setBool(IS_MODER, isModer);
    }
}
