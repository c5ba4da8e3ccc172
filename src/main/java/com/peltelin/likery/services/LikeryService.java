/*
 * Android started service that carries out backend requests named by intent actions and reports
 * the results through the EventBus. onStartCommand maps each action string to a method. Each
 * method subscribes to a LikeryClient call whose results arrive on the main thread, and it either
 * stores the fetched list through RealmLikery and posts a RestServiceEvent from the store
 * callback, or posts an error event and passes the exception to Utils.handleError. The service
 * keeps no state of its own; the shared client and Config hold the credentials.
 */
package com.peltelin.likery.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.Config;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.SocialService;
import com.peltelin.likery.network.LikeryClient;
import com.peltelin.likery.network.eventbus.BusHelper;
import com.peltelin.likery.network.eventbus.RestServiceEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

public class LikeryService extends Service {
    private static final String TAG = LikeryService.class.getSimpleName();


    /**
     * Looked up on every request, so a client replaced elsewhere through LikeryClient.init takes
     * effect immediately.
     */
    private LikeryClient getRestClient() {
        return LikeryClient.getInstance();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the first request, because LikeryClient.getInstance may build its client
        // from Config credentials.
        Config.init(getContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.p(TAG, intent != null ? "onStartCommand() " + intent.getAction() : "onStartCommand()");
        // A null intent or a missing action falls through to the return without doing anything.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_SERVICES":
                    getServices();
                    break;
                case "com.peltelin.likery.helpers.Const.Actions.ACTION_ADD_ACCOUNT":
                    // KEY_DATA is read as a two-element string array, service name first and token
                    // second, which is the order ServiceManager sends.
                    if (intent.hasExtra("KEY_DATA")) {
                        addAccount(intent.getStringArrayExtra("KEY_DATA")[0],
                                intent.getStringArrayExtra("KEY_DATA")[1]);
                    }
                    break;
                case "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_OFFERS":
                    getOffers();
                    break;
                case "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_ACTIVE_OFFERS":
                    getActiveOffers();
                    break;
                case "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_PROCESSING_COFFERS":
                    getProcessingOffers();
                    break;
                case "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_OFFER_BY_ID":
                    if (intent.hasExtra("KEY_ID")) {
                        // The presence check keeps the call from being made when no id was sent.
                        getOfferById(intent.getLongExtra("KEY_ID", -1));
                    }
                    break;
                case "com.peltelin.likery.helpers.Const.Actions.ACTION_CHECK_OFFER_BY_ID":
                    if (intent.hasExtra("KEY_ID")) {
                        checkOfferById(intent.getLongExtra("KEY_ID", -1));
                    }
                    break;
                default:
                    Utils.p(TAG, "unhandled action " + intent.getAction());
                    break;
            }
        }
        // The system does not recreate this service after killing it unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // This is a started-only service, so binding returns no interface.
        return null;
    }

    public void getServices() {
        getRestClient().getServices()
                .flatMap(Observable::fromIterable)
                .flatMap(service -> {
                    service.setSupported(SocialService.isSupported(service.getId()));
                    return Observable.just(service);
                })
                .toList()
                .map(list -> {
                    // Two fixed entries, fb and youtube, are appended after the server's items, so
                    // the stored list contains them even when the server omits them.
                    list.add(new SocialService("fb", "fb", false));
                    list.add(new SocialService("youtube", "youtube", false));
                    return list;
                })
                .subscribe(list
                                -> RealmLikery.updateServices(getContext(), list,
                                () -> BusHelper.post(RestServiceEvent.Action.SERVICES_LOADED))
                        , e -> Utils.handleError(getContext(), e));
    }


    /**
     * Add account.
     *
     * @param service the service
     * @param token   the token
     */
    public void addAccount(final String service, final String token) {
        Utils.p(TAG, "addAccount " + service);
        getRestClient().addAccount(service, token)
                .subscribe(body -> {
                    Utils.p(TAG, "Account added " + body.string());
                    Config.removeAuthTry();
                    Utils.showToast(getContext(), R.string.success_auth);
                    BusHelper.post(RestServiceEvent.Action.SUCCESS_ADD_ACCOUNT);

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Utils.p(TAG, "ERROR while addAccount");
                        Utils.showToast(getContext(), R.string.error_auth_bad_account);
                        // On failure the locally saved account for this service is deleted, and
                        // the error event is posted only after that deletion succeeds.
                        RealmLikery.deleteUser(getContext(), service, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                BusHelper.post(RestServiceEvent.Action.ERROR_ADD_ACCOUNT);
                                Config.removeAuthTry();
                                Utils.p(TAG, "Account deleted " + service);
                                Utils.handleError(getContext(), throwable);
                            }
                        });

                    }
                });

    }


    public void getOffers() {
        getRestClient().getOffers()
                .subscribe(list
                        -> RealmLikery.updateOffers(getContext(), list, () -> BusHelper.post(RestServiceEvent.Action.OFFERS_LOADED))
                , e -> {
                            BusHelper.post(RestServiceEvent.Action.ERROR_OFFERS);
                    Utils.handleError(getContext(), e);
                });
    }

    public void getActiveOffers() {
        getRestClient().getActiveOffers()
                .subscribe(list
                        -> RealmLikery.updateActiveOffers(getContext(), list
                        , () -> BusHelper.post(RestServiceEvent.Action.ACTIVE_OFFERS_LOADED))
                , e -> {
                            BusHelper.post(RestServiceEvent.Action.ERROR_ACTIVE_OFFERS);
                    Utils.handleError(getContext(), e);
                });
    }

    public void getProcessingOffers() {
        getRestClient().getProcessingOffers()
                .subscribe(list
                        -> RealmLikery.updateProcessingOffers(getContext(), list
                        , () -> BusHelper.post(RestServiceEvent.Action.PROCESS_OFFERS_LOADED))
                , e -> {
                    BusHelper.post(RestServiceEvent.Action.ERROR_PROCESS_OFFERS);
                    Utils.handleError(getContext(), e);
                });
    }

    public void getOfferById(long id){
        getRestClient().getOfferById(id)
        .subscribe(campaign -> {
            // The fetched Campaign travels inside the event and is not stored.
            BusHelper.post(RestServiceEvent.Action.SUCCESS_CLICK, campaign);
            Utils.p(TAG, campaign.toString());
        }, e -> {
            BusHelper.post(RestServiceEvent.Action.CLICK_FAILED);
            Utils.handleError(getContext(), e);
        });
    }

    public void checkOfferById(long id){
        getRestClient().checkOfferById(id)
        .subscribe(body -> {
            // The body is only logged. Success means the call did not error, which with the Rx
            // call adapter means a 2xx status.
            Utils.p(TAG, "checkOfferById " + id + ";  Response: " + body.string());
            BusHelper.post(RestServiceEvent.Action.SUCCESS_CHECK);
        }, e -> {
            Utils.handleError(getContext(), e);
            BusHelper.post(RestServiceEvent.Action.CHECK_FAILED);
        });

    }


    //region HELPERS


    private Context getContext() {
        // The service itself is the Context passed to Config, RealmLikery and Utils.
        return this;
    }

    //endregion
}
