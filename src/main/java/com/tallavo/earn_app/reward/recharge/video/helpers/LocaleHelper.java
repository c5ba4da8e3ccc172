/*
 * Keeps the app's chosen language in default SharedPreferences and applies it to a Context's
 * resources. onAttach reads the saved language and passes it to setLocale, which saves it again
 * and builds a localised Context for the running API level. When nothing is saved, the language is
 * "ru" if isSNG() matches the JVM default language, and that default language otherwise. Other
 * helpers map the saved language to a tag such as ru-RU and read the device's system locale.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper extends ContextWrapper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public LocaleHelper(Context base) {
        super(base);
    }

    public static Context onAttach(Context context) {
        String lang = getPersistedData(context);
        return setLocale(context, lang);
    }

    public static Locale getLocale(Context context) {
        return new Locale(getLanguage(context));
    }

    /**
     * The checks are substring tests on the Locale string and run in order, so "ru" wins over
     * later matches. For example, a saved "pt" gives Locale "pt", fails the first three tests and
     * returns "pt-PT", while "de" falls through to "en-US". Each branch rereads the preferences
     * through getLocale.
     */
    public static String getLocaleHeader(Context context) {
        // Ru-ru «ru», Es-es «es», hi-in «hi», pt-pt «pt»; everything else is taken as English en-US
        if (getLocale(context).toString().contains("ru")) {
            return "ru-RU";
        } else if (getLocale(context).toString().contains("es")) {
            return "es-ES";
        } else if (getLocale(context).toString().contains("hi")) {
            return "hi-IN";
        }  else if (getLocale(context).toString().contains("pt")) {
            return "pt-PT";
        } else {
            return "en-US";
        }
    }

    public static String getSystemLocaleHeader() {
        // Turns the Locale's underscore form into hyphens, e.g. en_US becomes en-US.
        return getSystemLocale().toString().replace("_", "-");
    }

    public static boolean isRus(Context context) {
        return getLocale(context).toString().contains("ru");
    }

    public static String getLanguage(Context context) {
        return getPersistedData(context);
    }

    public static Context setLocale(Context context, String language) {
        persist(context, language);

        // From API 24 a new configuration Context is returned and the caller must use it; older
        // versions change the given Context's resources in place and return that same Context.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }

        return updateResourcesLegacy(context, language);
    }

    private static String getPersistedData(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The fallback is read from the JVM default locale, which the update methods and wrap()
        // also change.
        return preferences.getString(SELECTED_LANGUAGE, isSNG() ? "ru" : Locale.getDefault().getLanguage());
    }

    private static void persist(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(SELECTED_LANGUAGE, language);
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, so a following getLanguage() returns it.
        editor.apply();
    }

    @TargetApi(android.os.Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the JVM default locale process-wide, which changes what isSNG() reports.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    public static LocaleHelper wrap(Context context, Locale newLocale) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();

        // Only the pre-API-17 branch calls updateConfiguration; on API 17 and later the
        // Configuration from getResources() is changed but not re-applied here. In every case the
        // returned wrapper delegates to the original context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale);

            LocaleList localeList = new LocaleList(newLocale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            configuration.setLayoutDirection(newLocale);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Locale.setDefault(newLocale);
            configuration.setLocale(newLocale);
            configuration.setLayoutDirection(newLocale);

        } else {
            configuration.locale = newLocale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

        return new LocaleHelper(context);
    }

    public static Locale getSystemLocale() {
        // Resources.getSystem() reflects the device setting rather than the app's saved language;
        // from API 24 the first entry of the locale list is the primary one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return Resources.getSystem().getConfiguration().locale;
    }

    public static boolean isSNG() {
        // True when the JVM default language is one of the ten codes listed below.
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "ru":
            case "be":
            case "uk":
            case "kk":
            case "ky":
            case "tg":
            case "uz":
            case "hy":
            case "mo":
            case "az":
                return true;
            default:
                return false;
        }
    }
}
