/*
 * Finds the device location through the Google Play Services fused provider, either as the cached
 * last fix or as one fresh fix. A fresh request first checks the device location settings
 * asynchronously, then registers a callback that takes the first result and unregisters itself.
 * Meanwhile a once-a-second timer fails the request after 30 seconds. The fused client, the
 * current callback and the timer are instance fields shared by these paths, so a new request
 * replaces the callback and timer stored by the previous one. Settings that the user can fix open
 * a system dialog whose answer comes back through the activity's onActivityResult.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.geo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Timer;
import java.util.TimerTask;

public class GeolocationHelper {

    public static final int REQUEST_CHECK_SETTINGS = 1001;
    public static final String UNDEFINED_COUNTRY_CODE = "99";
    /**
     * Milliseconds used for both the normal and the fastest update interval: 60 × 60 × 1000 =
     * 3,600,000.
     */
    public static final int UPDATE_INTERVAL = 60 * 60 * 1000; // 60 min
    public static final int MAX_UPDATE_INTERVAL = 24 * 60 * 60 * 1000; // 1 day
    public final static String TAG = GeolocationHelper.class.getSimpleName();

    /**
     * Set only when the settings check succeeds with a location present; until then
     * stopLocationUpdates does nothing.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Replaced on every requestNewLocation call; stopLocationUpdates removes whichever callback
     * was stored last.
     */
    private LocationCallback locationCallback;
    private GoogleApiClient googleApiClient;

    private int updateInterval = UPDATE_INTERVAL;
    private int maxUpdateInterval = MAX_UPDATE_INTERVAL; // in mills

    /**
     * Timeout timer of the latest fresh request; it is cancelled but never reset to null, and
     * Timer.cancel on an already cancelled timer has no effect.
     */
    private Timer timer;

    /**
     * Shows the Play Services error dialog when the services are missing but fixable; the boolean
     * result is not kept.
     */
    public GeolocationHelper(Activity activity) {
        isGooglePlayServicesAvailable(activity);
    }

    public GeolocationHelper(Activity activity, int updateInterval, int maxUpdateInterval ) {
        this.updateInterval = updateInterval;
        this.maxUpdateInterval = maxUpdateInterval;
        isGooglePlayServicesAvailable(activity);
    }

    /**
     * Creates a new fused client on each call and checks no permission itself; isNeedPermission is
     * the check to run before calling.
     */
    private static Task<Location> getLastLocationTask(Context aContext) {
        FusedLocationProviderClient fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(aContext);
        @SuppressLint("MissingPermission") Task<Location> lastLocationTask =
                fusedLocationClient.getLastLocation();
        return lastLocationTask;
    }

    /**
     * The listener may receive a null Location when the fused provider has no cached fix.
     */
    public void getLastLocation(Context aContext, OnSuccessListener<Location> aListener) {
        getLastLocationTask(aContext).addOnSuccessListener(aListener);
    }

    public void getLastLocation(Context aContext
            , OnSuccessListener<Location> aSuccessListener
            , OnFailureListener aFailureListener) {
        getLastLocationTask(aContext)
                .addOnSuccessListener(aSuccessListener)
                .addOnFailureListener(aFailureListener);
    }
/**
 * Нужны ли разрешения
 */
 public static boolean isNeedPermission(Context aContext) {
        // True only when neither fine nor coarse location is granted; either one alone gives
        // false.
        return ActivityCompat.checkSelfPermission(aContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(aContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    public void requestNewLocation(final AppCompatActivity activity, final boolean highAccuracy
            , final NewLocationCallback newLocationCallback) {

        // One-shot listener: the first result cancels the timeout, is passed on, and then
        // unregisters this callback.
        this.locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                Utils.p(TAG, "onLocationResult()");
                // Cancelled first so the timer cannot also report a timeout after a result has
                // been delivered.
                cancelLocationTimer();
                if (locationResult == null) {
                    newLocationCallback.onFailure(new Exception("LocationResult is null"));
                } else {
                    newLocationCallback.onSuccess(locationResult.getLastLocation());
                }
                fusedLocationClient.removeLocationUpdates(this);
            }
        };

        // The settings check is asynchronous, so this call returns at once and the timer below
        // starts while it is still running.
        requestLocationAvailability(activity, new LocationAvailabilityCallback() {
            @Override
            public void onAvailable(LocationSettingsResponse locationSettingsResponse) {
                // Settings can succeed yet report no usable provider; that case fails at once with
                // ERROR_NO_LOCATION_PROVIDER instead of waiting for the timeout.
                if (locationSettingsResponse.getLocationSettingsStates().isLocationPresent()) {
                    Utils.p(TAG, "Location can be determined");
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

                     LocationRequest locationRequest = createLocationRequest();
                     // The settings were checked with low-power priority; high accuracy is applied
                     // only to the actual request.
                     if (highAccuracy) {
                         locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                     }
                     // A null Looper makes the fused API deliver results on the looper of the
                     // calling thread, here the thread running this settings listener.
                     fusedLocationClient.requestLocationUpdates(locationRequest
                                , locationCallback, null);
                } else {
                    cancelLocationTimer();
                    LocationException exception = new LocationException(
                            "Location can not be determined. No location provider."
                            , LocationException.ERROR_NO_LOCATION_PROVIDER);
                    newLocationCallback.onFailure(exception);
                }


            }

            @Override
            public void onFailure(Exception e) {
                // The timer is cancelled on every failure path, including the dialog path, so no
                // timeout is reported while the user answers.
                cancelLocationTimer();
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The answer arrives in the activity's onActivityResult with
                        // REQUEST_CHECK_SETTINGS; newLocationCallback is not called on this path.
                        resolvable.startResolutionForResult(activity,
                                REQUEST_CHECK_SETTINGS);

                        Utils.p(TAG, "ResolvableApiException REQUEST_CHECK_SETTINGS");
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                } else {
                    newLocationCallback.onFailure(e);
                }
            }
        });

        // При таймате отключаемся
        startLocationTimer(newLocationCallback);
    }

    /**
     * Replaces any running timer, then checks once a second starting immediately; only a tick
     * strictly after endTime fails. Example: started at 0 ms, a tick at exactly 30,000 ms does
     * nothing and the one at 31,000 ms fails.
     */
    private void startLocationTimer(final NewLocationCallback newLocationCallback){
        cancelLocationTimer();
        final long endTime = System.currentTimeMillis() + 30 * 1000; //30sec
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Utils.p(TAG, "LocationTimer.run() ");
                if (endTime < System.currentTimeMillis()) {
                    Utils.p(TAG, "Location timer cancel() ");
                    stopLocationUpdates();
                    // This runs on the Timer's own background thread, not the main thread.
                    newLocationCallback.onFailure(new Exception("Locating time is over "));
                    cancel();
                }
            }
        }, 0, 1000);
    }

    private void cancelLocationTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void stopLocationUpdates(){
        // Both checks are needed because the client exists only after a successful settings check
        // and the callback only after requestNewLocation.
        if(fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    public void requestLocationAvailability(Activity activity
            , final LocationAvailabilityCallback locationAvailabilityCallback){

        Utils.p(TAG, "requestLocationAvailability()");
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest());

        // Checks the device settings against the same low-power request that createLocationRequest
        // builds.
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build());

        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Utils.p(TAG, "Location requesting available");
                locationAvailabilityCallback.onAvailable(locationSettingsResponse);

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Utils.err(TAG, "requestLocationAvailability -> onFailure() ", e);

                locationAvailabilityCallback.onFailure(e);
            }
        });
    }

    /**
     * Настройки для запроса местоположения
     */
    private LocationRequest createLocationRequest() {
        // Both intervals equal updateInterval, so with the default, updates come at most once an
        // hour.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(updateInterval);
        locationRequest.setFastestInterval(updateInterval);
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);

        return locationRequest;
    }

    /**
     * Any status other than SUCCESS returns false; a dialog is shown only when the user can
     * resolve the error.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Обработчик из активити
     */
    public void onActivityResult(Context aContext, int requestCode, int resultCode, Intent data) {
        // Only logs the outcome of the settings dialog; other request codes are ignored.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Utils.p(TAG, "RESULT_OK");
                    break;
                case Activity.RESULT_CANCELED:
                    Utils.p(TAG, "RESULT_CANCELED");
                    break;
                default:
                    Utils.p(TAG, "resultCode = " + Integer.toString(resultCode));
                    break;
            }
        }
    }

    /**
     * onFailure may come from the settings check, the missing-provider case, a null result or the
     * timeout.
     */
    public interface NewLocationCallback {
        void onSuccess(Location aLocation);

        void onFailure(Exception e);
    }

    /**
     * onFailure receives the raw task exception, which may be a ResolvableApiException.
     */
    public interface LocationAvailabilityCallback {
        void onAvailable(LocationSettingsResponse locationSettingsResponse);

        void onFailure(Exception e);
    }

}
