package com.peltelin.likery.ui.modules.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltelin.likery.R;
import com.peltelin.likery.databinding.FragmentCampaignDetailsBinding;
import com.peltelin.likery.helpers.Config;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.Campaign;
import com.peltelin.likery.network.eventbus.RestServiceEvent;
import com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One task: opening it takes the task (the backend starts its time), the link leads to the task on
 * the social network, and Check asks the backend whether it is done.
 */
public class CampaignDetailsFragment extends Fragment {

    private static final String KEY_ID = "KEY_ID";

    private FragmentCampaignDetailsBinding binding;
    private long id;
    private Campaign campaign;

    public static CampaignDetailsFragment newInstance(long id) {
        CampaignDetailsFragment fragment = new CampaignDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong(KEY_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCampaignDetailsBinding.inflate(inflater);
        binding.refreshLayout.setColorSchemeColors(Utils.getColor(getContext(), R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::updateData);
        binding.btnGoToLink.setOnClickListener(v -> {
            Config.saveAttempt(id);
            Utils.openUri(getContext(), campaign.getUrl());
        });
        binding.checkBtn.setOnClickListener(v -> {
            binding.refreshLayout.setRefreshing(true);
            Utils.sendActionToRestService(getContext(),
                    "com.peltelin.likery.helpers.Const.Actions.ACTION_CHECK_OFFER_BY_ID", "KEY_ID", id);
        });
        binding.taskCard.setVisibility(View.GONE);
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
        Utils.sendActionToRestService(getContext(),
                "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_OFFER_BY_ID", "KEY_ID", id);
    }

    @Subscribe
    public void onEvent(RestServiceEvent message) {
        if (message.getAction().equals(RestServiceEvent.Action.SUCCESS_CLICK)) {
            binding.refreshLayout.setRefreshing(false);
            campaign = message.getCampaign();
            binding.setOfferVM(new OfferDetailsVM(campaign));
            binding.comment.setText(campaign.getComment());
            binding.commentWrapper.setVisibility(TextUtils.isEmpty(campaign.getComment()) ? View.GONE : View.VISIBLE);
            binding.taskCard.setVisibility(View.VISIBLE);
        } else if (message.getAction().equals(RestServiceEvent.Action.SUCCESS_CHECK)) {
            Config.removeAttempt(id);
            updateData();
        } else if (message.getAction().equals(RestServiceEvent.Action.CHECK_FAILED)
                || message.getAction().equals(RestServiceEvent.Action.CLICK_FAILED)
                || message.getAction().equals(RestServiceEvent.Action.ERROR)) {
            binding.refreshLayout.setRefreshing(false);
        }
    }
}
