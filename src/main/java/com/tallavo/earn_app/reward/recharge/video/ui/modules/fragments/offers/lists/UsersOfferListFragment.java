/*
 * Shows the user's active offers in a list fed by the singleton OfferEmitter. onCreate listens to
 * the emitter's init flag and loads offers once after initialisation, while onStart subscribes to
 * the active-offers stream and asks for a load on every start. Results arrive later through that
 * subscription, which refreshes offerArrayList, the adapter and the empty-state views; on error it
 * reports the failure and subscribes again.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.databinding.OfferItemUserBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.Offer4appEvent;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details.OfferDetailsRebuildedFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UsersOfferListFragment extends OffersFragment {
    private final static String TAG = UsersOfferListFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.p(TAG, "onCreate()");

        // The flag can fire many times, but wasInit allows only one load, and none while Config
        // still reports a first run. Every other value just hides the progress indicator.
        flagDisposable = OfferEmitter.getInstance().getInitFlagPublishSubject().subscribe(flag -> {
            if (flag && !wasInit && !Config.isFirstTime()) {
                getOffersForList();
                wasInit = true;
            } else {
                hideProgress();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart()");
        Utils.p(TAG, "isFirstTime = " + Config.isFirstTime());
        subscribeForOfferEmitter();
        getOffersForList();
    }


    @Override
    public void initOffersList() {
        super.initOffersList();
        // The adapter wraps the current offerArrayList, and later results reach it through
        // updateData. Tapping a row opens its details screen through MainActivity, so the host
        // activity must be a MainActivity.
        listAdapter = new CommonRVBindingAdapter<Offer>(offerArrayList)
                .bindRecyclerView(binding.myOffersListRecyclerView, R.layout.offer_item_user)
                .<OfferItemUserBinding>useCustomBinding((binding1, position, model) -> {
                    // Install state is checked each time a row is bound, so a row shows the device
                    // state at scroll time.
                    boolean installed = Utils.isAppInstalled(model.getBundleId());
                    binding1.setModel(new OfferViewModel(model, installed));
                })
                .setOnItemClickListener((view, position, userData) -> {
                    ((MainActivity) getActivity())
                            .replaceFragmentAndDeepDown(
                                    OfferDetailsRebuildedFragment
                                            .newInstance(userData, 1));
                });

    }


    private void subscribeForOfferEmitter() {
        OfferEmitter emitter = OfferEmitter.getInstance();
        // reCreateActiveOffers runs before getActiveOffers, so the subscription is made to
        // whatever stream the emitter holds after that call.
        emitter.reCreateActiveOffers();


        disposable = emitter.getActiveOffers()
                .subscribe(list -> {
                    // Clearing the first-run flag is what later lets the init-flag subscriber in
                    // onCreate load offers.
                    Config.setFirstTime(false);
                    hideProgress();
                    binding.noOffers.setVisibility(View.GONE);
                    sending = false;
                    // offerArrayList gets its own copy, while the adapter receives the emitted
                    // list. listAdapter stays null until initOffersList has run.
                    offerArrayList = new ArrayList<>(list);

                    Utils.p(TAG, "success count " + offerArrayList.size());
                    if (listAdapter != null)
                        listAdapter.updateData(list);
                    // An empty result shows noPinnedOffers, while noOffers is hidden after every
                    // successful result, empty or not.
                    binding.noPinnedOffers.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }, throwable -> {
                    hideProgress();
                    sending = false;
                    EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.ERROR));
                    ClientLogPool.add(new ErrorClientLog("ops can not load all offers from offer4app", throwable.getMessage()));
                    Utils.handleErrorDefault(throwable);
                    // An RxJava error ends the subscription, so a new one is made here and its
                    // disposable replaces the field. Each later error repeats this.
                    subscribeForOfferEmitter();// subscribe again after an error
                });
    }

    @Override
    public void getOffersForList() {
        super.getOffersForList();
        Utils.p(TAG, "getOffersForList ");
        OfferEmitter.getInstance().loadActiveOffers();

    }


    @Override
    public void onStop() {
        super.onStop();
        Utils.p(TAG, "onStop()");
    }
}
