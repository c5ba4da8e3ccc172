/*
 * Holds the registry of Partner objects, keyed by provider name and built from OfferProvider
 * records. create clears the map and builds one partner per record according to its name. An
 * Offer4app record adds no Partner; it initializes OfferEmitter once the DeviceInfo arrives.
 * startPartner looks up a partner by name and first shows a confirmation dialog unless Config has
 * the acceptance flag stored under that name: a VPN rules dialog for Fyber, a checkbox alert for
 * the others.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.SimpleCallback;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.DeviceInfo;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.CategoryHelpFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnerManager {

    /**
     * Keys are the exact provider names from the records, so lookups in startPartner are
     * case-sensitive.
     */
    private Map<String, Partner> partners = new HashMap<>();
    private String userId;
    /**
     * getInstance creates this on first call without any locking.
     */
    public static PartnerManager _instance;

    public Map<String, Partner> getPartners() {
        return partners;
    }

    public static PartnerManager getInstance() {
        if (_instance == null) {
            _instance = new PartnerManager();
        }
        return _instance;
    }

    /**
     * userId is set before the per-record calls because each partner constructor reads the field;
     * clearing first drops every partner from a previous call.
     */
    public void create(List<OfferProvider> providers, Activity activity, String userId) {
        partners.clear();
        this.userId = userId;
        for (OfferProvider provider : providers) {
            create(provider, activity);
        }
    }

    private void create(OfferProvider provider, Activity activity) {
        // If a name appears twice, the first record is kept and the second is only logged.
        if (partners.containsKey(provider.realmGet$name())) {
            Utils.p("Can not create partner " + provider.realmGet$name());
        } else {
            Partner partner = null;
            // An unknown name leaves partner null, so nothing is registered, and startPartner
            // later shows the "not supported" toast for it.
            switch (provider.realmGet$name()) {
                case "AdColony":
                    partner = new AdColonyPartner(activity, provider.realmGet$config().realmGet$appId(),
                            provider.realmGet$config().realmGet$zoneId(), userId);
                    break;
                case "Adscend":
                    partner = new Adscend(activity, provider.realmGet$config().realmGet$publisherId(),
                            provider.realmGet$config().realmGet$offerWallId(), userId);
                    break;
                case "Fyber":
                    partner = new FyberPartner(activity, provider.realmGet$config().realmGet$appId(),
                            provider.realmGet$config().realmGet$clientSecurityToken(), userId);
                    break;
                case "HangMyAds":
                    partner = new HangMyAds(provider.realmGet$config().realmGet$pubid(), userId);
                    break;
                case "Likery":
                    partner = new LikeryPartner(activity, userId, provider.realmGet$config().realmGet$apikey());
                    break;
                case "Offer4app":
                    String clientId = provider.realmGet$config().realmGet$apikey();
                    // new DeviceInfo() runs on the calling thread while just(...) is built;
                    // subscribeOn only moves the emission to io. observeOn then runs
                    // initOffersClient on the main thread, and errors are only printed.
                    Observable.just(new DeviceInfo())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(deviceInfo -> {
                                        OfferEmitter.getInstance().initOffersClient(deviceInfo, clientId, userId, Utils.getAndroidId(activity),
                                                LocaleHelper.getLocaleHeader(activity));
                                    },
                                    error -> {
                                        error.printStackTrace();
                                    });
                    break;
                case "VideoAd":
                    partner = new VideoProvider(activity, userId, provider.realmGet$config().realmGet$apikey());
                    break;
                case "Moozi":
                    partner = new MooziParnter(userId,provider.realmGet$config().realmGet$apikey());
                    break;
            }
            // Offer4app and unknown names reach here with null and are skipped, so only SDK-backed
            // partners enter the map.
            if (partner != null) {
                Utils.p("put partner " + provider.realmGet$name());
                partners.put(provider.realmGet$name(), partner);
            }
        }
    }

    public void startPartner(String providerName, Activity activity) {
        Utils.p("CorePartnerManager", "startPartner() " + providerName);
        if (partners.containsKey(providerName)) {
            Partner partner = partners.get(providerName);
            // Fyber without the stored flag gets the VPN rules dialog, and the partner starts only
            // after its accept button is pressed.
            if(providerName.equals("Fyber") && !Config.getBool(providerName)){
                showVPNMessage(activity, providerName, () -> partner.startActivity(activity));
            }else if (!Config.getBool(providerName)) {
                DialogManager.Instance.showAlertWithCheckBox(activity,
                        Utils.format(R.string.partner_s, partner.getName()),
                        Utils.fromHtml(partner.getAlertMessage()),
                        (dialog, isChecked) -> {
                            if (isChecked) {
                                Config.setBool(providerName, true);
                            }
                        },
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                partner.startActivity(activity);
                            }
                        });
            } else {
                partner.startActivity(activity);
            }
        } else {
            Utils.showToast(R.string.patrner_not_supported);
        }
    }

    /**
     * The accept button stores the flag and then runs the callback. The rules button only
     * navigates to the help fragment and casts activity to MainActivity, so that button needs a
     * MainActivity host. Cancelling the dialog launches nothing.
     */
    private void showVPNMessage(Activity activity, String providerName, SimpleCallback  callback){
        MaterialDialog dialog = new MaterialDialog.
                Builder(activity).
                cancelable(true).
                customView(R.layout.vpn_dialog, true)
                .build();
        dialog.getCustomView().findViewById(R.id.acceptRules).setOnClickListener(v -> {
            Config.setBool(providerName, true);
            dialog.dismiss();
            callback.call();
        });
        dialog.getCustomView().findViewById(R.id.allRules).setOnClickListener(v -> {
            dialog.dismiss();
            ((MainActivity)activity).onReplace(CategoryHelpFragment.getInstance(activity.getString(R.string.ban_category)));
        });
        dialog.show();
    }


}
