/*
 * Wraps the AppMetrica SDK in a single enum instance that reports app analytics. init activates
 * the SDK with an API key and turns on activity auto-tracking, and the other methods rely on that
 * activation. Most send helpers build a one-key JSONObject, turn it into a string and pass it with
 * an event name to sendEvent. sendEvent logs the pair under the LOG_YM tag and forwards it to
 * YandexMetrica.reportEvent. A JSONException while building a payload is printed and swallowed, so
 * that event is then not reported.
 */
package com.tallavo.earn_app.reward.recharge.video.network;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public enum MyAppMetrica {

    /**
     * The only enum constant, used as MyAppMetrica.Instance; the JVM creates it once when the
     * class is initialized, which makes it a singleton with no extra locking.
     */
    Instance;

    //Список событий
    public static final String EVENT_HELP = "EVENT_HELP";                                             // раздел справки HELP_SECTION
    /**
     * Event names passed as the first argument of sendEvent; the string values, not the constant
     * names, are what the reports show.
     */
    public static final String EVENT_PROFILE = "EVENT_PROFILE";
    public static final String EVENT_BLUESTACK = "EVENT_BLUESTACK";                                             // отправка android id
    public static final String EVENT_SUPPORT_TOP = "EVENT_SUPPORT_TOP";
    public static final String EVENT_RATING = "EVENT_RATING";
    public static final String EVENT_BUG_OFFER = "BUG_OFFER";                                             // отправка bug офера
    public static final String EVENT_RATE_APP = "EVENT_RATE_APP";
    public static final String EVENT_BATTERY_SAVE_MODE = "EVENT_BATTERY_SAVE_MODE";
    public static final String EVENT_VK = "EVENT_VK";
    public static final String EVENT_NEWS = "EVENT_NEWS";
    /**
     * Used both as a custom profile attribute key in sendProfileData and as the JSON key in
     * sendBlueStackEvent.
     */
    public static final String ANDROID_ID = "androidId";

    public static final String LAUNCH_GAME = "LAUNCH_GAME";                                         // с какой игры был выполнен вход (запуск)
    public static final String AGREEMENT = "AGREEMENT";                                         // условия соглашения
    public static final String SING_IN = "SING_IN";                                                 // вход
    public static final String AUTH_FAILED = "AUTH_FAILED";                                         // не пройдена
    public static final String SENDING_START_IN_SERVICE = "SENDING_START_IN_SERVICE";           // start in service
    public static final String GEOLOCATION = "GEOLOCATION";                                     // Send geolocation
    public static final String OVERLAY = "OVERLAY";
    public static final String OVERLAY_FROM_SETTINGS = "OVERLAY_FROM_SETTINGS";

    public static final String INTRO_FUNNEL = "INTRO_FUNNEL";
    public static final String INTRO_SLIDE = "INTRO_SLIDE";

    public static final String CANCEL_GO_TO_SUPPORT = "CANCEL_GO_TO_SUPPORT";
    public static final String CANCEL_GO_TO_MARKET = "CANCEL_GO_TO_MARKET";
    public static final String GONE_TO_MARKET = "GONE_TO_MARKET";
    public static final String GONE_TO_SUPPORT = "GONE_TO_SUPPORT";

    //****    Logger
    public static final String API_ERROR = "API_ERROR";
    public static final String AUTH_ERROR = "AUTH_ERROR";
    public static final String OTHER_ERROR = "OTHER_ERROR";
    //TYPES
    public static final String TYPE = "type";
    //VALUES
    public static final String CLICK = "Click";
    public static final String CLICK_TB = "Click in Toolbar";
    public static final String CLICK_NV = "Click in NavigationView";
    //end VALUES
    public static final String HELP_SECTION = "section";
    //PERMISSIONS
    public static final String PERM_CALLS = "PERM_CALLS";
    public static final String PERM_FILES = "PERM_FILES";
    public static final String PERM_GEO = "PERM_GEO";
    //end PERMISSIONS
    public static final String OFFER_ID = "offer_id";
    /**
     * Event name shared by sendRatingEvent and sendRatingValue; sendRatingsEvent reports under
     * EVENT_RATING instead, which is a different event.
     */
    public static final String RATING = "RATING";
    public static final String FIRST_TRY_SEARCH = "FIRST_TRY_SEARCH";
    public static final String FIRST_OFFER_CLICK = "FIRST_OFFER_CLICK";
    public static final String FINISH_INTRO = "FINISH_INTRO";
    public static final String SERVE_ERROR = "SERVE_ERROR";
    public static final String RATING_VALUE = "RATING_VALUE";
    public static final String NO_THANKS = "NO_THANKS";
    public static final String LATER = "LATER";


    public void init(Context context) {

        // The API key is read through Utils.getMetaData under the key app_metrica_api_key.
        YandexMetricaConfig config =
                YandexMetricaConfig
                .newConfigBuilder(Utils.getMetaData("app_metrica_api_key"))
                .build();

        YandexMetrica.activate(context, config);
        // Auto-tracking takes the Application, so the given context is first reduced to its
        // application context and cast; this lets init be called with an Activity as well.
        YandexMetrica.enableActivityAutoTracking((Application) context.getApplicationContext());
    }

    /**
     * Builds a profile from the user's name, the android id as a custom string attribute and an
     * optional birth date, then reports it under the user's public token.
     */
    public void sendProfileData(String androidId, User user) {
        UserProfile.Builder builder = UserProfile.newBuilder()
                .apply(Attribute.name().withValue(user.getName()))
                .apply(Attribute.customString(ANDROID_ID).withValue(androidId));

        // A null birthday skips the birth date attribute, and the profile is still sent.
        if (user.getBirthday() != null) {
            try {
                // Parses dd-MM-yyyy, so "05-03-1990" becomes 5 March 1990. Both the format and the
                // Calendar use UTC so the day is not shifted by the device time zone. On a parse
                // failure the trace is printed and the profile goes out without a birth date.
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("ru", "RU"));
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTime(dateFormat.parse(user.getBirthday()));
                builder.apply(Attribute.birthDate().withBirthDate(calendar));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The profile ID is set before reportUserProfile so that the attributes are attached to
        // this token.
        YandexMetrica.setUserProfileID(user.getPublicToken());
        YandexMetrica.reportUserProfile(builder.build());
    }

    public void sendHelpEvent(String section) {
        try {
            sendEvent(EVENT_HELP, new JSONObject().put(HELP_SECTION, section).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendProfileEvent(String type) {
        try {
            sendEvent(EVENT_PROFILE, new JSONObject().put(TYPE, type).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendBlueStackEvent(String androidId) {
        try {
            sendEvent(EVENT_BLUESTACK, new JSONObject().put(ANDROID_ID, androidId).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every JSON-based helper goes through here; the JSON string is sent as the event parameters.
     */
    public void sendEvent(String fieldName, String JSON) {
        Log.d("LOG_YM", "sendEvent " + fieldName +" JSON = "+JSON);
        YandexMetrica.reportEvent(fieldName, JSON);
    }

    public void sendRatingsEvent(String type) {
        try {
            sendEvent(EVENT_RATING, new JSONObject().put(TYPE, type).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The key is the offer id as text and the value is the whole offer serialized by Gson, so the
     * value is a nested JSON string; id 42 gives {"42":"{...}"}.
     */
    public void sendBuggedOffer(Offer offer) {
        try {
            sendEvent(EVENT_BUG_OFFER, new JSONObject().put(String.valueOf(offer.getId()), new Gson().toJson(offer)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendAuthError(String email) {
        try {
            sendEvent(AUTH_ERROR, new JSONObject().put("email", email).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A Retrofit HttpException with code 503 is only logged locally. Every other throwable,
     * including other HTTP codes, is reported with message s.
     */
    public void reportError(String s, Throwable e) {
        if(e instanceof HttpException && ((HttpException)e).code() == 503){
            Log.d("LOG_YM", "Error 503 ignored ");
        }
        else{
            YandexMetrica.reportError(s, e);
        }
    }

    /**
     * The event name itself becomes the key with an empty value under INTRO_FUNNEL; FINISH_INTRO
     * gives {"FINISH_INTRO":""}.
     */
    public void sendIntroEvent(String event) {
        try {
            sendEvent(INTRO_FUNNEL, new JSONObject().put(event, "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the INTRO_FUNNEL event with sendIntroEvent but puts the slide under the INTRO_SLIDE
     * key.
     */
    public void sendIntroSlideEvent(String slide) {
        try {
            sendEvent(INTRO_FUNNEL, new JSONObject().put(INTRO_SLIDE, slide).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendRatingEvent(String event) {
        try {
            sendEvent(RATING, new JSONObject().put(event, "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a numeric value; 4 gives {"RATING_VALUE":4} under the RATING event.
     */
    public void sendRatingValue(int value) {
        try {
            sendEvent(RATING, new JSONObject().put(RATING_VALUE, value).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The code becomes the key with an empty value; 500 gives {"500":""}.
     */
    public void sendServeError(int code) {
        try {
            sendEvent(SERVE_ERROR, new JSONObject().put(String.valueOf(code), "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendLaunchEvent(String fromWhere) {
        try {
            sendEvent(LAUNCH_GAME, new JSONObject().put("game_name", fromWhere).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
