/*
 * Hosts the main tabs under a bottom navigation bar; five tab fragments are created once and
 * swapped into a child container. Selecting a menu item maps its id to a list position, then
 * replaces the container content through the child fragment manager and pushes the tab onto the
 * child back stack under its class's simple name. While started, the fragment handles back presses
 * for MainActivity by popping that stack and then re-syncing the bar. It also listens for
 * DrawerEvent to show or clear count badges on four of the tabs.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentWithBottomMenuBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.DrawerEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnBackPressedListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs.DialogsFragmentParent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MenuMoreFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OffersListMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.PayoutMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.my.TransactHistoryFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWithBottomMenu extends AbstractFragment implements BottomNavigationView.OnNavigationItemSelectedListener, OnBackPressedListener {

    public static final String TAG = FragmentWithBottomMenu.class.getSimpleName();
    private FragmentWithBottomMenuBinding binding;
    /**
     * Tab fragments by position: 0 offers, 1 transactions, 2 dialogs, 3 payout, 4 menu; these
     * positions must match the ones chosen in selectFragment(MenuItem).
     */
    private ArrayList<Fragment> tabFragmentList;
    private FragmentManager fm;
    /**
     * Position of the last menu item picked through selectFragment(MenuItem).
     */
    private int currentPosition;
    private Fragment active;
    private int containerID;
    /**
     * Menu item id to select first, or -1 to fall back to the tasks item; reset to -1 once
     * applied.
     */
    private int initialTab = -1;


    /**
     * initTabId is a menu item id, not a list position, since initFragments passes it to
     * setSelectedItemId.
     */
    public static FragmentWithBottomMenu newInstance(int initTabId) {
        FragmentWithBottomMenu fragment = new FragmentWithBottomMenu();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_NUMBER", initTabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        toolbarTitle = R.string.app_name;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initialTab = getArguments().getInt("KEY_NUMBER", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_with_bottom_menu, container, false);
        // Tabs are swapped into this container by selectFragment and read back from it by
        // getCurrentFragment.
        containerID = R.id.bottom_nav_container;
        binding.botNavigationView.setOnNavigationItemSelectedListener(this);
        binding.botNavigationView.setItemIconTintList(null);
        binding.botNavigationView.enableAnimation(false);
        binding.botNavigationView.enableShiftingMode(false);
        binding.botNavigationView.enableItemShiftingMode(false);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragments();
    }

    private void initFragments() {
        // Runs once per instance: when the view is rebuilt, the same tab fragments are kept and no
        // item is selected again.
        if (tabFragmentList == null) {
            tabFragmentList = new ArrayList<>();
            tabFragmentList.add(new OffersListMainFragment());
            tabFragmentList.add(new TransactHistoryFragment());
            tabFragmentList.add(new DialogsFragmentParent());
            tabFragmentList.add(new PayoutMainFragment());
            tabFragmentList.add(new MenuMoreFragment());
            Utils.p(TAG, "initialTab=" + initialTab);
            if (initialTab != -1) {
                // setSelectedItemId fires onNavigationItemSelected, and that call is what shows
                // the first tab; initialTab is reset so the argument is applied once.
                binding.botNavigationView.setSelectedItemId(initialTab);
                initialTab = -1;
            } else {
                binding.botNavigationView.setSelectedItemId(R.id.navigation_tasks);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses are routed here only between onStart and onStop, the same span as the
        // EventBus registration.
        getMainActivity().setBackPressedListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getMainActivity().setBackPressedListener(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawerEvent event) {
        Utils.p(TAG, "onEvent() DrawerEvent -> " + event.getFragmentId() + " count=" +event.getCount());
        String text = String.valueOf(event.getCount());
        // Fragment ids 0 to 3 map to the tasks, transactions, chat and payout items; any other id
        // leaves menuId at 0, which is passed to the badge helpers as it is.
        int menuId = 0;
        switch (event.getFragmentId()) {
            case 0:
                menuId = R.id.navigation_tasks;
                break;
            case 1:
                menuId = R.id.navigation_transactions;
                break;
            case 2:
                menuId = R.id.navigation_chat;
                break;
            case 3:
                menuId = R.id.navigation_payout;
                break;
        }

        // The old badge is removed before a new one is added, so only one shows; for count 5 the
        // item ends with one badge reading "5", and a count of 0 or less only clears it.
        if (event.getCount() > 0) {
            removeBadge(binding.botNavigationView, menuId);
            showBadge(getContext(), binding.botNavigationView, menuId, text);
        } else {
            removeBadge(binding.botNavigationView, menuId);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return selectFragment(item);
    }


    /**
     * Maps a menu item to a list position; returning false for an unknown item tells the
     * navigation view not to show it as selected.
     */
    private boolean selectFragment(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_tasks:
                currentPosition = 0;
                break;
            case R.id.navigation_transactions:
                currentPosition = 1;
                break;
            case R.id.navigation_chat:
                currentPosition = 2;
                break;
            case R.id.navigation_payout:
                currentPosition = 3;
                break;
            case R.id.navigation_menu_list:
                currentPosition = 4;
                break;
            default:
                return false;
        }
        return selectFragment(currentPosition);
    }

    public boolean selectFragment(int position) {
        Utils.p(TAG, "selectFragment() pos = " + position);
        // Positions outside the list return false without touching the container.
        if (position >= 0 && position < tabFragmentList.size()) {
            Fragment fragment = tabFragmentList.get(position);
            try {
                // commit throws IllegalStateException once the state has been saved; the exception
                // is logged and the method still returns true.
                replaceFragment(fragment, containerID, false);
            } catch (IllegalStateException ex) {
                Utils.ex(ex);
            }
            return true;
        }
        return false;
    }

    public void selectTab(int tabId) {
        binding.botNavigationView.setSelectedItemId(tabId);
    }

    protected void replaceFragment(Fragment fragment, int containerViewId, int transition, boolean addToBackStack) {
        if (fragment != null) {
            Utils.p(TAG, "replaceFragment()  " + fragment.getClass().getSimpleName());
            // Choosing the tab already on top of the back stack does nothing; for example, with
            // TransactHistoryFragment on top, picking transactions again returns here and adds no
            // entry.
            if (isFragmentOnTop(fragment.getClass().getSimpleName())) {
                return;
            }
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.setTransition(transition);
            trans.replace(containerViewId, fragment);
            // Tab switches pass false, so each one lands on the child back stack under the
            // fragment's simple class name, which isFragmentOnTop and goBack read.
            if (!addToBackStack) {
                trans.addToBackStack(fragment.getClass().getSimpleName());
            }
            trans.commit();
        }
    }

    public boolean isFragmentOnTop(String fragmentName) {
        // Index of the top entry; -1 for an empty stack, in which case no fragment counts as on
        // top.
        int stackSize = getChildFragmentManager().getBackStackEntryCount() - 1;
        if (stackSize >= 0) {
            return getChildFragmentManager().getBackStackEntryAt(stackSize).getName().equals(fragmentName);
        }
        return false;
    }

    /**
     * Overload that supplies a fixed transition value.
     */
    public void replaceFragment(Fragment fragment, int containerViewId, boolean addToBackStack) {
        replaceFragment(fragment, containerViewId, 4096, addToBackStack);
    }

    public Fragment getCurrentFragment() {
        // The fragment currently shown in the tab container; null when none is shown.
        return getChildFragmentManager().findFragmentById(containerID);
    }


    @Override
    public boolean goBack() {
        // With more than one entry it pops the top tab and returns false; with one entry or none
        // it returns true and leaves the back press to the caller.
        int count = getChildFragmentManager().getBackStackEntryCount();
        Utils.p(TAG, "goBack() count = " + count);
        if (count > 1) {
            getChildFragmentManager().popBackStack();
            // popBackStack runs asynchronously, so the bar is synced after a 300 ms wait on the
            // main thread; isAdded guards against the fragment having been detached in the
            // meantime.
            Completable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {
                    if (isAdded()) {
                        if (getChildFragmentManager().getFragments().size() > 0) {
                            // Takes the first child fragment as the one now shown and expects it
                            // to be an AbstractFragment, whose getFragmentId chooses the bar item.
                            AbstractFragment fragment = ((AbstractFragment) getChildFragmentManager().getFragments().get(0));
                            binding.botNavigationView.setCurrentItem(fragment.getFragmentId());
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
            return false;
        }
        return true;
    }

    /**
     * Checks the item with the given id and unchecks all others; it only changes checked states
     * and does not call selectFragment or swap the tab.
     */
    public void setMenuItemSelected(@IdRes int id) {
        Menu menu = binding.botNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean isSelectedItem = (item.getItemId() == id);
            if (isSelectedItem) {
                Log.d("LOG_", item.getTitle().toString());
            }
            item.setChecked(isSelectedItem);
        }
    }

    /**
     * Returns without effect when the id matches no item; otherwise it inflates the badge against
     * the bar without attaching it and then adds it as a new child of the item view.
     */
    public void showBadge(Context context, BottomNavigationView bottomNavigationView, @IdRes int itemId, String value) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView == null) {
            return;
        }
        View badge = LayoutInflater.from(context).inflate(R.layout.layout_news_badge, bottomNavigationView, false);

        TextView text = badge.findViewById(R.id.badge_text_view);
        text.setText(value);
        itemView.addView(badge);
    }

    /**
     * Removes at most one badge: if showBadge ran twice without a removal in between, the child
     * count would be 4 and neither badge would be removed, which is why onEvent always removes
     * first.
     */
    public void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView == null) {
            return;
        }
        // the badge, when present, is the item's third child
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

}
