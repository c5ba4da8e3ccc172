/*
 * Shows the processing offers stored in local storage and reloads them through the REST service.
 * The RecyclerView is bound directly to the stored query, so its rows follow the local data.
 * updateData shows the spinner and asks the service to reload. onEvent is registered on the
 * EventBus only between onStart and onStop; when the service reports success or failure, it stops
 * the spinner and chooses between the list and the placeholder by the stored row count.
 */
package com.peltelin.likery.ui.modules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltelin.likery.BR;
import com.peltelin.likery.R;
import com.peltelin.likery.databinding.FragmentProcessingOffersBinding;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.ProcessingOffer;
import com.peltelin.likery.network.eventbus.RestServiceEvent;
import com.peltelin.likery.ui.modules.universalRVAdapter.RecyclerBindingAdapter;
import com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProcessingOffersFragment extends Fragment {

    private FragmentProcessingOffersBinding binding;

    public ProcessingOffersFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProcessingOffersBinding.inflate(inflater);
        binding.refreshLayout.setColorSchemeColors(Utils.getColor(getContext(), R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::updateData);
        RecyclerBindingAdapter.createInstance(getContext(), RealmLikery.getProcessingOffers(getContext()), true)
                .bindRecyclerView(binding.offersList, R.layout.processing_offer_item)
                .bindWithVariable(BR.processOffer)
                .useViewModel(ProcessOfferVM.class);
        // The fragment starts in the empty state until the first service event reports the stored
        // count.
        triggerUI(true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Each start triggers a reload, so the list refreshes whenever the fragment becomes
        // visible. Registering first means this fragment is already subscribed before the service
        // posts its reply.
        updateData();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void updateData() {
        binding.refreshLayout.setRefreshing(true);
        Utils.sendActionToRestService(getContext(),
                "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_PROCESSING_COFFERS");
    }

    @Subscribe
    public void onEvent(RestServiceEvent message) {
        if (message.getAction().equals(RestServiceEvent.Action.PROCESS_OFFERS_LOADED)) {
            binding.refreshLayout.setRefreshing(false);
            // Success and error end the same way. The placeholder shows only when no
            // ProcessingOffer rows are stored, so offers stored earlier stay visible after a
            // failed reload.
            triggerUI(RealmLikery.getCount(getContext(), ProcessingOffer.class) == 0);
        } else if (message.getAction().equals(RestServiceEvent.Action.ERROR_PROCESS_OFFERS)) {
            binding.refreshLayout.setRefreshing(false);
            triggerUI(RealmLikery.getCount(getContext(), ProcessingOffer.class) == 0);
        }
    }

    /**
     * true hides the list and shows the placeholder, and false does the reverse, so exactly one of
     * the two is visible.
     */
    private void triggerUI(boolean whenEmptyList) {
        binding.tvPlaceHolder.setVisibility(whenEmptyList ? View.VISIBLE : View.GONE);
        binding.offersList.setVisibility(whenEmptyList ? View.GONE : View.VISIBLE);
    }
}
