package com.tallavo.earn_app.reward.recharge.video;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the device does for the app and Robolectric leaves out: an ANDROID_ID, a network that is online, the manifest's
 * content providers (the libraries' initializers) started with the process, and its receivers.
 */
public final class Host {
    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> RUNNING = new java.util.HashMap<>();
    private Host() {
    }

    public static void boot() throws Exception {
        RUNNING.clear();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a3b4d5e6f70");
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
        ProviderInfo[] providers = info.providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            try {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            } catch (RuntimeException alreadyInstalled) {
                // Robolectric installed it already
            }
        }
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

    /** Android runs the services that the app starts: one instance a service, created at its first start. */
    public static void runStartedServices() throws Exception {
        Intent service;
        while ((service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent() == null) continue;
            String name = service.getComponent().getClassName();
            if (!RUNNING.containsKey(name)) RUNNING.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class)).create());
            RUNNING.get(name).withIntent(service).startCommand(0, 1);
        }
    }
}
