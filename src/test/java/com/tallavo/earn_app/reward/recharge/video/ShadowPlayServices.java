package com.tallavo.earn_app.reward.recharge.video;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the device's Google Play services app, which Robolectric lacks: the served play-services-location
 * client asks that app for the location settings and fixes. Here it is present and up to date, and the fused
 * location provider hands on what the device's LocationManager (network provider) reports.
 */
public class ShadowPlayServices {

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implements(className = "com.google.android.gms.common.GoogleApiAvailability", isInAndroidSdk = false)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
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
