/*
 * Tab host for the offer lists: it builds the all, pinned and completed list fragments and their
 * titles in the same order, so each title matches the fragment at the same index. Each time it
 * starts, it refreshes the activity menu, clears the subtitle and may jump once to the pinned tab.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.TabsFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists.AllOffersListFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists.OldOfferListFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists.UsersOfferListFragment;

import java.util.ArrayList;

public class OffersListMainFragment extends TabsFragment {


    private int countLaunches;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Assigned before calling super.onCreate, so both values are already in place when the
        // base class's onCreate runs.
        fragmentId = 0;
        toolbarTitle = R.string.title_tallavo;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Reset to zero each time the view is recreated.
        countLaunches = 0;
 
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public ArrayList<Fragment> initFragments() {

        final ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(new AllOffersListFragment());
        fragments.add(new UsersOfferListFragment());
        fragments.add(new OldOfferListFragment());

        return fragments;
    }

    public ArrayList<String> initTitles() {
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.our_tasks));
        titles.add(getString(R.string.title_pinned));
        titles.add(getString(R.string.completed));
        return titles;
    }

    @Override
    public void onStart() {
        // Run on every start, so returning to this screen rebuilds the menu and drops any subtitle
        // left by another screen.
        getMainActivity().invalidateOptionsMenu();
        getMainActivity().setSubTitle(null);
        // One-shot flag: it is cleared before acting, so it fires once. It only moves from the
        // first tab to the pinned tab, with animation, and leaves any other selected tab alone.
        if (Config.getNeedSwipe()) {
            Config.setNeedSwipe(false);
            if (getCurrentItem() == 0) {
                setCurrentItem(1, true);
            }


        }

        super.onStart();
    }

}
