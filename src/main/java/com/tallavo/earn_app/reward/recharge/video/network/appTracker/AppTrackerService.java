/*
 * Runs a long-lived service that reports package installs and removals, custom events and the
 * whole installed-app list to a tracking backend, mostly by queuing WorkManager jobs. Each start
 * comes through onStartCommand, which dispatches on the intent action. On Android O and later,
 * onCreate also puts the service in the foreground and registers receivers that forward package
 * and custom-event broadcasts back into onStartCommand. Sync runs two ways: a unique periodic work
 * item, queued on a background thread when none exists, and an immediate RxJava call when the last
 * sync is older than SYNC_PERIOD. The destroyEnabled flag gates the delayed stopSelf, and
 * makeDelayRestart arms an alarm that brings the service back.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import static com.tallavo.earn_app.reward.recharge.video.helpers.Utils.err;
import static com.tallavo.earn_app.reward.recharge.video.helpers.Utils.p;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.UpdateType;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.PackageManagerUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager.EventWorker;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager.SyncAppsWorker;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager.UpdateWorker;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager.WorkHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import okhttp3.ResponseBody;

public class AppTrackerService extends Service {
    public static final String KEY_COMMAND = "command";

    private final static String TAG = AppTrackerService.class.getSimpleName();

    private static final String G_PLAY_ALERT = "com.google.android.play.games";
    private static final String DATA_SCHEME = "package";
    private static final String PREFS_NAME = "AppTrackerService_Preferences";
    private static final String AID_PREF = "aid_pref";
    public static final String KEY_BUNDLE_ID = "bundleId";
    public static final String KEY_ICON_URL = "icon_url";
    public static final String KEY_NAME = "name";
    public static final String EVENT_START = "start";
    public static final String CUSTOM_EVENT = "com.cyroren.apptracker_sdk.action.CUSTOM_EVENT";

    /**
     * 28,800,000 ms is eight hours; it is both the staleness limit in needSync and the delay of
     * the restart alarm in makeDelayRestart.
     */
    private static long SYNC_PERIOD = 28800000;
    private static long SYNC_RETRY_AFTER = 600000;

    private static long SYNC_RETRY_AFTER_IMMEDIATELY = 10000;
    private static final long delayToFixRequestState = 2 * 60 * 1000;

    /**
     * Set to true only when a start carried no action and no sync was due; the 30-second check in
     * stopServiceWithDelay reads it, so any start in between keeps the service alive by clearing
     * it.
     */
    private boolean destroyEnabled;

    private UsageStatsManager mUsageStatsManager;

    private LinearLayout appImageLayout;
    private WindowManager windowManager;
    /**
     * Package whose later install should remove the overlay icon; ACTION_OBSERVE sets it and
     * ACTION_PACKAGE_ADDED compares against it.
     */
    private String observableBundleId;
    private Timer observerTimer;
    private Timer timerSync = null;
    private Intent hideIntent;
    private Timer syncErrorTimer;

    private String androidId;

    private AppTrackerClient appTrackerClient;
    private boolean isSyncSending = false;
    private boolean isUpdateSending = false;
    private boolean isSyncPlanned = false;
    private long lastTimeRequestStart = 0;
    /**
     * True while appImageLayout is added to windowManager, so dismissAppIcon only calls removeView
     * for a view it added.
     */
    private boolean attached;
    private Timer updateTimer;
    private boolean wasSync;
    private Handler stopServiceHandler;
    /**
     * Holds at most one start-event timer, because startAppTimer cancels the previous one before
     * replacing it.
     */
    private Timer appTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        p(TAG, "onCreate()  ");

        // The foreground notification and both broadcast receivers exist only on O and later;
        // onDestroy repeats this version check before unregistering them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and the notification id both come from the class name's hash, so they
            // stay the same across restarts.
            String id = String.valueOf(AppTrackerService.class.getSimpleName().hashCode());
            String name = getString(R.string.app_traking);
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setSound(null, null);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Intent notificationIntent = new Intent(this, MainActivity.class);

            // The request code comes from the channel's hash; FLAG_UPDATE_CURRENT reuses a
            // matching PendingIntent and replaces its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationChannel.hashCode(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new NotificationCompat.Builder(this, id)
                    .setTicker(getString(R.string.app_name))
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setSound(null)
                    .setGroup(id).build();

            // Android requires startForeground shortly after startForegroundService, which both
            // receivers below use to restart this service.
            startForeground(AppTrackerService.class.getSimpleName().hashCode(), notification);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            intentFilter.addDataScheme(DATA_SCHEME);

            // Re-targets the package broadcast at this service and keeps its action and package:
            // data, so onStartCommand handles it in the ACTION_PACKAGE_ADDED or
            // ACTION_PACKAGE_REMOVED case.
            appsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    intent.setClass(context, AppTrackerService.class);
                    ContextCompat.startForegroundService(context, intent);
                }
            };

            registerReceiver(appsReceiver, intentFilter);

            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction(CUSTOM_EVENT);

            customEventReciever = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.hasExtra(KEY_NAME)) {
                        String name = intent.getStringExtra(KEY_NAME);

                        // Outside "start" events are dropped, matched without regard to case;
                        // start events reach EventWorker through ACTION_SEND_EVENT_START, which
                        // startAppTimer issues.
                        if (!name.toLowerCase().equals(EVENT_START)) {
                            intent.setClass(context, AppTrackerService.class);
                            // The action is rewritten so onStartCommand routes the event to its
                            // ACTION_CUSTOM_EVENT case; the KEY_NAME and KEY_BUNDLE_ID extras
                            // carry over unchanged.
                            intent.setAction(ACTION_CUSTOM_EVENT);
                            ContextCompat.startForegroundService(context, intent);
                        }
                    }
                }
            };

            registerReceiver(customEventReciever, intentFilter2);

        }

        // onCreate runs before the first onStartCommand, so Config is ready for needSync and
        // isOverlayEnabled.
        Config.init(getContext().getApplicationContext());
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Cached for trackBlueStack's event.
        androidId = Utils.getAndroidId(getContext());
    }

    public static final String ACTION_OBSERVE = "com.peltelin.apptracker_sdk.ACTION_OBSERVE";
    public static final String ACTION_CANCEL_TIMER = "com.peltelin.apptracker_sdk.ACTION_CANCEL_TIMER";
    public static final String ACTION_RESTART_SERVICE = "com.peltelin.easymoneycore.RESTART_SERVICE";
    public static final String ACTION_SYNC = "com.peltelin.easymoneycore.ACTION_SYNC";
    public static final String ACTION_APP_STARTED = "com.peltelin.apptracker_sdk.ACTION_APP_STARTED";
    public static final String ACTION_CLEAR_ALERT = "com.peltelin.apptracker_sdk.ACTION_CLEAR_ALERT";
    public static final String ACTION_SEND_EVENT_START = "com.peltelin.apptracker_sdk.ACTION_SEND_EVENT_START";
    public static final String ACTION_CUSTOM_EVENT = "com.peltelin.apptracker_sdk.CUSTOM_EVENT";

    private BroadcastReceiver appsReceiver;
    private BroadcastReceiver customEventReciever;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        p(TAG, (intent != null) ? "onStartCommand() " + intent.getAction() : "onStartCommand() null");
        // Every start cancels a pending self-stop until a later path sets the flag again.
        destroyEnabled = false;

        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_RESTART_SERVICE:
                case ACTION_SYNC:
                    // isSyncWorkExist blocks on a ListenableFuture, so it runs on a new thread
                    // instead of the main thread that delivers onStartCommand.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isSyncWorkExist()) {
                                enqueueSendSync();
                            }
                        }
                    }).start();

                    // The immediate sync runs apart from the periodic work and only when the last
                    // sync is older than SYNC_PERIOD.
                    if (needSync()) {
                        sendSyncImmediately();
                    }
                    break;
                case ACTION_OBSERVE:
                    // With both extras, the icon is shown only when overlay permission is granted
                    // and Config allows it; with only the bundle id, the package is still recorded
                    // so its later install can be matched.
                    if (intent.hasExtra(KEY_BUNDLE_ID) && intent.hasExtra(KEY_ICON_URL)) {
                        observableBundleId = intent.getStringExtra(KEY_BUNDLE_ID);
                        p(TAG, "observable BundleId " + observableBundleId);

                        if (intent.getStringExtra(KEY_ICON_URL) != null) {
                            if (Utils.checkPermissionOverLay(getContext()) && Config.isOverlayEnabled()) {
                                showAlertAppIcon(intent.getStringExtra(KEY_ICON_URL));
                            }
                        }
                    } else if (intent.hasExtra(KEY_BUNDLE_ID)) {
                        observableBundleId = intent.getStringExtra(KEY_BUNDLE_ID);
                        p(TAG, observableBundleId);
                    }
                    break;
                case ACTION_APP_STARTED:
                    if (intent.hasExtra(KEY_BUNDLE_ID)) {
                        final String bundleId = intent.getStringExtra(KEY_BUNDLE_ID);
                        // new Handler() binds to the calling thread's looper, here the main
                        // thread; the timer starts one second later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startAppTimer(bundleId);
                            }
                        }, 1000);
                    }
                    break;
                case ACTION_SEND_EVENT_START:
                    if (intent.hasExtra(KEY_BUNDLE_ID)) {
                        sendCustomEvent(EVENT_START, intent.getStringExtra(KEY_BUNDLE_ID));
                    } else {
                        p(TAG, "has not Extra  ");
                    }
                    break;
                case ACTION_CLEAR_ALERT:
                    dismissAppIcon();
                    break;
                case ACTION_CANCEL_TIMER:
                    if (appTimer != null) {
                        appTimer.cancel();
                    }
                    break;
                case Intent.ACTION_PACKAGE_ADDED:
                    try {
                        // The package name is the scheme-specific part of the package: URI; for
                        // example, package:com.example.app gives com.example.app. Without data,
                        // getData() returns null, and the caught NullPointerException falls back
                        // to the KEY_BUNDLE_ID extra.
                        sendUpdate(UpdateType.PACKAGE_ADDED, intent.getData().getEncodedSchemeSpecificPart());

                        // Installing the observed package removes its overlay icon.
                        if (observableBundleId != null
                                && intent.getData().getEncodedSchemeSpecificPart().equals(observableBundleId)) {
                            p(TAG, "need clear icon " + intent.getData().getEncodedSchemeSpecificPart());
                            dismissAppIcon();
                        }
                    } catch (NullPointerException ex) {
                        sendUpdate(UpdateType.PACKAGE_ADDED, intent.getStringExtra(KEY_BUNDLE_ID));
                    }

                    break;
                case Intent.ACTION_PACKAGE_REMOVED:
                    String bundleId = intent.getData().getEncodedSchemeSpecificPart();

                    sendUpdate(UpdateType.PACKAGE_REMOVED, bundleId);
                    break;
                case ACTION_CUSTOM_EVENT:
                    if (intent.hasExtra(KEY_BUNDLE_ID) && intent.hasExtra(KEY_NAME)) {
                        sendCustomEvent(intent.getStringExtra(KEY_NAME).toLowerCase(), intent.getStringExtra(KEY_BUNDLE_ID));
                    }
                    break;
                default:
            }
        } else {
            // A start with no intent or no action, such as the system's sticky restart, repeats
            // the sync scheduling; only when no sync is due does it allow the delayed self-stop.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!isSyncWorkExist()) {
                        enqueueSendSync();
                    }
                }
            }).start();

            if (needSync()) {
                sendSyncImmediately();
            } else {
                destroyEnabled = true;
                stopServiceWithDelay();
            }
        }

        // START_STICKY asks the system to recreate the service after its process is killed; the
        // new start gets a null intent, which takes the branch above.
        return START_STICKY;
    }

    private void trackBlueStack(String bundleId) {
        // The match is case-sensitive and looks for a substring; a null bundleId sends nothing.
        if (bundleId != null && bundleId.contains("bluestack")) {
            MyAppMetrica.Instance.sendBlueStackEvent(androidId);
        }
    }

    /**
     * True once more than eight hours have passed since the stored sync time; for example, a sync
     * at 10:00 gives false at 17:00 and true at 18:30.
     */
    private boolean needSync() {
        p(TAG, "LastSyncTime " + Utils.getDateFromMilliSec(Config.getLastSyncTime()));
        return Config.getLastSyncTime() + SYNC_PERIOD < System.currentTimeMillis();
    }

    /**
     * Blocks until WorkManager answers. A work item under the unique name counts whatever its
     * state, and a failure or interrupt is logged and reported as false, so the caller queues the
     * sync again.
     */
    private boolean isSyncWorkExist() {
        ListenableFuture<List<WorkInfo>> listListenableFuture = WorkManager.getInstance(getContext()).getWorkInfosForUniqueWork(WorkHelper.SYNC_WORK_ID);

        try {
            List<WorkInfo> workInfos = listListenableFuture.get();
            if (workInfos == null || workInfos.size() == 0) {
                p(TAG, "Sync not planned");
                return false;
            }

            p(TAG, "Sync exist");
            for (WorkInfo workInfo : workInfos) {
                p(TAG, workInfo.toString());
            }

            return true;
        } catch (ExecutionException | InterruptedException e) {
            err(TAG, e.getMessage(), e);
        }

        return false;
    }

    private void sendCustomEvent(String name, String bundleId) {
        p("OkHttp_" + TAG, "sendCustomEvent() " + name + " -> " + bundleId);

        // One-time work with a network constraint, so EventWorker runs once connectivity is
        // available; the data keys are "event" and "bundleId".
        OneTimeWorkRequest request = WorkHelper.buildOneTimeWorkRequest(EventWorker.class, new Data.Builder()
                .putString("event", name)
                .putString("bundleId", bundleId)
                .build(), WorkHelper.getNetworkConstraint());


        WorkManager.getInstance(getContext()).enqueue(request);
    }

    private void sendUpdate(UpdateType type, String bundleId) {
        try {
            p(TAG, "sendUpdate() " + type + " by app " + bundleId);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        // Carries the bundle id under "bundleId" and the UpdateType's string form under "type" for
        // UpdateWorker.
        OneTimeWorkRequest request = WorkHelper.buildOneTimeWorkRequest(UpdateWorker.class, new Data.Builder()
                .putString("bundleId", bundleId)
                .putString("type", type.toString())
                .build(), WorkHelper.getNetworkConstraint());

        WorkManager.getInstance(getContext()).enqueue(request);
    }

    private void enqueueSendSync() {
        p(TAG, "enqueueSendSync()");
        destroyEnabled = false;

        // Clears jobs tagged with SyncAppsWorker's simple name, then REPLACE swaps any periodic
        // job under SYNC_WORK_ID for a new one; the restart alarm is also re-armed.
        WorkManager.getInstance(getContext()).cancelAllWorkByTag(SyncAppsWorker.class.getSimpleName());
        WorkManager.getInstance(getContext()).enqueueUniquePeriodicWork(WorkHelper.SYNC_WORK_ID, ExistingPeriodicWorkPolicy.REPLACE, WorkHelper.buildSyncWork());

        makeDelayRestart();
    }

    private void sendSyncImmediately() {
        p(TAG, "sendSyncImmediately()");
        // The installed-app set is gathered on an io thread, wrapped as AppForSync entries on the
        // main thread and posted through AppTrackerClient.sync. Only a success records the sync
        // time, so after a failure needSync stays true for the next start; both outcomes request
        // the delayed stop.
        Observable.fromCallable(() -> PackageManagerUtils.getAllForSync(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Set<String>, ObservableSource<ResponseBody>>) strings -> {
                    ArrayList<AppForSync> apps = new ArrayList<>();
                    for (String app : strings) {
                        apps.add(new AppForSync(app));
                    }

                    p(TAG, "Apps for sync " + apps.size());
                    return AppTrackerClient.getInstance(Utils.getAndroidId(getContext()), 224).sync(apps);
                })
                .subscribe(responseBody -> {
                    Config.setSyncTime(System.currentTimeMillis());
                    stopServiceWithDelay();
                }, throwable -> {
                    err(TAG, throwable.getMessage(), throwable);
                    stopServiceWithDelay();
                });
    }

    private void startAppTimer(final String bundleId) {
        p(TAG, "startAppTimer() " + bundleId);
        if (appTimer != null) {
            appTimer.cancel();
        }

        // nextInt(15) yields 0 to 14, so the delay is 5 to 19 days; for example, 7 days gives now
        // plus 604,800,000 ms.
        int daysDelay = new Random().nextInt(15) + 5;
        long endTime = System.currentTimeMillis() + 86400000L * daysDelay;

        appTimer = new Timer();
        // Captured so the task cancels its own timer even after appTimer has been replaced by a
        // newer one.
        final Timer timer = appTimer;
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(endTime);

        DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        p(TAG, "timer inded " + formatter.format(cal.getTime()));
        // Checks every 3 seconds, starting after 0.5 seconds. Once the end time has passed, it
        // restarts the service with ACTION_SEND_EVENT_START for this bundle id and cancels itself,
        // so it fires once.
        appTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (endTime < System.currentTimeMillis()) {
                        p(TAG, "appTimer cancel() need send event ");
                        MyAppMetrica.Instance.sendEvent("SENDING_START_IN_SERVICE", AppTrackerService.class.getSimpleName());
                        Intent sendEvent = new Intent(getContext(), AppTrackerService.class);
                        sendEvent.setAction(ACTION_SEND_EVENT_START);
                        sendEvent.putExtra(KEY_BUNDLE_ID, bundleId);
                        ContextCompat.startForegroundService(getContext(), sendEvent);
                        timer.cancel();
                    } else {
                        p(TAG, "appTimer.run() taskPackageName = " + bundleId);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    p(TAG, "observerTimer NullPointerException " + e);
                }
            }
        }, 500, 3000);
    }

    private void showAlertAppIcon(String icon_url) {
        p(TAG, "showAlertAppIcon " + icon_url);
        // TYPE_PHONE is used below O and TYPE_APPLICATION_OVERLAY from O on; FLAG_NOT_FOCUSABLE
        // leaves key input with the window underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.setTitle("Load Average");

        ImageView imageView = new ImageView(this);

        int iconSize = getResources().getInteger(R.integer.overlay_icon_size);

        Glide.with(getContext())
                .load(icon_url)
                .apply(new RequestOptions().override(iconSize, iconSize))
                .into(imageView);

        int margin = Utils.dip2px(getContext(), 8);
        LinearLayout.LayoutParams paramsTopText = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsTopText.setMargins(margin, margin, margin, margin);

        imageView.setLayoutParams(paramsTopText);

        // Any previous icon is removed first, so at most one overlay stays attached.
        dismissAppIcon();
        appImageLayout = new LinearLayout(getContext());

        appImageLayout.setLayoutParams(paramsTopText);
        appImageLayout.addView(imageView);

        appImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showToastInNewThread(R.string.hold_to_hide);
            }
        });

        appImageLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press removes the icon directly from the window manager.
                windowManager.removeView(v);

                return true;
            }
        });

        windowManager.addView(appImageLayout, params);
        // Set only after addView returns, so a failed add leaves the flag false.
        attached = true;
    }

    /**
     * removeView on a view no longer attached throws IllegalArgumentException, which is caught and
     * logged.
     */
    private void dismissAppIcon() {
        try {
            if (appImageLayout != null && attached) {
                windowManager.removeView(appImageLayout);
                attached = false;
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            p(TAG, ex.toString());
        }
    }

    private String getForegroundPackageName() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // Uses the top activity of the first task that getRunningTasks(1) returns.
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;

        return cn.getPackageName();
    }

    private Context getContext() {
        return this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        p(TAG, "onTaskRemoved()");
        makeDelayRestart();
    }

    private void stopServiceWithDelay() {
        p(TAG, "stopServiceWithDelay()");

        // Only below O is a stopSelf scheduled, 30 seconds later and only if destroyEnabled is
        // still true; from O on the service keeps running in the foreground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (destroyEnabled) {
                        stopSelf();
                    }
                }
            }, 30000);
        }
    }

    @Override
    public void onDestroy() {
        p(TAG, "onDestroy()");
        // Re-arms the restart alarm, removes the overlay, stops the start-event timer and, on O
        // and later, undoes the foreground state and the receivers from onCreate.
        makeDelayRestart();
        dismissAppIcon();
        if (appTimer != null) {
            appTimer.cancel();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
            unregisterReceiver(appsReceiver);
            unregisterReceiver(customEventReciever);
        }

        super.onDestroy();
    }

    private void makeDelayRestart() {
        p(TAG, "makeDelayRestart()");
        Intent restartServiceIntent = new Intent(this, AppTrackerService.class);
        restartServiceIntent.setAction(ACTION_RESTART_SERVICE);

        // The fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent on every
        // call. AlarmManager.set then replaces the pending alarm instead of adding one, so only
        // the latest call's eight-hour deadline stands, and it delivers ACTION_RESTART_SERVICE.
        PendingIntent restartPendingIntent = PendingIntent.getService(this, AppTrackerService.class.getSimpleName().hashCode(), restartServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmService.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + SYNC_PERIOD, restartPendingIntent);
    }
}
