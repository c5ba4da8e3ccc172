/*
 * Hosts the three leaderboard tabs in a TabsFragment: weekly income, balance and referrals, each a
 * RatingFragment keyed by its model's simple class name. initFragments and initTitles must list
 * their entries in the same order so that each title labels the right fragment. The id and toolbar
 * title are assigned before super.onCreate runs, so the base class already sees them when it sets
 * itself up.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.TabsFragment;

import java.util.ArrayList;

public class RatingFragmentParent extends TabsFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		fragmentId = 6;
		toolbarTitle = R.string.title_rating;
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		// With three tabs, a limit of 3 lets every page stay off screen, not only the neighbours
		// of the current one.
		setOffscreenPageLimit(3);
		
		return view;
	}
	
	@Override
	public ArrayList<Fragment> initFragments() {
		ArrayList<Fragment> fragments = new ArrayList<>();
		// The order here must match the titles in initTitles.
		fragments.add(RatingFragment.getInstance(RatingWeek.class.getSimpleName()));
		fragments.add(RatingFragment.getInstance(RatingBalance.class.getSimpleName()));
		fragments.add(RatingFragment.getInstance(RatingRefs.class.getSimpleName()));
		
		return fragments;
	}
	
	@Override
	public ArrayList<String> initTitles() {
		ArrayList<String> titles = new ArrayList<>();
		titles.add(getString(R.string.rating_weeks));
		titles.add(getString(R.string.rating_balance));
		titles.add(getString(R.string.rating_referral));
		
		return titles;
	}
	
}
