/*
 * Shows another user's profile: a header bound to UserStatViewModel, a row of badges, and a pager
 * with statistics and transactions tabs for that user's ID. The user arrives as a parcelable under
 * "USER" and is saved back under the same key. Each start registers on the default EventBus, turns
 * the spinner on and asks the REST service for the user's statistics and transactions.
 * UserStatEvent results then fill the header, size the pager and rebuild the badges, and onStop
 * unregisters. The main app bar is hidden while the fragment is shown, and its default height is
 * restored before moving on or going back.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.users.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentProfileAnotherBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.UserStatEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnBackPressedListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.statistic.StatisticFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others.TransactionsFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.tabs.TabsFragmentAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class ProfileAnotherFragment extends AbstractFragment implements  FragmentReplacer, OnBackPressedListener {

    private UserStatViewModel userModel;
    private SpikaUser activeUser;

    private FragmentProfileAnotherBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activeUser = getArguments().getParcelable("USER");
        } else {
            // Used only when no arguments were set, relying on the parcelable written in
            // onSaveInstanceState.
            activeUser = savedInstanceState.getParcelable("USER");
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_another, container, false);

        binding.profileSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // A pull repeats the same two requests sent in onStart; both pass the viewed user's ID as
        // the public token.
        binding.profileSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_STATISTIC", "KEY_PUBLIC_TOKEN", activeUser.getUserID());
                Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_TRANSACTIONS", "KEY_PUBLIC_TOKEN", activeUser.getUserID());
            }
        });

        ArrayList<String> titles = new ArrayList<>();
        titles.add(Utils.getString(R.string.statistic));
        titles.add(Utils.getString(R.string.trasactions));
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Both child tabs are built for the same user ID taken from activeUser.
        fragments.add(StatisticFragment.newInstance(activeUser.getUserID()));
        fragments.add(TransactionsFragment.newInstance(activeUser.getUserID()));
        TabsFragmentAdapter adapter = new TabsFragmentAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPagerProfile.setAdapter(adapter);

        binding.profileTabsLayout.setupWithViewPager(binding.viewPagerProfile);

        // The model stays empty until onEvent passes it the statistics response.
        userModel = new UserStatViewModel(this);
        getLifecycle().addObserver(userModel);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The app bar stays hidden on this screen; onReplace and goBack restore its default height
        // when leaving.
        getMainActivity().hideAppBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        getMainActivity().setBackPressedListener(this);
        // Registration comes before the requests so the subscriber is in place when results are
        // posted; onStop undoes it, keeping each registration paired with one unregister.
        EventBus.getDefault().register(this);
        ((MainActivity) getActivity()).updateToolbarTitle(R.string.empty_string);
        // The spinner is turned on here and turned off only by a SUCCESS or FAILED event.
        binding.profileSwipeRefreshLayout.setRefreshing(true);
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_STATISTIC", "KEY_PUBLIC_TOKEN", activeUser.getUserID());
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_TRANSACTIONS", "KEY_PUBLIC_TOKEN", activeUser.getUserID());
    }

    @Subscribe
    public void onEvent(UserStatEvent ev) {
        if (ev.getAction().equals(UserStatEvent.Action.SUCCESS)) {
            binding.profileSwipeRefreshLayout.setRefreshing(false);
            // Events carrying another user's token are ignored, because every UserStatEvent posted
            // on the default bus reaches this subscriber.
            if (activeUser == null || activeUser.getUserID().equals(ev.getStatResponse().getPublic_token())) {
                // activeUser is rebuilt with the fresh name, picture and view count, keeping the
                // ID, so the next onSaveInstanceState stores the updated data.
                activeUser = new SpikaUser(activeUser.getUserID(), ev.getStatResponse().getName(), ev.getStatResponse().getPicture(), ev.getStatResponse().getProfileViews());
                userModel.setUserStatResp(ev.getStatResponse());
                // The model is bound only on the first success; later events update the same model
                // object, and the pager is resized only in that first pass.
                if (binding.getUser() == null) {
                    binding.setUser(userModel);
                    if (ev.getStatResponse().getStatisticList() != null && ev.getStatResponse().getStatisticList().size() > 2) {
                        ViewGroup.LayoutParams params = binding.viewPagerProfile.getLayoutParams();
                        int rowHeightDp;
                        if (Utils.isTablet())
                            rowHeightDp = 110;
                        else
                            rowHeightDp = 100;

                        // With more than two statistic entries the pager gets one row per entry,
                        // e.g. four entries on a phone give 4 × 100 = 400 dp, converted to pixels
                        // by Utils.dip2px; tablets use 110 dp rows.
                        params.height = Utils.dip2px(getContext(), ev.getStatResponse().getStatisticList().size() * rowHeightDp);
                        binding.viewPagerProfile.setLayoutParams(params);
                    }
                }
                // Birthday badge goes first
                if (ev.getStatResponse().isBirthday())
                    ev.getStatResponse().getBadges().add(0, 17);
                // Badges are rebuilt on every success, which is why inflateBadges clears the
                // container first.
                inflateBadges(binding.badgeWrapper, ev.getStatResponse().getBadges());
            }
        } else if (ev.getAction().equals(UserStatEvent.Action.FAILED)) {
            binding.profileSwipeRefreshLayout.setRefreshing(false);
        } else if (ev.getAction().equals(UserStatEvent.Action.REQUEST_CREATED)) {
            // Friendship-request results only show a toast and leave the spinner alone.
            Utils.showToast(R.string.request_sended);
        } else if (ev.getAction().equals(UserStatEvent.Action.REQUEST_ERROR)) {
            Utils.showToast(R.string.error_friendship_request);
        }
    }

    /**
     * Clears the container, then adds one view per badge id; ids for which
     * BadgeView.constructBadgeModel returns null are skipped, and tapping a badge shows its
     * description in a short toast.
     */
    private void inflateBadges(ViewGroup root, List<Integer> bIds) {
        root.removeAllViews();

        for (Integer bId : bIds) {
            Badge b = BadgeView.constructBadgeModel(bId);
            if (b != null) {
                View badge = BadgeView.createBadge(root.getContext(), b);
                badge.setOnClickListener(v -> Utils.showToastShort(b.getDescriptionRes()));
                root.addView(badge);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("USER", activeUser);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu removes any options added by the host activity or other fragments, so
        // this screen shows none.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onReplace(Fragment fragment) {
        // A null fragment is ignored; otherwise the app bar height hidden in onActivityCreated is
        // restored before the new fragment is pushed.
        if (fragment != null) {
            getMainActivity().setDefaultAppBarHeight();
            getMainActivity().replaceFragmentAndDeepDown(fragment);
        }
    }

    @Override
    public boolean goBack() {
        // Resets the app bar height on the way back; the returned true is what MainActivity
        // receives from this listener.
        getMainActivity().setDefaultAppBarHeight();
        return true;
    }
}
