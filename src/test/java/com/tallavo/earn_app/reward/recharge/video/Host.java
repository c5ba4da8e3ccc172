package com.tallavo.earn_app.reward.recharge.video;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the device does for the app and Robolectric leaves out: an ANDROID_ID, and the manifest's
 * content providers (the libraries' initializers) started with the process.
 */
public final class Host {
    private Host() {
    }

    public static void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a3b4d5e6f70");
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            try {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            } catch (RuntimeException alreadyInstalled) {
                // Robolectric installed it already
            }
        }
    }
}
