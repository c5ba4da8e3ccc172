/*
 * Hosts the gift screen as two tabs, a shop of gift categories and the user's received gifts, and
 * passes the token and gift id from the arguments on to the received tab. onStart jumps to the
 * requested start tab once, shows the tutorial dialog until Config records it as viewed, and
 * registers with EventBus; onStop unregisters. While registered, a GIFTS_FOR_CLIENT_LOADED event
 * rewrites the received tab's title to include the event's count.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentGiftRootBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.GiftEvent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.TabsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftRootFragment extends TabsFragment {

  /**
   * Tab positions; initFragments and initTitles add entries in this order, so each list index
   * matches.
   */
  public static final int TAB_CATEGORIES = 0;
  public static final int TAB_RECEIVED = 1;
  public static final int TAB_SENT = 2;

  private FragmentGiftRootBinding binding;
  private String userToken;
  private int giftId;
  private int startTab;

  public GiftRootFragment() {

  }

  public static GiftRootFragment getInstance(String publicToken){
    final GiftRootFragment fragment = new GiftRootFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("KEY_PUBLIC_TOKEN", publicToken);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static GiftRootFragment getInstance(int startTab, String publicToken){
    final GiftRootFragment fragment = new GiftRootFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt("KEY_NUMBER", startTab);
    bundle.putString("KEY_PUBLIC_TOKEN", publicToken);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static GiftRootFragment getInstance(int startTab, String publicToken, int giftId){
    final GiftRootFragment fragment = new GiftRootFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt("KEY_NUMBER", startTab);
    bundle.putString("KEY_PUBLIC_TOKEN", publicToken);
    bundle.putInt("KEY_ID", giftId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fragmentId = 14;
    // Needed for onCreateOptionsMenu to be called and show the help menu.
    setHasOptionsMenu(true);
    if (getArguments()!= null) {
      userToken = getArguments().getString("KEY_PUBLIC_TOKEN", null);
      giftId = getArguments().getInt("KEY_ID", -1);
      // -1 means no start tab was requested, so onStart leaves the current tab.
      startTab = getArguments().getInt("KEY_NUMBER", -1);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public ArrayList<Fragment> initFragments() {
    ArrayList<Fragment> fragments = new ArrayList<>();
    // add(index, item) needs an index no larger than the list size, so tabs must be added in
    // ascending order, 0 then 1; adding 1 first would throw IndexOutOfBoundsException.
    fragments.add(TAB_CATEGORIES, new GiftCategoriesFragment());
    fragments.add(TAB_RECEIVED, ReceivedGiftsFragment.getInstance(GiftListFragment.TYPE_RECEIVED_GIFTS, userToken, giftId));
    return fragments;
  }

  @Override
  public ArrayList<String> initTitles() {
    ArrayList<String> titles = new ArrayList<>();
    // Titles follow the same order as initFragments.
    titles.add(getString(R.string.shop));
    titles.add(getString(R.string.received_pl));
    return titles;
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    // Clearing first drops items from other menus, so only the help menu shows here.
    menu.clear();
    inflater.inflate(R.menu.menu_help, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // The help menu's item opens the tutorial.
    if (item.getItemId() == R.id.chest_rules) {
      showTutorial();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  public void showTutorial() {
    DialogManager.Instance.showAlert(getContext(), R.string.title_gift_tutorial, R.string.gift_tutorial, new MaterialDialog.SingleButtonCallback(){
      @Override
      public void onClick(final MaterialDialog dialog, final DialogAction which) {
        // The viewed flag is set only from this callback, so until it runs every onStart shows the
        // tutorial again.
        Config.setGiftTutorialViewed(true);
      }
    } );
  }

  @Override
  public void onStart() {
    toolbarTitle = R.string.gifts;
    getActivity().invalidateOptionsMenu();
    getMainActivity().setSubTitle(null);
    // Resetting startTab to -1 makes the jump happen once, so later restarts keep the tab the user
    // chose.
    if (startTab != -1) {
      setCurrentItem(startTab, true);
      startTab = -1;
    }
    if (!Config.isGiftTutorialViewed()) {
      showTutorial();
    }
    super.onStart();

    // Registered after super.onStart and unregistered in onStop, so each start registers once;
    // greenrobot EventBus throws when a subscriber registers twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void handleEvent(GiftEvent event){
    if (event.getAction().equals(GiftEvent.Action.GIFTS_FOR_CLIENT_LOADED)) {
      // Rebuilds both titles in initTitles order, e.g. a count of 3 is formatted into
      // received_pl_count for the second tab.
      ArrayList<String> titles = new ArrayList<>();
      titles.add(getString(R.string.shop));
      titles.add(Utils.format(R.string.received_pl_count, event.getCount()));
      setTitlesList(titles);
      return;
    }
    // An error leaves the titles as they are.
    if (event.getAction().equals(GiftEvent.Action.ERROR)){
      return;
    }
  }
}
