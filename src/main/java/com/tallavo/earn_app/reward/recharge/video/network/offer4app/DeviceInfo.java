/*
 * Collects device properties and the advertising ID for the offers service. initAllFields reads
 * everything synchronously from Build, Config and the helper classes, taking aid first from the
 * stored preference. The init methods then replace aid with the live advertising ID, looked up on
 * the IO scheduler and delivered on the main thread. The callback variant signals readiness
 * through Callback, while init(Context) saves the new ID back to Config instead.
 */
package com.tallavo.earn_app.reward.recharge.video.network.offer4app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DeviceInfoHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RootUtil;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DeviceInfo {

    public String localeCode;
    public int androidVersion;
    public String androidId;
    public String aid;

    private String manufacturer, model;
    private int opengl;
    private int ram;
    private boolean root;
    private String systemLang;
    private String country;
    private boolean hasSim;
    private int screenWidth, screenHeight;
    private int cpuNumber;
    private boolean isTablet;
    private String simCountryCode;

    /**
     * Fills the fields without an advertising-ID lookup, so aid holds only what Config last
     * stored.
     */
    public DeviceInfo() {
        initAllFields();
    }

    /**
     * The fields are set before the constructor returns, but aid may change later, when the
     * asynchronous lookup finishes.
     */
    public DeviceInfo(Context context, Callback callback) {
        init(context, callback);
    }

    public void initAllFields() {
        androidVersion = android.os.Build.VERSION.SDK_INT;
        aid = Config.getAidPref();
        androidId = Utils.getAndroidId(Utils.getApplicationContext());
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        opengl = DeviceInfoHelper.getOpenGL(Utils.getApplicationContext());
        ram = (int) DeviceInfoHelper.getTotalRAM(Utils.getApplicationContext());
        root = RootUtil.isDeviceRooted();
        systemLang = LocaleHelper.getSystemLocale().toString();
        country = Config.getCurrentCountryCode();
        hasSim = DeviceInfoHelper.isSimExists(Utils.getApplicationContext());
        screenWidth = DeviceInfoHelper.getScreenWidth(Utils.getApplicationContext());
        screenHeight = DeviceInfoHelper.getScreenHeight(Utils.getApplicationContext());
        cpuNumber = DeviceInfoHelper.getCpuNumber();
        isTablet = Utils.isTablet();
        // Stays null when the phone-state permission is not granted; see getCountryCodeBySim.
        simCountryCode = getCountryCodeBySim(Utils.getApplicationContext());
    }

    /**
     * Refreshes every field, then starts the lookup. callback.onReady runs on the main thread
     * whether the lookup succeeds, with aid updated, or fails, with aid left as read from Config.
     * callback must not be null.
     */
    public void init(Context context, Callback callback) {
        initAllFields();

        initAid(context).subscribe(new Consumer<String>() {
            @Override
            public void accept(String aid) throws Exception {
                DeviceInfo.this.aid = aid;
                callback.onReady();
                Utils.p("DeviceInfo", "newAid -> " + aid);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Utils.p("DeviceInfo", "error init Aid -> " + throwable.getMessage());
                throwable.printStackTrace();
                callback.onReady();
            }
        });
    }

    /**
     * Returns the network country ISO code from TelephonyManager only when READ_PHONE_STATE is
     * granted. Otherwise it returns null without touching the telephony service.
     */
    private String getCountryCodeBySim(Context context) {
        String simCounryCode = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            simCounryCode = tm.getNetworkCountryIso();
        }
        return simCounryCode;
    }

    /**
     * Does the same refresh and lookup as the callback version but notifies no one. A successful
     * lookup is saved with Config.setAidPref, so later initAllFields calls start from it. A
     * failure leaves both aid and the preference unchanged.
     */
    public void init(Context context) {
        initAllFields();

        initAid(context).subscribe(new Consumer<String>() {
            @Override
            public void accept(String aid) throws Exception {
                DeviceInfo.this.aid = aid;
                Utils.p("DeviceInfo", "newAid -> " + aid);
                Config.setAidPref(aid);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Utils.p("DeviceInfo", "error init Aid -> ");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, which
     * is why the callable is subscribed on the IO scheduler. The result is delivered on the main
     * thread.
     */
    public Observable<String> initAid(Context context) {
        return Observable.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(context).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits this same DeviceInfo once aid is set. The assignment inside flatMap runs on the IO
     * thread before observeOn moves delivery to the main thread, so aid is already updated when
     * subscribers receive the object.
     */
    public Observable<DeviceInfo> initAdID(Context context) {
        return Observable.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(context).getId())
                .flatMap(new Function<String, ObservableSource<DeviceInfo>>() {
                    @Override
                    public ObservableSource<DeviceInfo> apply(String aid) throws Exception {
                        DeviceInfo.this.aid = aid;
                        Utils.p("DeviceInfo", "newAid -> " + aid);
                        return Observable.just(DeviceInfo.this);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public int getAndroidVersion() {
        return androidVersion;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAid() {
        return aid;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public int getOpengl() {
        return opengl;
    }

    public int getRam() {
        return ram;
    }

    public boolean isRoot() {
        return root;
    }

    public String getSystemLang() {
        return systemLang;
    }

    public boolean isHasSim() {
        return hasSim;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getCpuNumber() {
        return cpuNumber;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public String getCountry() {
        return country;
    }

    public String getSimCountryCode() {
        return simCountryCode;
    }

    /**
     * init(Context, Callback) calls onReady after the advertising-ID lookup ends, whether or not
     * it succeeded.
     */
    public interface Callback {
        void onReady();
    }

}
