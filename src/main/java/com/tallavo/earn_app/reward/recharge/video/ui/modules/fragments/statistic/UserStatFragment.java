/*
 * Shows the statistics list for a ProfileData profile, plus a header bound to that profile and a
 * VIP badge whose toast depends on whether the profile is the current user. The profile and the
 * isMe flag come from the newInstance arguments or saved state, and onSaveInstanceState writes
 * them back. The list is the Realm query for the profile's public token. onStart and
 * swipe-to-refresh ask the fragment-scoped view model to reload, and its LiveData drives the
 * spinner and the placeholder. The options menu is cleared while this screen is shown.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.statistic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentUserStatBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.StatItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.ReceivedGiftsFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

public class UserStatFragment extends AbstractFragment {

    /**
     * The same string serves as the bundle key and names the flag it stores, in both arguments and
     * saved state.
     */
    public static final String IS_ME = "IS_ME";
    private boolean isMe;

    private ProfileData profileData;

    private UserStatFragmentViewModel fragmentVM;
    private FragmentUserStatBinding binding;

    /**
     * The profile is put into the bundle as a Serializable under "USER", so ProfileData must be
     * serializable.
     */
    public static UserStatFragment newInstance(ProfileData profile, boolean isMe){
        UserStatFragment fragment = new UserStatFragment();
        Bundle args = new Bundle();
        args.putSerializable("USER", profile);
        args.putBoolean(IS_ME, isMe);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = R.string.user_statistic;
        fragmentVM = ViewModelProviders.of(this).get(UserStatFragmentViewModel.class);
        // Arguments win over saved state. profileData must be non-null by onStart, because
        // onStart, onCreateView and the refresh listener all call getPublicToken on it.
        if (getArguments() != null){
            profileData  = (ProfileData) getArguments().getSerializable("USER");
            isMe = getArguments().getBoolean(IS_ME, false);
        }else if (savedInstanceState != null){
            profileData = (ProfileData) savedInstanceState.getSerializable("USER");
            isMe = savedInstanceState.getBoolean(IS_ME, false);
        }
        // Without this flag, onCreateOptionsMenu below would not be called and the menu would not
        // be cleared.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentVM.getUserStat(profileData.getPublicToken());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_stat, container, false);
        // Gives the layout the profile for its header fields; the list itself is filled separately
        // by initList.
        binding.setUserModel(profileData);
        binding.userStatRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.userStatRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fragmentVM.getUserStat(profileData.getPublicToken());
            }
        });

        // isMe only picks the toast wording: "you are VIP" for your own profile, and the
        // other-user text otherwise.
        binding.vipBadgeImage.setOnClickListener( v -> Utils.showToast(isMe ? R.string.you_are_vip : R.string.user_is_vip));

        // The observer is tied to the view lifecycle so that rebuilt views do not pile up
        // observers.
        fragmentVM.getProgressState().observe(getViewLifecycleOwner(), aBoolean -> binding.userStatRefreshLayout.setRefreshing(aBoolean));

        fragmentVM.getPlaceholderState().observe(getViewLifecycleOwner(), visibility -> {
            binding.statPlaceHolder.setVisibility(visibility);
        });
        // Called after inflation because it uses binding. The token is read once here, so the list
        // query stays fixed to this profile.
        initList(getContext(), profileData.getPublicToken());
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
                    // The label is chosen by id: gifts get "received", quiz or spinner get
                    // "victories", referrals get "referrals", and anything else gets "done".
                    stat.countTitle.setText(
                            (model.getId() == StatModel.ID_GIFTS) ? R.string.received : (model.getId() == StatModel.ID_QUIZ || model.getId() == StatModel.ID_SPINNER) ? R.string.victories : (model.getId() == StatModel.ID_REFERRALS) ? R.string.referrals : R.string.done);
                    // For gifts the amount is labelled as donated; for every other row it is
                    // labelled as earned.
                    stat.earnedTitle.setText(model.getId() == StatModel.ID_GIFTS ? R.string.donated : R.string.earned);
                    stat.currNameView.setText((model.getId() == StatModel.ID_OFFER4APP) ? Utils.getString(R.string.app_name) : model.getName());
                    // The gifts amount is truncated by the int cast, so 7.8 shows "7". The other
                    // rows use the balance_f format.
                    stat.currCostView.setText((model.getId() == StatModel.ID_GIFTS) ? String.valueOf((int)model.getAmount()) : Utils.format(R.string.balance_f, model.getAmount()));
                })
                .setOnItemClickListener(new RealmRVBindingAdapter.OnItemClickListener<StatModel>() {
                    @Override
                    public void onItemClick(View view, int pos, StatModel data) {
                        // Only the gifts row is clickable; it opens the gifts the viewed user
                        // received.
                        if (data.getId() == StatModel.ID_GIFTS) {
                            getMainActivity().replaceFragmentAndDeepDown( ReceivedGiftsFragment.getInstance(ReceivedGiftsFragment.TYPE_USER_GIFTS, publicToken));
                        }
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,  MenuInflater inflater) {
        // Clearing before the super call drops items already in the menu, such as those the host
        // added, so this screen shows none of them.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both values are saved because onCreate falls back to saved state when there are no
        // arguments.
        outState.putSerializable("USER", profileData);
        outState.putBoolean(IS_ME, isMe);
        super.onSaveInstanceState(outState);
    }
}
