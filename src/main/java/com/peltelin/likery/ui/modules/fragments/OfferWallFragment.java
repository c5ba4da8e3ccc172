package com.peltelin.likery.ui.modules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltelin.likery.BR;
import com.peltelin.likery.R;
import com.peltelin.likery.databinding.FragmentOfferWallBinding;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.SocialOffer;
import com.peltelin.likery.network.eventbus.RestServiceEvent;
import com.peltelin.likery.ui.modules.activity.LikeryActivity;
import com.peltelin.likery.ui.modules.universalRVAdapter.RecyclerBindingAdapter;
import com.peltelin.likery.ui.modules.viewmodel.OfferVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tab of the offers that the user can take, from local storage, refreshed by the REST service. Tapping one opens its task.
 */
public class OfferWallFragment extends Fragment {

    private FragmentOfferWallBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOfferWallBinding.inflate(inflater);
        binding.refreshLayout.setColorSchemeColors(Utils.getColor(getContext(), R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::updateData);
        RecyclerBindingAdapter.createInstance(getContext(), RealmLikery.getOffers(getContext()), true)
                .bindRecyclerView(binding.offersList, R.layout.social_offer_item)
                .bindWithVariable(BR.offer)
                .useViewModel(OfferVM.class)
                .setOnItemClickListener((view, pos, item) -> ((LikeryActivity) getActivity())
                        .replaceFragmentAndAnimHamburger(CampaignDetailsFragment.newInstance(item.getId()), false));
        triggerUI(true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        updateData();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void updateData() {
        binding.refreshLayout.setRefreshing(true);
        Utils.sendActionToRestService(getContext(), "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_OFFERS");
    }

    @Subscribe
    public void onEvent(RestServiceEvent message) {
        if (message.getAction().equals(RestServiceEvent.Action.OFFERS_LOADED)
                || message.getAction().equals(RestServiceEvent.Action.ERROR_OFFERS)) {
            binding.refreshLayout.setRefreshing(false);
            triggerUI(RealmLikery.getCount(getContext(), SocialOffer.class) == 0);
        }
    }

    private void triggerUI(boolean whenEmptyList) {
        binding.tvPlaceHolder.setVisibility(whenEmptyList ? View.VISIBLE : View.GONE);
        binding.offersList.setVisibility(whenEmptyList ? View.GONE : View.VISIBLE);
    }
}
