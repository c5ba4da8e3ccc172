/*
 * Lists installed non-system packages, either as App records or as plain package names, and looks
 * up a single package by name. A package counts as system when its ApplicationInfo flags carry
 * FLAG_SYSTEM.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PackageManagerUtils {

    public static ArrayList<App> getAll(Context context) {
        ArrayList<App> apps = new ArrayList<>();
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_META_DATA);
        // Keeps only the first PackageInfo for each package name, should one appear twice in the
        // installed list.
        List<String> addedApps = new ArrayList<>(packageInfos.size());
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo p = packageInfos.get(i);
            if (!addedApps.contains(p.packageName) && !isSystemPackage(p)) {
                App a = new App(p.packageName);
                // isSystem is left unset here, since every entry that reaches this point is
                // already non-system.
                a.versionCode = p.versionCode;
                a.firstInstallTime = p.firstInstallTime;
                a.lastUpdateTime = p.lastUpdateTime;
                addedApps.add(p.packageName);
                apps.add(a);
            }
        }
        return apps;
    }

    public static HashSet<String> getAllForSync(Context context) {
        // The set drops duplicate names itself, so no separate check is needed.
        HashSet<String> apps = new HashSet<>();
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_META_DATA);
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo p = packageInfos.get(i);
            if (!isSystemPackage(p)) {
                apps.add(p.packageName);
            }
        }
        return apps;
    }

    private static boolean isSystemPackage(PackageInfo packageInfo) {
        // For example, flags that include the FLAG_SYSTEM bit give a nonzero AND, and the package
        // counts as system.
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    public static App getAppByPackageName(Context context, String packageName) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        try {
            // Flags 0 asks for no extra PackageInfo data. System packages are returned too, marked
            // with isSystem 1, and null comes back when the package is not installed.
            PackageInfo p = packageManager.getPackageInfo(packageName, 0);
            App a = new App(p.packageName);
            a.versionCode = p.versionCode;
            a.firstInstallTime = p.firstInstallTime;
            a.lastUpdateTime = p.lastUpdateTime;
            a.isSystem = isSystemPackage(p)? 1 : 0;
            return a;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
