/*
 * Base for the offer-list screens: it inflates the shared list layout, wires pull-to-refresh to
 * getOffersForList and holds the adapter, list, flags and subscriptions that subclasses fill.
 * Subclasses override initOffersList and getOffersForList, which this class calls from
 * onCreateView and the refresh listener. They store their subscriptions in disposable and
 * flagDisposable so that onStop and onDestroy can dispose them.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMyOffersListBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class OffersFragment extends Fragment {
  private static final String TAG = OffersFragment.class.getSimpleName();
  protected CommonRVBindingAdapter<Offer> listAdapter;
  protected ArrayList<Offer> offerArrayList;
  protected FragmentMyOffersListBinding binding;
  /**
   * Cleared by subclasses when a load succeeds or fails; this class only logs it.
   */
  protected boolean sending;
  /**
   * Set by subclasses once the init flag has triggered a load, so later flags do not load again.
   */
  protected boolean wasInit;
  protected Disposable disposable;
  protected Disposable flagDisposable;

  @Nullable
  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_my_offers_list, container, false);
    binding.myOffersRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    // The listener calls the overridable getOffersForList, so a swipe runs the subclass's load.
    binding.myOffersRefreshLayout.setOnRefreshListener(this::getOffersForList);
    // Must follow the inflate, since subclasses bind their adapter to the RecyclerView inside
    // binding.
    initOffersList();
    binding.noPinnedOffers.setVisibility(View.GONE);
    // Opens a fixed page chosen by Config.getAppName for two names; with any other name the button
    // does nothing.
    binding.btnGo2vk.setOnClickListener(v -> {
      if (Config.getAppName().equals("EASY_CASH")) {
        Utils.openUri("https://social-one.example/app-page/");
      } else if (Config.getAppName().equals("ЛЕГКИЕ_ДЕНЬГИ")) {
        Utils.openUri("https://social-two.example/app-page");
      }
    });
    return binding.getRoot();
  }

  protected void getOffersForList() {
    Utils.p(TAG, "getOffersForList() sending =" + sending);
    //here can be a case, when binding set to null
    if (binding != null && binding.myOffersListRecyclerView != null)
      binding.myOffersRefreshLayout.setRefreshing(true);
  }

  protected void hideProgress() {
    //here can be a case, when binding set to null
    if (binding != null && binding.myOffersListRecyclerView != null)
      binding.myOffersRefreshLayout.setRefreshing(false);
  }

  protected void initOffersList() {
    // A new empty list each time the view is created; data arrives later through the subclass
    // subscriptions.
    offerArrayList = new ArrayList<>();
    binding.myOffersListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  public void onStop() {
    super.onStop();
    // Only the list subscription ends here, so each subclass makes it again in onStart; the
    // init-flag subscription lasts until onDestroy.
    if (disposable != null)
      disposable.dispose();
  }

  @Override
  public void onDestroy() {
    // The init-flag subscription that subclasses make in onCreate ends with the fragment.
    if (flagDisposable != null)
      flagDisposable.dispose();
    super.onDestroy();
  }
}
