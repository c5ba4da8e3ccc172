/*
 * Holds one shared OffersClient and turns its offer calls into RxJava streams for the screens.
 * init builds the client from device identifiers, marks it ready and posts READY on the event bus.
 * getOffers passes the client's list through a chain of map steps on the same list: they rewrite
 * goals, insert placeholder entries, post bus events and append partner entries read from the
 * local database. getUsersOffers splits client offers by status, returning the enabled ones and
 * leaving the rest in oldOffers for getOldOffers. handleError turns failures into toasts and an
 * ERROR event. Most list getters fall back to a single empty list when there is no client or it is
 * not ready.
 */
package com.tallavo.earn_app.reward.recharge.video.network.offer4app;

import android.content.Context;

import com.annimon.stream.Stream;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferHeader;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferPartner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ErrorResponse;
import com.tallavo.earn_app.reward.recharge.video.helpers.BusHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.DrawerEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.Offer4appEvent;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public enum Offer4app {
	Instance;

	public static final int TO_OLD  = 0;
	public static final int FOREVER = 1;

	private static final String TAG = Offer4app.class.getSimpleName();
	/**
	 * Gate checked by getRawOffers, getOffers and the Observable form of getUsersOffers; set by
	 * init and again by the DeviceInfo callback.
	 */
	private              boolean isReady;
	private              boolean allOffersLoaded;

	/**
	 * Replaced by each getUsersOffers emission and holds only the offers whose status is true.
	 */
	private ArrayList<Offer>         enabled;
	/**
	 * Replaced after each getUsersOffers emission with the status-false offers, newest first.
	 */
	private Observable<List<Offer>>  oldOffers;
	private Single<OffersClient>     singleClient;
	private OffersClient             client        = null;
	private SingleEmitter<OffersClient> emitter;

	public void init(Context context, String publisherId, String secretId) {
		Utils.p(TAG, "init() " + publisherId);
		// Resets both lists, so getOldOffers yields an empty list until getUsersOffers emits.
		oldOffers = Observable.fromArray(new ArrayList<>());
		enabled = new ArrayList<>();

		DeviceInfo deviceInfo = new DeviceInfo();
		// The callback posts READY when device info is done, and init also posts READY right after
		// building the client, so listeners can receive READY twice.
		deviceInfo.init(context, new DeviceInfo.Callback() {
			@Override
			public void onReady() {
				isReady = true;
				Utils.p(TAG, "client is ready!");
				EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.READY));
			}
		});
		String deviceId = Config.getGoogleUserId();
		String uniqueId = Utils.getAndroidId(context);
		String locale = LocaleHelper.getLocaleHeader(context);
		client = new OffersClient(publisherId, secretId, deviceId, uniqueId,
									   locale, deviceInfo);

		isReady = true;
		EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.READY));


	}

	/**
	 * The client field is read when a subscriber subscribes, not when this Single is created, so a
	 * later init is seen by later subscribers.
	 */
	public Single<OffersClient> getSingleClient() {
		return Single.create(new SingleOnSubscribe<OffersClient>() {
			@Override
			public void subscribe(SingleEmitter<OffersClient> e) throws Exception {
				e.onSuccess(client);
			}
		});

	}

	public OffersClient getClient() {
		return client;
	}

	public Observable<List<Offer>> getRawOffers() {
		ArrayList<Offer> offers = new ArrayList<>();
		if (client == null || !isReady) {
			return Observable.fromArray(offers);
		}
		return client.getOffers();
	}
	public Observable<List<Offer>> getOffers() {
		Utils.p(TAG, "getOffers");
		ArrayList<Offer> offers = new ArrayList<>();
		if (client == null || !isReady) {
			Utils.p(TAG, "client is not ready");
			return Observable.fromArray(offers);
		}
		Utils.p(TAG, "client getOffers IN");
		// Every map step below changes and returns the same list, so the order of the steps
		// decides the final order of entries.
		return client.getOffers()
				.map(listOffer -> {
					for (Offer offer : listOffer) {
						// An offer with no type-10 goal has its first type-2 goal retyped to 10,
						// and a new type-2 install goal is stored with setGoal at index 0; it
						// counts as achieved when the bundle is installed or the offer is
						// achieved.
						if (offer.getFirstGoalByType(10) == null) {
							offer.getFirstGoalByType(2).setType(10);
							Goal openGoal = new Goal(Utils.getString(R.string.install), 2, Utils.isAppInstalled(offer.getBundleId()) || offer.isAchieved());
							offer.setGoal(0, openGoal);
						}
					}
					return listOffer;
				})
				.map(offerList -> {
					Utils.p(TAG, "CountryCodeExpiredDate -> " + Utils.getDateFromMilliSec(Config.getCountryCodeExpiredDate()));
					// Once the current time passes the country-code expiry, every real offer is
					// dropped and only the geolocation entry is kept; later steps still add their
					// own entries in front of it.
					if (Utils.getRightTime() > Config.getCountryCodeExpiredDate()) {
						offerList.clear();
						offerList.add(0, new Offer(2, Utils.getString(R.string.update_geolocation), "new_geo", "https://lh3.ggpht.com/dVtfTR1M56eIsSx2aS6waKRLZVhufEJloxjlY9arrWxN36T_gHPusOgWpQ8QXaTHMA=s180-rw", Offer.TYPE_FAKE_OFFER));
					}
					return offerList;
				})
				.map(offerList -> {
					if (Config.isQuizExist()) {
						offerList.add(0, new Offer(201, "", "app://open_screen?screen_id=quiz", "https://cdn.offers.example/images/providers/icon-quiz.png", Offer.TYPE_QUIZ));
					}
					return offerList;
				})
				.map(offerList -> {
					// Only the two app names listed add a group entry; any other name adds
					// nothing. Because each step inserts at index 0, an expired geo date, an
					// existing quiz and an unviewed group with a matching name give [group, quiz,
					// geo].
					if (!Config.isVkOrFbViewed()) {
						if (Config.getAppName().equals("ЛЕГКИЕ_ДЕНЬГИ")) {
							offerList.add(0, new Offer(1, Utils.getString(R.string.subscribe_to_our_group), "https://social.example/group_ru", "https://lh3.googleusercontent.com/8OiHVtg9BUN9Ms3LjD7RBhWGimOBSUoo7hdPymXcl-nIXeqA3C6La7qK59squ-emgQ=w200-rw", Offer.TYPE_FAKE_OFFER));
						} else if (Config.getAppName().equals("EASY_CASH")) {
							offerList.add(0, new Offer(1, Utils.getString(R.string.subscribe_to_our_group), "https://social.example/group_en/", "https://lh3.googleusercontent.com/ZZPdzvlpK9r_Df9C3M7j1rNRi7hhHRvPhlklJ3lfi5jk86Jd1s0Y5wcQ1QgbVaAP5Q=w200-rw", Offer.TYPE_FAKE_OFFER));
						}
					}
					return offerList;
				})
				.map(offerList -> {
					// The drawer count is taken before the no-tasks entry, header and partners are
					// added, but it does include any geo, quiz or group entries inserted earlier.
					EventBus.getDefault().post(new DrawerEvent(offerList.size(), 0));
					// The no-tasks entry is added only when nothing at all, injected entries
					// included, is in the list.
					if (offerList.size() == 0) {
						offerList.add(new Offer(0, Utils.getString(R.string.no_tasks_text), "update", "https://cdn.offers.example/images/providers/no_money.png", Offer.TYPE_FAKE_OFFER));
					}
					return offerList;
				})
				.map(offerList -> {
					// DATA_LOADED is posted on every emission, and ALL_OFFERS_READY is posted as
					// well while Config reports a first run.
					EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.DATA_LOADED));
					Utils.p(TAG, "isFirstTime = " + Config.isFirstTime());
					if (Config.isFirstTime()) {
						EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.ALL_OFFERS_READY));
					}
					// Partners are read from the database on each emission; the header is added
					// even when that partner list is empty.
					ArrayList<OfferPartner> partners = OfferPartner.createListFrom(RealmHelper
																						   .getOfferProvidersExceptOffer4app(Utils
																																 .getApplicationContext()));

					offerList.add(new OfferHeader(Offer.TYPE_HEADER, Utils.getString(R.string.partners_tasks)));
					offerList.addAll(partners);

					return offerList;
				});
	}

	/**
	 * Callback form with type 0; with no client nothing is subscribed and neither consumer is
	 * called.
	 */
	public void getUsersOffers(Consumer<List<Offer>> onNext, Consumer<Throwable> onError) {
		if (client != null) {
			Utils.p(TAG, "getUsersOffers() ");
			client.getClientOffers(0).subscribe(onNext, onError);
		}
	}

	/**
	 * Completes with no item when there is no client.
	 */
	public Observable<Offer> getOfferById(int id) {
		if (client != null) {
			Utils.p(TAG, "getUsersOffers() ");
			return client.getOfferById(id);
		}
		return Observable.empty();
	}

	/**
	 * Unlike getRawOffers, this checks only for a client and ignores isReady.
	 */
	public Observable<List<Offer>> getAllOffers() {
		ArrayList<Offer> offers = new ArrayList<>();
		if (client != null) {
			Utils.p(TAG, "getAllOffers() ");
			return client.getOffers();
		}
		return Observable.fromArray(offers);
	}

	/**
	 * Created lazily for callers that reach this before init.
	 */
	public Observable<List<Offer>> getOldOffers() {
		if (oldOffers == null) {
			oldOffers = Observable.fromArray(new ArrayList<>());
		}
		return oldOffers;
	}

	public Observable<List<Offer>> getUsersOffers() {
		if (client == null || !isReady) {
			Utils.p(TAG, "client is not ready");
			return Observable.fromArray(new ArrayList<>());
		}
		Utils.p(TAG, "getUsersOffers() IN");
		// Each emission rebuilds both lists, so enabled and oldOffers always reflect the latest
		// client response.
		return client.getClientOffers(0).map(clientOffers -> {
			ArrayList<Offer> fakeOldOfferList = new ArrayList<>();
			enabled = new ArrayList<>();
			Stream.of(clientOffers)
					.forEach(offer -> {
						if (offer.getFirstGoalByType(10) == null) {
							offer.getFirstGoalByType(2).setType(10);
							Goal openGoal = new Goal(Utils.getString(R.string
																			 .install), 2, Utils
															 .isAppInstalled(offer.getBundleId()) || offer.isAchieved());
							offer.setGoal(0, openGoal);
						}
					});
			Stream.of(clientOffers)
					.forEach(offer -> {
						if (offer.getStatus()) {
							enabled.add(offer);
						} else {
							fakeOldOfferList.add(offer);
						}
					});
			EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.DATA_LOADED));
			// Sorts descending by latest goal date: offers dated 100 and 300 come out 300 first.
			Collections.sort(fakeOldOfferList, (o1, o2) -> Long.compare(o2.getLatestDateInGoals(), o1
					.getLatestDateInGoals()));

			// A new Observable is stored instead of pushing into the old one, so getOldOffers must
			// be called after this mapping has run to see the new list.
			oldOffers = Observable.fromArray(fakeOldOfferList);
			return enabled;
		});
	}

	/**
	 * HTTP errors show only a toast built from the server body and post no ERROR event; all other
	 * errors post ERROR and pick a toast by exception type.
	 */
	public static void handleError(Throwable e) {
		Utils.err("ERROR", e.getMessage(), e);
		if (e instanceof HttpException) {
			handleHttpException((HttpException) e);
		} else {
			BusHelper.post(Offer4appEvent.Action.ERROR);
			if (e instanceof SocketTimeoutException) {
				Utils.showToastInNewThread(R.string.server_timeout);
			} else if (e instanceof ConnectException || e instanceof UnknownHostException) {
				Utils.showToastInNewThread(R.string.no_internet_connection);
			} else {
				Utils.showToastInNewThread(R.string.unhandled_error);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Any exception while reading or parsing the body, including a missing body, falls back to the
	 * toast with the HTTP status code.
	 */
	private static void handleHttpException(HttpException e) {
		try {
			String responseError = e.response().errorBody().string();
			if (responseError != null) {
				Gson gson = new Gson();
				ErrorResponse errorResponse = gson.fromJson(responseError, ErrorResponse.class);
				Utils.p(TAG, "ErrorResponse " + errorResponse.getMessage());
				Utils.showToastInNewThread(Utils.format(R.string.network_error_message, errorResponse
						.getMessage()));

			} else {
				Utils.showToastInNewThread(Utils.format(R.string.network_error_code, e.code()));
			}
		} catch (Exception ex) {
			Utils.showToastInNewThread(Utils.format(R.string.network_error_code, e.code()));
			ex.printStackTrace();
		}
	}
}
