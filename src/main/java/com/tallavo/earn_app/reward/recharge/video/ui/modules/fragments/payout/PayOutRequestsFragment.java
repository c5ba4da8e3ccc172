/*
 * Lists the user's withdrawal requests stored in Realm in a vertical list, relying on
 * FragmentWithList for the refresh layout, progress and placeholder. updateData asks the REST
 * service for payout requests, and the reply arrives as a RestServiceEvent that onEvent passes to
 * handleEvent. That method ends the progress and recomputes the empty state from the PayOutRequest
 * count. Each row is bound through PayOutRequestViewModel. Rows whose status is 2 or 99 get a
 * clickable status label that opens a dialog offering a support chat.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.UserHolder;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentAllWithdrawalRequestsBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.WithdrawalRequestListItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.ListWithDataInterface;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.FragmentWithList;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import org.greenrobot.eventbus.Subscribe;

public class PayOutRequestsFragment extends FragmentWithList implements ListWithDataInterface<RestServiceEvent> {

    private static final String TAG = PayOutRequestsFragment.class.getSimpleName();

    private FragmentAllWithdrawalRequestsBinding binding;


    public PayOutRequestsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_withdrawal_requests, container, false);

        // Hands the list, refresh layout and placeholder to the base class before the list is
        // built and the empty state is applied.
        super.initViews(binding.allRequestsRecyclerView, binding.allRequestsRefreshLayout, binding.allRequestsPlaceholder);

        setupList();

        // Sets the initial empty or filled state from whatever Realm already holds, before any
        // network reply.
        callTriggerUI();

        return binding.getRoot();
    }

    @Override
    public void updateData() {
        // The base refresh logic runs first, then the request; the result only comes back
        // asynchronously through onEvent.
        super.updateData();
        Utils.sendActionToRestService(Utils.getApplicationContext(),
                "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_PAY_OUT_REQUESTS");
    }

    @Subscribe
    public void onEvent(RestServiceEvent event) {
        // Every event is forwarded, and handleEvent filters by action, so other actions on the bus
        // are ignored.
        handleEvent(event);
    }

    private boolean loaded;

    @Override
    public void setupList() {
        binding.allRequestsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows come straight from the Realm query, so requests written by the REST service reach
        // the list through this adapter.
        RealmRVBindingAdapter.<PayOutRequest>createInstance(getContext(), RealmHelper.getPayOutRequests(getContext()), true)
                .bindRecyclerView(binding.allRequestsRecyclerView, R.layout.withdrawal_request_list_item)
                .withCustomBinding((WithdrawalRequestListItemBinding bind, int position, PayOutRequest element) -> {
                    PayOutRequestViewModel requestViewModel = new PayOutRequestViewModel(element);
                    bind.setPayOutRequest(requestViewModel);
                    // The status text is set explicitly because the Link below looks for this
                    // exact string in the view's text; both must come from getTextStatus().
                    bind.statusText.setText(requestViewModel.getTextStatus());
                    // 2 and 99 are the codes the view model maps to the rejected and error
                    // strings; only these rows get a clickable status.
                    if (element.getStatus() == 2 || element.getStatus() == 99) {
                        Link link = new Link(requestViewModel.getTextStatus())
                                .setTextColor(ContextCompat.getColor(getContext(), requestViewModel.getStatusColor()))
                                .setHighlightAlpha(.1f)
                                .setUnderlined(true)
                                .setOnClickListener(new Link.OnClickListener() {
                                    @Override
                                    public void onClick(String text) {
                                        new MaterialDialog.Builder(getContext())
                                                .title(R.string.warning)
                                                .content(R.string.bad_status_of_payout_message)
                                                .positiveText(R.string.write_to_support)
                                                .negativeText(R.string.close)
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        dialog.dismiss();
                                                        // The chat name is "support_" followed by the user's
                                                        // public token, so token abc gives support_abc.
                                                        getMainActivity().replaceFragmentAndDeepDown(MegaChatFragment.newInstance(2, "support_".concat(UserHolder.Instance.getData().getPublic_token()), Utils.getString(R.string.title_support)));
                                                    }
                                                })
                                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .build()
                                                .show();
                                    }
                                });
                        // Applying the builder replaces the matched status text with the styled,
                        // clickable span.
                        LinkBuilder.on(bind.statusText)
                                .addLink(link)
                                .build();
                    }
                });
    }

    @Override
    public void callTriggerUI() {
        // An empty PayOutRequest table passes true, which switches the base class to its empty
        // state.
        triggerUI(RealmHelper.getCount(getContext(), PayOutRequest.class) == 0);
    }

    @Override
    public void handleEvent(RestServiceEvent event) {
        // Both success and error end the progress and refresh the empty state, so a failed load
        // still shows the placeholder if nothing is stored.
        if (event.getAction().equals(RestServiceEvent.Action.REQUESTS_LOADED) || event.getAction().equals(RestServiceEvent.Action.ERROR)) {
            hideProgress();
            callTriggerUI();
        }

        if (event.getAction().equals(RestServiceEvent.Action.REQUESTS_LOADED)) {
            loaded = true;
            hideProgress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
