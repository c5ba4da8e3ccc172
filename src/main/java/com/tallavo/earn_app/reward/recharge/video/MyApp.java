/*
 * Sets up the application process. On attach it wraps the base context with the locale and
 * installs multidex. On create it publishes itself as a static instance, builds a 10 MiB HTTP
 * cache, observes the process lifecycle, initializes the reporting, config, messaging, push and
 * SDK helpers in a fixed order, adds notification channels on API 26 and later, and starts install
 * referrer handling. Other code reads the instance, cache and foreground flag through the getters.
 */
package com.tallavo.earn_app.reward.recharge.video;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestService;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerService;
import com.tallavo.earn_app.reward.recharge.video.network.firebase.MyFirebaseMessagingService;
import com.tallavo.earn_app.reward.recharge.video.network.refferer.InstallReferrerHandler;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.onesignal.OneSignal;
import com.vk.sdk.VKSdk;

import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Cache;

public class MyApp extends MultiDexApplication implements LifecycleObserver {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache holds before it evicts entries.
     */
    private final static int CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    /**
     * Null until onCreate runs, so getInstance returns null during attachBaseContext.
     */
    private static MyApp Instance;
    private Cache cache;
    /**
     * False until the first ON_START; only the two lifecycle callbacks write it.
     */
    private boolean isInForeground;

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the locale-wrapped context backs every resource lookup, and
        // multidex goes onto that same context.
        Context context = LocaleHelper.onAttach(base);
        super.attachBaseContext(context);
        MultiDex.install(context);
    }

    private InstallReferrerHandler referrerHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        Instance = this;
        cache = new Cache(getCacheDir(), CACHE_SIZE_BYTES);
        // ON_START arrives when the first activity starts and ON_STOP after the last one stops;
        // these drive the foreground flag.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        Sentry.init("https://PUBLIC_KEY@sentry.io/PROJECT_ID", new AndroidSentryClientFactory(this));
        // Config gets the context before its setters run, and each flag comes from BuildConfig, so
        // locale and logging follow the build.
        Config.init(this);
        Config.setLocale(BuildConfig.LOCALE);
        Config.setLocaleO4A(BuildConfig.LOCALE);
        Config.setLogsEnabled(BuildConfig.LOGS_ENABLED);
        Config.setAppName(BuildConfig.APP_NAME);
        Utils.init(this, BuildConfig.LOGS_ENABLED, RestService.class, AppTrackerService.class);
        Utils.p("MyApp", "onCreate()");

        MyAppMetrica.Instance.init(this);
        MyFirebaseMessagingService.init(MainActivity.class);
        GlideInstance.get(this);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        Config.setOnesignalUserId(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());
        VKSdk.initialize(this);

        // NotificationChannel exists only from API 26, matching the RequiresApi on the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerNotificationChannels();

        referrerHandler = new InstallReferrerHandler();
        referrerHandler.initIfNeed(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void registerNotificationChannels() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Android keeps a channel's importance once it has been created, so changing a level here
        // does not reach users who already have the channel.
        NotificationChannel appChannel = new NotificationChannel("common_app_channel", getString(R.string.app_notifications), NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(appChannel);

        NotificationChannel socialNetChannel = new NotificationChannel("social_channel", getString(R.string.social_notifications), NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(socialNetChannel);

        NotificationChannel gamesChannel = new NotificationChannel("games_channel", getString(R.string.games_notifications), NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(gamesChannel);
    }

    static public MyApp getInstance() {
        return Instance;
    }

    public Cache getCache() {
        return cache;
    }

    /**
     * Recreates the cache if it is null, then removes each stored URL through the iterator,
     * evicting that entry. An IOException is printed and ends the loop, leaving the remaining
     * entries.
     */
    public void clearCache() {
        if (cache == null)
            cache = new Cache(MyApp.getInstance().getCacheDir(), CACHE_SIZE_BYTES);

        try {
            Iterator<String> urls = cache.urls();
            while (urls.hasNext()) {
                urls.next();
                urls.remove();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        isInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        isInForeground = false;
    }

    public boolean isInForeground() {
        return isInForeground;
    }
}
