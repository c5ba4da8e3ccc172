package com.tallavo.earn_app.reward.recharge.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.FragmentWithBottomMenu;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.promocode.PromocodeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.BooleanSupplier;

/**
 * What the device does for the app and Robolectric leaves out: an ANDROID_ID, a network that is online, the app's
 * process in the running list (WorkManager runs its work only in the main process), the manifest's content
 * providers (the libraries' initializers) started with the process, and its receivers; Google Play services and
 * the Play Store, the standard shared folders and the media player's knowledge of the app's raw sounds.
 */
public final class Host {
    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> RUNNING = new java.util.HashMap<>();
    private Host() {
    }

    public static void boot() throws Exception {
        RUNNING.clear();
        // the device's apps are there before the app's process starts (the runner's MyApp starts lazily, below)
        ShadowPlayServices.install(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext());
        // a new process: no windows, no event bus registrations and no Realm data of an earlier test (whose looper is gone)
        for (String list : new String[]{"mViews", "mRoots", "mParams", "mDyingViews"}) ((java.util.Collection<?>) field(WindowManagerGlobal.class, list).get(WindowManagerGlobal.getInstance())).clear();
        field(org.greenrobot.eventbus.EventBus.class, "defaultInstance").set(null, null);
        field(DialogManager.class, "dialog").set(DialogManager.Instance, null);
        RealmHelper.getInstance(RuntimeEnvironment.getApplication()).executeTransaction(io.realm.Realm::deleteAll);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a3b4d5e6f70");
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null)));
        // the device is online: its network reaches the internet (WorkManager's network constraint asks for a validated one)
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS);
        for (android.content.pm.ActivityInfo receiver : info.receivers == null ? new android.content.pm.ActivityInfo[0] : info.receivers) {
            // the manifest's receivers get the broadcasts addressed to them
            app.registerReceiver((android.content.BroadcastReceiver) Class.forName(receiver.name).getDeclaredConstructor().newInstance(),
                    new android.content.IntentFilter(), android.content.Context.RECEIVER_EXPORTED);
        }
        for (String instance : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            // a new process: WorkManager's initializer makes the instance anew, for this application
            field(WorkManagerImpl.class, instance).set(null, null);
        }
        routeVkApi();
        // the device's settings app has the screen where the user lets an app draw over others
        android.content.ComponentName overlaySettings = new android.content.ComponentName("com.android.settings", "com.android.settings.Settings$OverlaySettingsActivity");
        android.content.IntentFilter overlay = new android.content.IntentFilter(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        overlay.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        overlay.addDataScheme("package");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(overlaySettings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(overlaySettings, overlay);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as on a device
        // the device's standard shared folders (Pictures, Download, ...)
        for (String shared : android.os.Environment.STANDARD_DIRECTORIES) new java.io.File(android.os.Environment.getExternalStorageDirectory(), shared).mkdirs();
        // the device's media player plays the app's raw sounds (PCM WAVs), each as long as its data at its byte rate
        for (Field raw : R.raw.class.getFields()) {
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.wrap(app.getResources().openRawResource(raw.getInt(null)).readAllBytes()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(wav.getInt(40) * 1000 / wav.getInt(28), 0));
        }
        ProviderInfo[] providers = info.providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            try {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            } catch (RuntimeException alreadyInstalled) {
                // Robolectric installed it already
            }
        }
    }

    /**
     * The device's network, once per JVM: the served VK SDK has no setting for its host, so requests for
     * api.vk.com go to the address of the setting host.api.vk.com (the VK stand-in); all others as usual.
     */
    public static void routeVkApi() throws java.net.MalformedURLException {
        java.net.URL http = new java.net.URL("http://localhost/"), https = new java.net.URL("https://localhost/");
        try {
            java.net.URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null : new java.net.URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(java.net.URL url) throws java.io.IOException {
                    String vk = System.getProperty("host.api.vk.com");
                    // a URL made with a default handler for its context keeps that handler
                    return (vk != null && url.getHost().equals("api.vk.com") ? new java.net.URL(http, vk + url.getFile())
                            : new java.net.URL(protocol.equals("https") ? https : http, url.toExternalForm())).openConnection();
                }
            });
        } catch (Error routedAlready) {
            // an earlier boot in this JVM installed it
        }
    }

    /** An app installed on the device, as the store installs it: its package, with the launcher activity that an app has. */
    public static void installApp(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.firstInstallTime = System.currentTimeMillis();
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).installPackage(info);
        android.content.ComponentName main = new android.content.ComponentName(packageName, packageName + ".MainActivity");
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packages).addActivityIfNotPresent(main);
        shadowOf(packages).addIntentFilterForActivity(main, launcher);
    }

    /** Runs the main looper, while the requests run on their threads, until the condition holds (10 s at most). */
    public static boolean runUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            runStartedServices();
        }
        return condition.getAsBoolean();
    }

    /** Runs the main looper as runUntil does and fails the test when the condition doesn't hold in time. */
    public static void await(BooleanSupplier condition) throws Exception {
        if (!runUntil(condition)) throw new AssertionError("condition not reached in time");
    }

    /** Android runs the services that the app starts: one instance a service, created at its first start. */
    public static void runStartedServices() throws Exception {
        Intent service;
        while ((service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // another app's service (Play Store, Play services) runs in that app's process
            if (service.getComponent() == null || !service.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) continue;
            String name = service.getComponent().getClassName();
            if (!RUNNING.containsKey(name)) RUNNING.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class)).create());
            RUNNING.get(name).withIntent(service).startCommand(0, 1);
        }
    }

    /** MainActivity started past the tutorial, signed in through the sign-in stand-in, on its main screen (or, for a new account, the promocode screen). */
    public static ActivityController<MainActivity> signIn(String email) throws Exception {
        boot();
        Config.setIntroViewed(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("local_google_sign_in", 0).edit().putString("email", email).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        if (!runUntil(() -> controller.get().getCurrentFragment() instanceof FragmentWithBottomMenu || controller.get().getCurrentFragment() instanceof PromocodeFragment)) throw new AssertionError("not signed in");
        return controller;
    }

    /** The shown view with this id in the topmost window that has one (a popup, a dialog, the activity). */
    public static View view(int id) {
        ShadowLooper.idleMainLooper();
        List<?> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find((View) roots.get(i), c -> c.getId() == id && c.isShown());
            if (v != null) return v;
        }
        throw new AssertionError("not shown: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** Taps the row of a shown list. */
    public static void row(int listId, int position) {
        ((RecyclerView) view(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** True when a shown text view of the window on top (an activity, dialog or popup) or below it holds the text. */
    public static boolean shows(String text) {
        for (Object root : windows()) if (find((View) root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) != null) return true;
        return false;
    }

    /** Picks the item, by id or title, of the popup menu shown last, as a tap on it does. */
    public static void popup(Object item) {
        ShadowLooper.idleMainLooper();
        List<?> roots = windows();
        AdapterView<?> list = (AdapterView<?>) find((View) roots.get(roots.size() - 1), v -> v instanceof ListView);
        for (int i = 0; i < list.getCount(); i++) {
            MenuItem entry = (MenuItem) list.getItemAtPosition(i);
            if (item.equals(entry.getItemId()) || item.equals(String.valueOf(entry.getTitle()))) {
                list.performItemClick(null, i, entry.getItemId());
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the popup");
    }

    private static List<?> windows() {
        try {
            return (List<?>) field(WindowManagerGlobal.class, "mViews").get(WindowManagerGlobal.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static View find(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), test);
            if (f != null) return f;
        }
        return null;
    }
}
