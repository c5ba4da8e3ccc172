/*
 * Base fragment that hosts child fragments in a ViewPager linked to a TabLayout. onCreateView
 * inflates one of two layouts depending on needBadge, then initViewPager fills the fragment and
 * title lists, lazily through the initFragments and initTitles hooks unless setters supplied them,
 * and wires an adapter on the child fragment manager. Methods that use viewPagerContent or
 * tabsFragmentAdapter require onCreateView to have run first, and setNeedBadge only matters if
 * called before the view is inflated. Badges are applied only when the inflated tab layout is a
 * BadgedTabLayout.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.tabs.TabsFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.rahimlis.badgedtablayout.BadgedTabLayout;

import java.util.ArrayList;

public class TabsFragment extends AbstractFragment {

    protected TabLayout tabLayout;

    private boolean needBadge;

    protected ViewPager viewPagerContent;

    protected ArrayList<String> titlesList;

    protected ArrayList<Fragment> tabFragmentList;

    protected TabsFragmentAdapter tabsFragmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // needBadge is read only here, so changing it later does not swap the layout of an
        // existing view.
        View v = inflater.inflate(needBadge ? R.layout.fragment_view_pager : R.layout.fragment_view_pager_default, container, false);

        tabLayout = v.findViewById(R.id.tabs_layout);
        viewPagerContent = v.findViewById(R.id.view_pager_content);

        initViewPager(tabLayout, viewPagerContent);

        return v;
    }

    /**
     * Initialize ViewPager
     */
    protected void initViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // Lists set by setTabFragmentList or setTitlesList before view creation are kept; the
        // hooks fill only missing ones, and the base hooks return empty lists, giving a pager with
        // no pages.
        if (tabFragmentList == null)
            tabFragmentList = initFragments();

        if (titlesList == null)
            titlesList = initTitles();

        // The child fragment manager keeps the tab fragments owned by this fragment rather than by
        // the activity.
        tabsFragmentAdapter = new TabsFragmentAdapter(getChildFragmentManager(), tabFragmentList, titlesList);
        viewPager.setAdapter(tabsFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    protected ArrayList<Fragment> initFragments() {
        return new ArrayList<>();
    }

    protected ArrayList<String> initTitles() {
        return new ArrayList<>();
    }


    /**
     * On page change listener
     * @param listener ViewPager.OnPageChangeListener
     */
    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerContent.addOnPageChangeListener(listener);
    }

    /**
     * For example setBadge(1, 3) shows "3" on the tab at index 1, while setBadge(1, 0) or a
     * negative number passes null to clear it; a plain TabLayout ignores the call.
     */
    public void setBadge(int position, int number) {
        if (tabLayout instanceof BadgedTabLayout) {
            if (number > 0) {
                ((BadgedTabLayout) tabLayout).setBadgeText(position, String.valueOf(number));
            } else {
                ((BadgedTabLayout) tabLayout).setBadgeText(position, null);
            }
        }
    }

    public void setCurrentItem(int item, boolean animate) {
        viewPagerContent.setCurrentItem(item, animate);
    }

    public int getCurrentItem() {
        return viewPagerContent.getCurrentItem();
    }

    public void setTabFragmentList(ArrayList<Fragment> tabFragmentList) {
        this.tabFragmentList = tabFragmentList;
    }

    public void setTitlesList(ArrayList<String> titlesList) {
        this.titlesList = titlesList;
        // Unlike setTabFragmentList, this also updates the existing adapter and refreshes it, so
        // the adapter must already exist.
        tabsFragmentAdapter.setTitlesArray(titlesList);
        tabsFragmentAdapter.notifyDataSetChanged();
    }

    public void setOffscreenPageLimit(int limit) {
        viewPagerContent.setOffscreenPageLimit(limit);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerContent.addOnPageChangeListener(listener);
    }

    public boolean isNeedBadge() {
        return needBadge;
    }

    public void setNeedBadge(boolean needBadge) {
        this.needBadge = needBadge;
    }

    public ArrayList<String> getTitlesList() {
        return titlesList;
    }
}
