/*
 * Shows the older offer list: each row notes whether the offer's app is installed, and every tap
 * opens the details screen. onStart rebuilds the emitter's old-offer stream, subscribes to it and
 * requests a load, and each emitted list replaces the adapter data. The init-flag subscription
 * made in onCreate starts one load the first time the flag is true. This class posts ERROR events
 * on EventBus but registers for none.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.databinding.OfferItemUserBinding;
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

public class OldOfferListFragment extends OffersFragment {
  private static final String TAG = OldOfferListFragment.class.getSimpleName();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Utils.p(TAG, "onCreate()");
    // Disposed by the base onDestroy. A true flag while wasInit is false loads once; any other
    // value only stops the spinner.
    flagDisposable =
        OfferEmitter.getInstance().getInitFlagPublishSubject().subscribe(isChanged -> {
          if (isChanged && !wasInit) {
            getOffersForList();
            wasInit = true;
          } else {
            hideProgress();
          }
        });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    subscribeForOfferEmitter();
    getOffersForList();
  }

  @Override
  public void initOffersList() {
    Utils.p(TAG, "initOffersList()");
    // Each row's view model is given whether the offer's bundle id is installed, checked when the
    // row is bound. Every tap opens the details screen with 2 as the second argument, where the
    // combined list passes 0.
    listAdapter = new CommonRVBindingAdapter<>(offerArrayList)
        .bindRecyclerView(binding.myOffersListRecyclerView, R.layout.offer_item_user)
        .useCustomBinding((OfferItemUserBinding binding1, int item, Offer offer) -> binding1
            .setModel(new OfferViewModel(offer, Utils.isAppInstalled(offer.getBundleId()))))
        .setOnItemClickListener((View v, int position, Offer offer) -> {
          ((MainActivity) getActivity()).replaceFragmentAndDeepDown(OfferDetailsRebuildedFragment
                                                                        .newInstance(offer, 2));
        });
  }

  private void subscribeForOfferEmitter() {
    // reCreateOldOffers runs before subscribing, and the subscription goes into disposable for the
    // base onStop to dispose.
    OfferEmitter.getInstance().reCreateOldOffers();
    disposable =
        OfferEmitter.getInstance()
            .getOldOffers()
            .subscribe(
                appList -> {
                  hideProgress();
                  // This screen marks an empty list with noPinnedOffers, so noOffers is hidden on
                  // each success.
                  binding.noOffers.setVisibility(View.GONE);
                  sending = false;
                  offerArrayList = new ArrayList<>(appList);
                  Utils.p(TAG, "success count " + offerArrayList.size());
                  if (listAdapter != null) {
                    // The adapter holds the list it was built with; updateData changes the rows,
                    // not the new copy in offerArrayList.
                    listAdapter.updateData(appList);
                  }
                  binding.noPinnedOffers.setVisibility(appList.size() > 0 ? View.GONE : View.VISIBLE);

                },
                e -> {
                  hideProgress();
                  sending = false;
                  EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.ERROR));
                  ClientLogPool.add(
                      new ErrorClientLog(
                          "ops can not load all offers from offer4app", e.getMessage()));
                  Utils.handleErrorDefault(e);
                  // An RxJava stream ends after an error, so it subscribes again without a new
                  // load; repeated failures repeat the log and resubscribe.
                  subscribeForOfferEmitter();
                });
  }

  @Override
  public void getOffersForList() {
    super.getOffersForList();
    Utils.p(TAG, "getOffersForList ");
    // Results come back through the getOldOffers subscription made in onStart.
    OfferEmitter.getInstance().loadOldOffers();
  }

  @Override
  public void onStop() {
    super.onStop();
    Utils.p(TAG, "onStop()");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }
}
