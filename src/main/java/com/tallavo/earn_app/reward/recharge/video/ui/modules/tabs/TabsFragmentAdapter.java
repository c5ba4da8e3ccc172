/*
 * Supplies a ViewPager with a set of fragments and their tab titles, both read by page position
 * from lists the caller passes in.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabsFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> tabsList;
    private ArrayList<String> titlesArray;

    public TabsFragmentAdapter(FragmentManager fm, ArrayList<Fragment> tabsList, ArrayList<String> titlesArray) {
        super(fm);
        this.tabsList = tabsList;
        this.titlesArray = titlesArray;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titlesArray.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return tabsList.get(position);
    }

    @Override
    public int getCount() {
        // Page count comes only from the fragment list, so titlesArray needs at least as many
        // entries or getPageTitle throws IndexOutOfBoundsException.
        return tabsList.size();
    }

    /**
     * Replacing either list does not notify the pager, so the caller has to call
     * notifyDataSetChanged afterwards.
     */
    public void setTabsList(ArrayList<Fragment> tabsList) {
        this.tabsList = tabsList;
    }

    public void setTitlesArray(ArrayList<String> titlesArray) {
        this.titlesArray = titlesArray;
    }
}
