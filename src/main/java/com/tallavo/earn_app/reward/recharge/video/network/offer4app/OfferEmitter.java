/*
 * Shared hub that passes offer data from an OffersClient to screens through RxJava
 * PublishSubjects. initOffersClient builds a client and pushes it through clientPublishSubject,
 * and the observer attached in the constructor stores it and emits true on the init flag.
 * loadOffers, loadActiveOffers and loadOldOffers each start one request and push the result into
 * compositeOffers, activeOffers or oldOffers, or emit false on the init flag when a needed client
 * is missing. These subjects do not replay, so observers must subscribe before a load call, and a
 * result that arrives with no observers is dropped. An error ends a subject, and the reCreate
 * methods replace a subject with a new one.
 */
package com.tallavo.earn_app.reward.recharge.video.network.offer4app;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferComplain;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferHeader;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferPartner;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.DrawerEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.Offer4appEvent;
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class OfferEmitter {

    /**
     * Created on the first getInstance call through the no-argument constructor, so
     * offer4AppClient stays null until setOffer4AppClient is called.
     */
    private static OfferEmitter instance;

    public static OfferEmitter getInstance() {
        if (instance == null) {
            instance = new OfferEmitter();
        }
        return instance;
    }

    private RestClient offer4AppClient;
    private OffersClient offersClient;
    /**
     * Carries each newly built client; the local observer subscribed in the constructor receives
     * every client pushed after construction.
     */
    private PublishSubject<OffersClient> clientPublishSubject;
    private PublishSubject<List<Offer>> compositeOffers;

    /**
     * Emits true when a client arrives and false when a load method finds its client missing.
     */
    private PublishSubject<Boolean> initFlagPublishSubject;

    private PublishSubject<List<Offer>> activeOffers;
    private PublishSubject<List<Offer>> oldOffers;

    private static final String TAG = OfferEmitter.class.getSimpleName();

    /**
     * Passed as the type argument of getClientOffers to pick active or archived offers.
     */
    private static final int OFFER_FLAG_ACTIVE = 0;
    private static final int OFFER_FLAG_ARCHIVE = 1;
    private static final int OFFER_FLAG_REMOVED = 2;

    public OfferEmitter() {
        this.clientPublishSubject = PublishSubject.create();
        this.compositeOffers = PublishSubject.create();
        this.initFlagPublishSubject = PublishSubject.create();

        this.activeOffers = PublishSubject.create();
        this.oldOffers = PublishSubject.create();

        clientPublishSubject.subscribe(createLocalObserver());
    }

    /**
     * Stores nothing directly; offersClient is set only when the local observer receives the
     * client from the subject.
     */
    public void initOffersClient(DeviceInfo deviceInfo, String publisherId, String secretId,
                                 String uniqueId, String locale) {
        createClient(deviceInfo, publisherId, secretId, uniqueId, locale);
    }

    /**
     * Creates the subjects through the no-argument constructor, then assigns the two clients.
     */
    public OfferEmitter(OffersClient offersClient, RestClient offer4AppClient) {
        this();
        this.offersClient = offersClient;
        this.offer4AppClient = offer4AppClient;
    }

    public void addObserverForClient(Observer<OffersClient> observer) {
        this.clientPublishSubject.subscribe(observer);
    }

    public void addObserverForCompositeOffers(Observer<List<Offer>> observer) {
        this.compositeOffers.subscribe(observer);
    }

    private void createClient(DeviceInfo deviceInfo, String publisherId,
                              String secretId, String uniqueId, String locale) {

        String deviceId = Config.getGoogleUserId();

        // Uses the Google user id from Config as the device id; the client reaches offersClient
        // only through the subject.
        clientPublishSubject.onNext(new OffersClient(publisherId, secretId, deviceId, uniqueId, locale, deviceInfo));
    }

    private Observer<OffersClient> createLocalObserver() {
        return new Observer<OffersClient>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OffersClient offersClient) {
                // Stores the client before signalling true, so an init-flag observer that reacts
                // by calling a load method finds it set.
                OfferEmitter.this.offersClient = offersClient;
                initFlagPublishSubject.onNext(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
    }

    public OffersClient getOffersClient() {
        return offersClient;
    }

    public Observable<List<Offer>> getRawOffers() {
        if (getOffersClient() != null) {
            return getOffersClient().getOffers();
        }
        return Observable.just(new ArrayList<>());
    }

    public Observable<List<Offer>> getUserOffers(int typeOffer) {
        if (getOffersClient() != null) {
            return getOffersClient().getClientOffers(typeOffer);
        }
        return Observable.just(new ArrayList<>());
    }

    public void loadOffers() {
        // Needs both clients, although only offersClient is used in the zip below.
        if (offersClient == null || offer4AppClient == null) {
            initFlagPublishSubject.onNext(false);
        } else {
            Utils.p(TAG, "loadOffers");
            // getFakeOffers and getPartners each emit one list, so zip produces at most one
            // combined list per call.
            Observable.zip(getRawOffers(), getFakeOffers(), getPartners(), ((offers, fakeOffers, partners) -> {
                // Reports the raw count from the server, before any placeholder, header or partner
                // entries are added.
                EventBus.getDefault().post(new DrawerEvent(offers.size(), 0));

                // The group entry is put first unless it was already viewed and either offers
                // exist, it is not yet time, or it has been shown 3 or more times. Example:
                // viewed, no offers, time to show and shown once gives the group entry and no
                // empty entry; shown 3 times instead gives the empty entry.
                if (Config.isVkOrFbViewed() && (offers.size() != 0 || !Config.isTimeToShowVk(Utils.getRightTime()) || Config.getTimesToShowVk() >= 3)) {
                    if (offers.size() == 0) {
                        offers.add(makeEmptyOffer());
                    }
                } else {
                    Utils.p(TAG, "TimesToShowVk = " + Config.getTimesToShowVk());
                    offers.add(0, makeFakeVkOffer());
                }
                // Unlike Offer4app, the partner header is added only when there is at least one
                // partner.
                if (partners != null && partners.size() > 0) {
                    offers.add(new OfferHeader(Offer.TYPE_HEADER, Utils.getString(R.string.partners_tasks)));
                    offers.addAll(partners);
                }

                if (fakeOffers != null && fakeOffers.size() > 0) {
                    offers.add(new OfferHeader(Offer.TYPE_HEADER, Utils.getString(R.string.contests)));
                    offers.addAll(fakeOffers);
                }

                return offers;
            })).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            compositeOffer -> {
                                // Pushes only while the subject is open and has observers;
                                // otherwise the list is dropped.
                                if (!compositeOffers.hasComplete() && compositeOffers.hasObservers()) {
                                    compositeOffers.onNext(compositeOffer);
                                }
                            }, error -> {
                                // Forwarding an error terminates the subject, so
                                // reCreateCompositeOffers and a new subscription are needed before
                                // the next load; the drawer count is reset to zero either way.
                                if (!compositeOffers.hasComplete() && compositeOffers.hasObservers()) {
                                    compositeOffers.onError(error);
                                }
                                EventBus.getDefault().post(new DrawerEvent(0, 0));
                            });
        }
    }

    /**
     * Observable.just takes its value at call time, so the database is read on the thread calling
     * loadOffers, not on the io scheduler.
     */
    private Observable<List<OfferPartner>> getPartners() {
        return Observable.just(OfferPartner.createListFrom(RealmHelper
                .getOfferProvidersExceptOffer4app(Utils.getApplicationContext())));
    }


    /**
     * Returns an empty list, or one geolocation entry once the country-code expiry has passed.
     */
    private List<Offer> makeGeoOffer() {
        List<Offer> offerList = new ArrayList<>();
        if (Utils.getRightTime() > Config.getCountryCodeExpiredDate()) {
            offerList.add(new Offer(2, Utils.getString(R.string.update_geolocation), "new_geo", "https://lh3.ggpht.com/dVtfTR1M56eIsSx2aS6waKRLZVhufEJloxjlY9arrWxN36T_gHPusOgWpQ8QXaTHMA=s180-rw", Offer.TYPE_GEO));
        }
        return offerList;
    }

    private Offer makeEmptyOffer() {
        return new Offer(0, Utils.getString(R.string.find_tasks), "update", "https://cdn.offers.example/images/icons/magnifier_with_coins.png", Offer.TYPE_NO_OFFERS);
    }

    /**
     * Names other than the two matched get the same entry as the second name.
     */
    private Offer makeFakeVkOffer() {
        if (Config.getAppName().equals("ЛЕГКИЕ_ДЕНЬГИ")) {
            return new Offer(1, Utils.getString(R.string.subscribe_to_our_group), "https://social.example/group_ru", "https://lh3.googleusercontent.com/8OiHVtg9BUN9Ms3LjD7RBhWGimOBSUoo7hdPymXcl-nIXeqA3C6La7qK59squ-emgQ=w200-rw", Offer.TYPE_SOCIAL);
        } else if (Config.getAppName().equals("EASY_CASH")) {
            return new Offer(1, Utils.getString(R.string.subscribe_to_our_group), "https://social.example/group_en/", "https://lh3.googleusercontent.com/ZZPdzvlpK9r_Df9C3M7j1rNRi7hhHRvPhlklJ3lfi5jk86Jd1s0Y5wcQ1QgbVaAP5Q=w200-rw", Offer.TYPE_SOCIAL);
        }
        return new Offer(1, Utils.getString(R.string.subscribe_to_our_group), "https://social.example/group_en/", "https://lh3.googleusercontent.com/ZZPdzvlpK9r_Df9C3M7j1rNRi7hhHRvPhlklJ3lfi5jk86Jd1s0Y5wcQ1QgbVaAP5Q=w200-rw", Offer.TYPE_SOCIAL);

    }

    public void loadActiveOffers() {

        if (getOffersClient() == null) {
            initFlagPublishSubject.onNext(false);
        } else {
            // observeOn comes before flatMap, so the ACTIVE_OFFERS event with the offer count is
            // posted on the main thread; toList then rebuilds the list into one emission.
            getUserOffers(OFFER_FLAG_ACTIVE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(offers -> {
                        EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.ACTIVE_OFFERS, offers.size()));
                        return Observable.fromIterable(offers);
                    })
                    .toList()
                    .subscribe(
                            activeOffer -> {
                                if (!activeOffers.hasComplete() && activeOffers.hasObservers()) {
                                    activeOffers.onNext(activeOffer);
                                }
                            }, error -> {
                                if (!activeOffers.hasComplete() && activeOffers.hasObservers()) {
                                    activeOffers.onError(error);
                                }
                            });
        }
    }

    public void loadOldOffers() {

        if (getOffersClient() == null) {
            initFlagPublishSubject.onNext(false);
        } else {
            // No schedulers are set here, so the work runs on whatever thread the client's
            // observable uses.
            getUserOffers(OFFER_FLAG_ARCHIVE)
                    .flatMap(Observable::fromIterable)
                    .filter(archivedOffer -> !archivedOffer.getStatus())
                    // checking open goal
                    .map(archivedOffer -> {
                        // Same goal rewrite as in Offer4app: the first type-2 goal becomes type
                        // 10, and a new install goal is stored at index 0.
                        if (archivedOffer.getFirstGoalByType(10) == null) {
                            archivedOffer.getFirstGoalByType(2).setType(10);
                            Goal openGoal = new Goal(Utils.getString(R.string.install),
                                    2,
                                    Utils.isAppInstalled(archivedOffer.getBundleId()) || archivedOffer.isAchieved());
                            archivedOffer.setGoal(0, openGoal);
                        }
                        return archivedOffer;
                    })
                    .toList()
                    .subscribe(
                            oldOffer -> {
                                if (!oldOffers.hasComplete() && oldOffers.hasObservers()) {
                                    oldOffers.onNext(oldOffer);
                                }
                            }, error -> {
                                if (!oldOffers.hasComplete() && oldOffers.hasObservers()) {
                                    oldOffers.onError(error);
                                }
                            });
        }
    }

    /**
     * Reads every stored FakeOffer row at call time and maps its type, bundle id, icon and reward
     * into an Offer.
     */
    public Observable<List<Offer>> getFakeOffers() {
        RealmResults<FakeOffer> allFakeOffers = RealmHelper.getAllObjects(Utils.getApplicationContext(), FakeOffer.class);
        List<Offer> fakeOfferList = new ArrayList<>();
        for (FakeOffer real : allFakeOffers) {
            fakeOfferList.add(new Offer(real.getType(), real.getBundleId(), real.getIcon(), real.getReward()));
        }
        return Observable.just(fakeOfferList);
    }

    public PublishSubject<OffersClient> getClientPublishSubject() {
        return clientPublishSubject;
    }

    public PublishSubject<List<Offer>> getCompositeOffers() {
        return compositeOffers;
    }

    /**
     * Observers of the old subject get nothing more; they must subscribe again to the subject
     * returned by getCompositeOffers.
     */
    public void reCreateCompositeOffers() {
        this.compositeOffers = PublishSubject.create();
    }

    public PublishSubject<Boolean> getInitFlagPublishSubject() {
        return initFlagPublishSubject;
    }

    public PublishSubject<List<Offer>> getActiveOffers() {
        return activeOffers;
    }

    /**
     * Same as reCreateCompositeOffers, for the active-offers subject.
     */
    public void reCreateActiveOffers() {
        this.activeOffers = PublishSubject.create();
    }

    public PublishSubject<List<Offer>> getOldOffers() {
        return oldOffers;
    }

    public void reCreateOldOffers() {
        this.oldOffers = PublishSubject.create();
    }

    public void setOffer4AppClient(RestClient offer4AppClient) {
        this.offer4AppClient = offer4AppClient;
    }

    /**
     * Completes with no item when there is no client.
     */
    public Observable<Offer> getOfferById(int offerId) {
        if (offersClient != null) {
            Utils.p(TAG, "getOfferById() " + offerId);
            return offersClient.getOfferById(offerId);
        }
        return Observable.empty();
    }

    /**
     * This and the next two methods call the client directly, so a client must already be set when
     * they are called.
     */
    public Observable<ResponseBody> postComplain(int offerId, OfferComplain complain) {
        return getOffersClient().postComplain(offerId, complain);
    }

    public Observable<ResponseBody> makeOfferOld(int offerId, int offerRedValue) {
        return getOffersClient().makeOfferOld(offerId, offerRedValue);
    }

    public Observable<ResponseBody> setReviewed(int offerId){
        return getOffersClient().setReviewed(offerId);
    }

    /**
     * The callback is asynchronous and the subject does not replay, so subscribe before the
     * response arrives. A 303 emits the Location header, codes below it an empty url (RxJava 2
     * takes no null), and codes above 303 end with HttpException. The subject never completes.
     */
    public PublishSubject<String> makeServe(String campaignId) {
        PublishSubject<String> makeServeSubject = PublishSubject.create();
        getOffersClient().makeServe(campaignId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 303) {
                    makeServeSubject.onNext(response.headers().get("Location"));
                } else if (response.code() > 303) {
                    HttpException e = new HttpException(response);
                    makeServeSubject.onError(e);

                } else {
                    makeServeSubject.onNext("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                makeServeSubject.onError(t);
            }
        });
        return makeServeSubject;
    }
}
