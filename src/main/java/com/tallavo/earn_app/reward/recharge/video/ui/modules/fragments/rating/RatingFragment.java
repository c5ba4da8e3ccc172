/*
 * Shows one leaderboard tab, chosen by a type string that is the simple class name of RatingWeek,
 * RatingBalance or RatingRefs. onCreate reads that type from the arguments or the saved state and
 * asks the REST service to fetch the matching rating. onCreateView then binds a RatingRVAdapter to
 * the matching Realm query, which updates the list itself as results change. The fragment listens
 * on the EventBus only between onStart and onStop; when a DATA_LOADED event arrives, the list
 * scrolls to the current user's row if it lies past position 5. Row taps come back through
 * onReplace to open a profile.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentRatingBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RatingFragment extends AbstractFragment implements FragmentReplacer {
	private static final String TAG = RatingFragment.class.getSimpleName();
	
	private String ratingType;
	private FragmentRatingBinding binding;
	/**
	 * Passed to GnomeInteractor for the check and the click handling; only the referrals tab uses
	 * it.
	 */
	private int gnomeId = 3;
	
	private RatingRVAdapter rvAdapter;
	
	/**
	 * Stores the type under KEY_TYPE so onCreate can read it back; a value other than the three
	 * simple class names leaves the tab with no adapter and sends no request.
	 */
	public static RatingFragment getInstance(String type){
		RatingFragment ratingFragment = new RatingFragment();
		Bundle args = new Bundle();
		args.putString("KEY_TYPE", type);
		ratingFragment.setArguments(args);
		return ratingFragment;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Utils.p(TAG, "onStart()");
		// Events posted while the fragment is stopped are not delivered, so a load that finishes
		// then triggers no scroll.
		EventBus.getDefault().register(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		Utils.p(TAG, "onStop()");
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// On a fresh create the type comes from the getInstance arguments; after recreation it
		// comes from the copy written in onSaveInstanceState.
		if(savedInstanceState == null){
			ratingType = getArguments().getString("KEY_TYPE");
		}
		else {
			ratingType = savedInstanceState.getString("KEY_TYPE");
		}
		
		setHasOptionsMenu(true);
		
		// A fetch is requested on every create, including recreation from saved state.
		sendEvent();
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing the menu removes any options items already present, so this tab shows none.
		menu.clear();
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating, container, false);
		RecyclerView recyclerView = binding.ratingsList;
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		
		// ratingType must be non-null here; an unmatched value leaves rvAdapter null and the list
		// empty.
		if(ratingType.equals(RatingWeek.class.getSimpleName())){
			rvAdapter = new RatingRVAdapter(RealmHelper.getRatingWeek(getContext()), true, this);
		} else if(ratingType.equals(RatingBalance.class.getSimpleName())){
			rvAdapter = new RatingRVAdapter(RealmHelper.getRatingsBalance(getContext()), true, this);
		} else if(ratingType.equals(RatingRefs.class.getSimpleName())){
			rvAdapter = new RatingRVAdapter(RealmHelper.getRatingsRefs(getContext()), true, this);
			// The gnome image is shown only on the referrals tab and only while gnome 3 is
			// enabled; otherwise it keeps its layout visibility.
			if(GnomeInteractor.Companion.isGnomeEnabled(gnomeId)) {
				binding.gnomeImage.setVisibility(View.VISIBLE);
				binding.gnomeImage.setOnClickListener(
						view -> GnomeInteractor.Companion.gnomeClicked(getContext(), view, gnomeId));
			}
		}
		
		if(rvAdapter != null) {
			recyclerView.setAdapter(rvAdapter);
		}
		
		return binding.getRoot();
	}
	
	private void sendEvent() {
		Utils.p(TAG, "sendEvent() " + ratingType);
		if(ratingType.equals(RatingWeek.class.getSimpleName())) {
			// All three tabs send the same rating action and differ only in the KEY_TYPE value.
			Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_RATING", "KEY_TYPE", "RATING_TYPE_INCOME");
		}
		else if(ratingType.equals(RatingBalance.class.getSimpleName())) {
			Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_RATING", "KEY_TYPE", "RATING_TYPE_BALANCE");
		}
		else if(ratingType.equals(RatingRefs.class.getSimpleName())) {
			Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_RATING", "KEY_TYPE", "RATING_TYPE_REFERRALS");
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		int userPosition = getUserPosition();
		Utils.p(TAG, "onViewCreated " + userPosition);
		// Rows 0 to 5 are already near the top, so only lower rows are scrolled to; -1 (user not
		// listed) and 0 (no adapter) skip the scroll too.
		if(userPosition > 5) {
			binding.ratingsList.scrollToPosition(userPosition);
		}
		super.onViewCreated(view, savedInstanceState);
	}
	
	private int getUserPosition(){
		return rvAdapter != null ? rvAdapter.getUserPosition() : 0;
	}
	
	@Subscribe
	public void onEvent(RestServiceEvent event) {
		if(event.getAction().equals(RestServiceEvent.Action.DATA_LOADED)) {
			Utils.p(TAG, "onEvent() " + event.getAction());
			
			// getUserPosition rescans the adapter data, so the scroll target reflects the freshly
			// loaded results.
			int userPosition = getUserPosition();
			if(userPosition > 5) {
				binding.ratingsList.scrollToPosition(userPosition);
			}
		}
		else if(event.getAction().equals(RestServiceEvent.Action.ERROR)) {
			Utils.p(TAG, "onEvent() " + event.getAction());
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(rvAdapter != null){
			// Clears the adapter's reference to this fragment so row taps no longer reach it.
			rvAdapter.setFragmentReplacer(null);
		}
	}
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		outState.putString("KEY_TYPE", ratingType);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onReplace(Fragment fragment) {
		// The adapter calls this with a profile fragment when a row holding a valid item is
		// tapped.
		getMainActivity().replaceFragmentAndDeepDown(fragment);
	}
}
