/*
 * Shows per-category statistics for the user identified by a public token, as a list backed by the
 * query RealmHelper.getUserStatisticForUser returns. The token comes from the newInstance
 * arguments or saved state, and onSaveInstanceState writes it back. onStart and swipe-to-refresh
 * both ask the fragment-scoped view model to reload. The view model's progress and placeholder
 * LiveData drive the refresh spinner and the empty-state view. Tapping the gifts row opens the
 * received-gifts screen for the same token.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.statistic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentStatisticBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.StatItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.ReceivedGiftsFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

public class StatisticFragment extends AbstractFragment {

    private UserStatFragmentViewModel fragmentVM;
    private FragmentStatisticBinding binding;

    private String publicToken;

    /**
     * Stores the token under "KEY_PUBLIC_TOKEN", the key that onCreate reads and
     * onSaveInstanceState writes. A null token is stored as null and reaches the view model and
     * the query unchanged.
     */
    public static StatisticFragment newInstance(String publicToken){
        StatisticFragment fragment = new StatisticFragment();
        Bundle args = new Bundle();
        args.putString("KEY_PUBLIC_TOKEN", publicToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = R.string.user_statistic;
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change.
        fragmentVM = ViewModelProviders.of(this).get(UserStatFragmentViewModel.class);
        // Arguments are checked first, so saved state is used only when no arguments were set; if
        // neither holds the key, publicToken stays null.
        if (getArguments() != null){
            publicToken = getArguments().getString("KEY_PUBLIC_TOKEN");
        }else if (savedInstanceState != null){
            publicToken = savedInstanceState.getString("KEY_PUBLIC_TOKEN");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads every time the fragment starts, including when the user comes back from the
        // gifts screen, not only on first display.
        fragmentVM.getUserStat(publicToken);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistic, container, false);
        binding.userStatRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.userStatRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fragmentVM.getUserStat(publicToken);
            }
        });
        // The observer is bound to the view's lifecycle owner, so a rebuilt view does not keep
        // stale observers on the long-lived view model.
        fragmentVM.getProgressState().observe(getViewLifecycleOwner(), aBoolean -> {
            binding.userStatRefreshLayout.setRefreshing(aBoolean);
        });

        // initList reads binding, so it must run after the inflate above.
        initList(getContext(), publicToken);
        fragmentVM.getPlaceholderState().observe(getViewLifecycleOwner(), visibility -> {
                binding.statPlaceHolder.setVisibility(visibility);
        });

        return binding.getRoot();
    }

    private void initList(Context context, String publicToken){
        binding.statisticRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        RealmRVBindingAdapter.createInstance(context, RealmHelper.getUserStatisticForUser(context, publicToken), true)
                .bindRecyclerView(binding.statisticRecyclerView, R.layout.stat_item)
                // data binding variable id of the stat item
                .bindWithVariable(BR.stat_item)
                .withCustomBinding((binder, variableId, model) -> {
                    StatItemBinding stat = (StatItemBinding)binder;

                    stat.countTitle.setText(
                            (model.getId() == StatModel.ID_QUIZ || model.getId() == StatModel.ID_SPINNER) ? R.string.victories : (model.getId() == StatModel.ID_REFERRALS) ? R.string.referrals : R.string.done);
                    // This second setText decides the label: gifts rows get "received", quiz and
                    // spinner rows get "victories", referral rows get "referrals", and every other
                    // id gets "done".
                    stat.countTitle.setText(
                            (model.getId() == StatModel.ID_GIFTS) ? R.string.received : (model.getId() == StatModel.ID_QUIZ || model.getId() == StatModel.ID_SPINNER) ? R.string.victories : (model.getId() == StatModel.ID_REFERRALS) ? R.string.referrals : R.string.done);
                    stat.earnedTitle.setText(model.getId() == StatModel.ID_GIFTS ? R.string.donated : R.string.earned);
                    // Offer rows show the app name in place of the stored name.
                    stat.currNameView.setText((model.getId() == StatModel.ID_OFFER4APP) ? Utils.getString(R.string.app_name) : model.getName());
                    // Gifts show a whole count, and the int cast truncates, so an amount of 12.9
                    // prints "12". Every other row goes through the balance_f format.
                    stat.currCostView.setText((model.getId() == StatModel.ID_GIFTS) ? String.valueOf((int)model.getAmount()) : Utils.format(R.string.balance_f, model.getAmount()));
                })
                .setOnItemClickListener(new RealmRVBindingAdapter.OnItemClickListener<StatModel>() {
                    @Override
                    public void onItemClick(View view, int pos, StatModel data) {
                        // Only the gifts row reacts to taps; clicks on any other row do nothing.
                        if (data.getId() == StatModel.ID_GIFTS) {
                            getMainActivity().replaceFragmentAndDeepDown( ReceivedGiftsFragment.getInstance(ReceivedGiftsFragment.TYPE_USER_GIFTS, publicToken));
                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the token so onCreate can still recover it when the fragment has no arguments.
        outState.putString("KEY_PUBLIC_TOKEN", publicToken);
        super.onSaveInstanceState(outState);
    }
}
