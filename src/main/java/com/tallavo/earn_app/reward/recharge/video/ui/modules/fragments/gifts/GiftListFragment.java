/*
 * Shows a three-column grid of stored Gift rows for one of three list kinds chosen by the
 * arguments: a category's gifts, a user's received gifts, or, for any other kind, every stored
 * gift. onCreate reads the kind, category id and token. onCreateView wires the list views and
 * builds the Realm-backed adapter. onStart and GiftEvent handling keep the empty placeholder and
 * the refresh spinner in step. Tapping a gift opens BuyGiftFragment for its id, and updateData
 * asks the REST service to reload received gifts for the token.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentGiftListBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftItemForCategoryBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.GiftEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.ListWithDataInterface;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.FragmentWithList;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift.BuyGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

import io.realm.RealmResults;

import org.greenrobot.eventbus.Subscribe;

public class GiftListFragment extends FragmentWithList
  implements ListWithDataInterface<GiftEvent>
{
  private static final String TAG = GiftListFragment.class.getSimpleName();
  private static final String KEY_TYPE = "KEY_TYPE";
  /**
   * List kinds stored under KEY_TYPE; a missing argument reads as 0, which matches none of them,
   * so every stored gift is listed.
   */
  public static int TYPE_CATEGORY = 1;
  public static int TYPE_SENT_GIFTS = 2;
  public static int TYPE_RECEIVED_GIFTS = 3;
  private FragmentGiftListBinding binding;
  private int listType;
  /**
   * Stays -1 when created through the one-argument getInstance, and -1 makes getDataForList skip
   * the category query.
   */
  private int categoryId;
  private String userToken;

  /**
   * Only the list kind is stored, so onCreate leaves categoryId at -1 and userToken null.
   */
  public static GiftListFragment getInstance(final int type) {
    final GiftListFragment giftListFragment = new GiftListFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt(KEY_TYPE, type);
    giftListFragment.setArguments(bundle);
    return giftListFragment;
  }

  public static GiftListFragment getInstance(final int type, final int categoryId, final String publicToken) {
    final GiftListFragment giftListFragment = new GiftListFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt(KEY_TYPE, type);
    bundle.putInt("KEY_ID", categoryId);
    bundle.putString("KEY_PUBLIC_TOKEN", publicToken);
    giftListFragment.setArguments(bundle);
    return giftListFragment;
  }


  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Utils.p(TAG, "onCreate()");

    if (getArguments() != null) {
      listType = getArguments().getInt(KEY_TYPE, 0);
      categoryId =getArguments().getInt("KEY_ID", -1);
      userToken = getArguments().getString("KEY_PUBLIC_TOKEN", null);
    }
    toolbarTitle = R.string.gifts;

  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,R.layout.fragment_gift_list, container, false);

    // category lists have no pull-to-refresh
    if (listType == TYPE_CATEGORY){
      // Category lists pass no refresh layout to initViews and switch it off, so they cannot be
      // pulled to reload.
      super.initViews(binding.recyclerView, binding.placeholderTv);
      binding.refreshLayout.setEnabled(false);
    }else{
      super.initViews(binding.recyclerView, binding.refreshLayout, binding.placeholderTv);
    }

    // Hides the placeholder until onStart recomputes it from the stored counts.
    triggerUI(false);
    setupList();

    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    callTriggerUI();
  }

  @Override
  public void setupList() {
    // Items are stretched to MATCH_PARENT below, so each one fills its column.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

    //region adapter
    RealmRVBindingAdapter.createInstance(getContext(), getDataForList(), true)
      .bindRecyclerView(binding.recyclerView, R.layout.gift_item_for_category)
      .withCustomBinding((GiftItemForCategoryBinding binding, int position, Gift gift) -> {

        binding.giftContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Passing categoryId lets GiftVM show the discount label for sale gifts inside a category
        // list.
        binding.setGiftVM(new GiftVM(gift, categoryId));
        // Received gifts hide the cost text.
        binding.giftCostTv.setVisibility(listType == TYPE_RECEIVED_GIFTS?View.GONE:View.VISIBLE);
      })
      .setOnItemClickListener(new RealmRVBindingAdapter.OnItemClickListener<Gift>() {
        @Override
        public void onItemClick(View view, int pos, Gift gift) {
          // A Realm object deleted after binding is no longer valid, so a tap on it does nothing
          // instead of reading its id.
          if (!gift.isValid()) {
            return;
          }
          //region open gift
          getMainActivity()
            .replaceFragmentAndDeepDown(BuyGiftFragment.getInstance(gift.getId(), userToken));
          //endregion
        }
      });
      //endregion
  }

  private RealmResults<Gift> getDataForList() {
    //list of gifts from category
    if (listType == TYPE_CATEGORY && categoryId != -1){
      return RealmHelper.getGiftsByCategory(getContext(), categoryId);
    }
    //list of received gifts
    if (listType == TYPE_RECEIVED_GIFTS){
      return RealmHelper.getGiftsByToken(getContext(), userToken);
    }

    //base return of all gifts
    return RealmHelper.getAllObjectsAsync(getContext(), Gift.class);
  }

  @Override
  public void updateData() {
    super.updateData();
    // Category lists stop after the base refresh and send no service request; the sent kind also
    // sends none.
    if (listType == TYPE_CATEGORY){
      return;
    }
    if (listType == TYPE_RECEIVED_GIFTS) {
      // Asks the REST service to reload the received gifts for userToken.
      Utils.sendActionToRestService(getContext(),
        "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GIFTS_FOR_CLIENT",
        "KEY_PUBLIC_TOKEN",
        userToken);
    }
  }

  @Override
  public void callTriggerUI() {
    // The received list's placeholder follows the user's own gifts; other types follow the total
    // count of stored Gift rows.
    triggerUI((listType == TYPE_RECEIVED_GIFTS
      ? RealmHelper.getGiftsByToken(getContext(), userToken).size()
      : RealmHelper.getCount(getContext(), Gift.class))==0);
  }

  @Override
  @Subscribe
  public void handleEvent(GiftEvent event) {
    // Loaded and error events are handled alike: the spinner stops and the placeholder shows only
    // when the event's count is 0, e.g. a count of 0 shows it and a count of 5 hides it.
    if (event.getAction().equals(GiftEvent.Action.GIFTS_IN_CATEGORY_LOADED)
        || event.getAction().equals(GiftEvent.Action.GIFTS_FOR_CLIENT_LOADED)){
      Utils.p(TAG, "onEvent() " + event.getAction());
      binding.refreshLayout.setRefreshing(false);
      triggerUI(event.getCount()==0);
    } else  if (event.getAction().equals(GiftEvent.Action.ERROR)){
      Utils.p(TAG, "onEvent() " + event.getAction());
      binding.refreshLayout.setRefreshing(false);
      triggerUI(event.getCount()==0);
    }
  }
}
