/*
 * Drives the app tracker end to end after a sign-in: it waits for the first sync, installs a
 * package through the shadow package manager with the matching broadcast, and then sends a start
 * event for that package. Each step is checked against the tracker server's records through
 * Host.runUntil, whose result is asserted, so the steps must run in this order.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app tracker: after the sign-in starts it, an app installed on the device and the start
 * of an offer's app reach the tracker server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: WorkManager, a process-wide singleton, starts with this test's application
public class AppTrackerServiceTest extends SignedInTest {
    @Test
    public void anInstalledAppAndAnOffersStartReachTheTracker() throws Exception {
        signIn("user@mail.example");
        Application app = RuntimeEnvironment.getApplication();

        // The install below happens only after the first sync has recorded a time, so the new
        // package reaches the server after that sync and not as part of it.
        assertTrue("the tracker synced the installed apps", Host.runUntil(() -> Config.getLastSyncTime() > 0));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.puzzle";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The package must be registered with the package manager before this broadcast, whose
        // data URI carries its name.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.puzzle")));
        // The tracker server files installs under this Android ID.
        String device = Utils.getAndroidId(app);
        assertTrue(Host.runUntil(() -> servers.tracker.installed(device).contains("com.example.puzzle")));

        Utils.sendActionToAppTracker(app, "com.peltelin.apptracker_sdk.ACTION_SEND_EVENT_START", "com.example.puzzle");
        assertTrue(Host.runUntil(() -> servers.tracker.events().stream()
                .anyMatch(e -> "start".equals(e.event) && "com.example.puzzle".equals(e.bundleId))));
    }
}
