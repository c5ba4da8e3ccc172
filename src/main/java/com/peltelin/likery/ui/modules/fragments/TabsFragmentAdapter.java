/*
 * Feeds a ViewPager from a fixed list of fragments and a parallel titles array, both indexed by
 * page position. The page count comes from the fragment list alone, so titlesArray needs at least
 * as many entries as tabsList.
 */
package com.peltelin.likery.ui.modules.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabsFragmentAdapter extends FragmentPagerAdapter {

    private String[] titlesArray;
    private ArrayList<Fragment> tabsList;

    public TabsFragmentAdapter(FragmentManager fm, ArrayList<Fragment> tabsList, String[] titlesArray) {
        super(fm);
        this.tabsList = tabsList;
        this.titlesArray = titlesArray;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titlesArray[position];
    }

    @Override
    public Fragment getItem(int position) {
        return tabsList.get(position);
    }

    @Override
    public int getCount() {
        return tabsList.size();
    }
}
