package com.tallavo.earn_app.reward.recharge.video;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the device's Google Play services app, which Robolectric lacks: the served play-services-location
 * client asks that app for the location settings and fixes. Here it is present and up to date, and the fused
 * location provider hands on what the device's LocationManager (network provider) reports. Its advertising id
 * service and the Play Store's install referrer service answer the served clients' bindings (install).
 */
public class ShadowPlayServices {
    /** The device's advertising id. */
    public static final String ADVERTISING_ID = "38400000-8cf0-11bd-b23e-10b96e40000d";
    /** What the Play Store reports as the app's install referrer (the runner's first line "referrer"); null: organic. */
    public static String installReferrer;

    /**
     * The Play Store (8.3.73 and later have the install referrer service) and the services that the served clients
     * bind to; Host.boot passes the system's context, as they are there before the app's process starts.
     */
    public static void install(Context context) throws ReflectiveOperationException {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(83_730_000);
        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        packages.installPackage(store);
        ComponentName referrer = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packages.addServiceIfNotPresent(referrer);
        packages.addIntentFilterForService(referrer, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        bind(new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(referrer), new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", installReferrer != null ? installReferrer : "utm_source=google-play&utm_medium=organic");
                return details;
            }
        });
        bind(new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // call 1 asks for the id, call 2 whether the user limits ad tracking (no)
                reply.writeNoException();
                if (code == 1) reply.writeString(ADVERTISING_ID); else reply.writeInt(0);
                return true;
            }
        });
    }

    /** Android hands the service's binder to whoever binds with that intent. */
    private static void bind(Intent intent, IBinder service) throws ReflectiveOperationException {
        java.lang.reflect.Method bind = ShadowInstrumentation.class.getDeclaredMethod("setComponentNameAndServiceForBindServiceForIntent", Intent.class, ComponentName.class, IBinder.class);
        bind.setAccessible(true);
        bind.invoke(Shadow.extract(ShadowInstrumentation.getInstrumentation()), intent, intent.getComponent(), service);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implements(className = "com.google.android.gms.common.GoogleApiAvailabilityLight", isInAndroidSdk = false)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The settings check: location is present when the device has a GPS or network provider, usable when one is on. */
    @Implements(className = "com.google.android.gms.location.SettingsClient", isInAndroidSdk = false)
    public static class Settings {
        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            LocationManager manager = locationManager();
            boolean gps = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
            boolean network = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
            LocationSettingsResponse response = new LocationSettingsResponse();
            response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS, new LocationSettingsStates(
                    gps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                    network && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER),
                    false, gps, network, false)));
            return Tasks.forResult(response);
        }
    }

    @Implements(className = "com.google.android.gms.location.FusedLocationProviderClient", isInAndroidSdk = false)
    public static class Fused {
        private final Map<LocationCallback, LocationListener> listeners = new IdentityHashMap<>();

        @Implementation
        protected Task<Location> getLastLocation() {
            return Tasks.forResult(locationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            locationManager().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, request.getInterval(), 0, listener,
                    looper != null ? looper : Looper.myLooper());
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) locationManager().removeUpdates(listener);
            return Tasks.forResult(null);
        }
    }
}
