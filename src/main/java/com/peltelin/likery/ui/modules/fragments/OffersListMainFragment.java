/*
 * Builds a three-tab pager screen. It creates three child fragments and a title for each, hands
 * both to TabsFragmentAdapter through the child fragment manager, and links the tab strip to the
 * pager so tab taps and swipes stay in step. On each start it resets the host activity's title and
 * asks the activity to rebuild its options menu.
 */
package com.peltelin.likery.ui.modules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peltelin.likery.R;
import com.peltelin.likery.databinding.FragmentOffersMainBinding;
import com.peltelin.likery.helpers.Utils;

import java.util.ArrayList;

public class OffersListMainFragment extends Fragment {

    private FragmentOffersMainBinding binding;
    private int countLaunches;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_main, container, false);
        setHasOptionsMenu(true);

        // Tab order must match the titles array below, since the adapter looks up both by the same
        // position.
        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.add(new OfferWallFragment());
        tabs.add(new ActiveOffersFragment());
        tabs.add(new ProcessingOffersFragment());

        String[] titles = {Utils.getString(getContext(), R.string.title_enabled),
                Utils.getString(getContext(), R.string.title_pinned),
                Utils.getString(getContext(), R.string.title_process)};

        // The child fragment manager nests the tab fragments under this fragment, so their
        // lifecycle follows this screen rather than the activity.
        TabsFragmentAdapter pagerAdapter = new TabsFragmentAdapter(getChildFragmentManager(), tabs, titles);
        binding.viewPagerOffers.setAdapter(pagerAdapter);
        binding.offerTabsLayout.setupWithViewPager(binding.viewPagerOffers);

        countLaunches = 0;

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        getActivity().setTitle(R.string.app_name_likery);
        getActivity().invalidateOptionsMenu();
        super.onStart();
    }
}
