/*
 * Shows a paged list of one user's referrals, read from a Realm query through a binding adapter,
 * and asks the view model for more rows as the list is scrolled to its end. The public token and
 * the isMe flag travel from newInstance through the arguments bundle into onCreate, and are
 * written back in onSaveInstanceState. onCreateView builds the adapter and observers, and onStart
 * requests the first page only when the adapter holds no rows. The running flag, set by the
 * progress observer and by the scroll listener, keeps a second page request from starting while
 * one is in progress.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.referrals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMyReferralBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.ReferralItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.AffiliateFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;
import com.github.pwittchen.infinitescroll.library.InfiniteScrollListener;

import java.util.Locale;

public class ReferralsFragment extends AbstractFragment {

    private static final String KEY_PUBLIC_TOKEN = "KEY_PUBLIC_TOKEN";
    private static final String USER = "USER";
    public FragmentMyReferralBinding binding;
    private ReferralsFragmentViewModel fragmentVM;
    private RealmRVBindingAdapter<Referral> adapter;
    private RecyclerView.OnScrollListener infiniteScrollListener;
    private LinearLayoutManager layoutManager;
    private String publicToken;
    private boolean isMe;
    /**
     * True while a page request is in flight; the scroll listener sets it before asking for a
     * page, and every progress-state emission overwrites it with the spinner's state.
     */
    private boolean running;

    public static ReferralsFragment newInstance(String userPublicToken, boolean isMe) {
        ReferralsFragment fragment = new ReferralsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_PUBLIC_TOKEN, userPublicToken);
        arguments.putBoolean(USER, isMe);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = R.string.my_referrals;
        fragmentVM = ViewModelProviders.of(this).get(ReferralsFragmentViewModel.class);
        getLifecycle().addObserver(fragmentVM);

        // Arguments take precedence over saved state, so the saved-state branch is reached only
        // when the fragment has no arguments bundle.
        if (getArguments() != null) {
            publicToken = getArguments().getString(KEY_PUBLIC_TOKEN);
            isMe = getArguments().getBoolean(USER);
        } else if (savedInstanceState != null) {
            publicToken = savedInstanceState.getString(KEY_PUBLIC_TOKEN);
            isMe = savedInstanceState.getBoolean(USER);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
            // Offset 0 asks for the first page; if the Realm query already returns rows, no
            // request is made here and further pages come only from scrolling.
            if (adapter.getItemCount() == 0) {
                fragmentVM.getReferrals(publicToken, 0);
            }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyReferralBinding.inflate(inflater, container, false);
        binding.userRefsRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh is turned off; the layout serves only as a progress spinner driven
        // through setRefreshing.
        binding.userRefsRefreshLayout.setEnabled(false);
        layoutManager = new LinearLayoutManager(getContext());
        binding.userRefsRecyclerView.setLayoutManager(layoutManager);

        adapter = RealmRVBindingAdapter.createInstance(getContext(), RealmHelper.getReferralsForUser(getContext(), publicToken), true)
                .bindRecyclerView(binding.userRefsRecyclerView, R.layout.referral_item)
                .<ReferralItemBinding>withCustomBinding((binding1, viewType, data) -> {
                    binding1.setReferral(data);
                    // Amounts of at least 0.01 are shown with two decimals and smaller ones with
                    // three, so a rounded value of 0.005 takes the else branch and prints as "+
                    // 0.005" instead of being cut at two decimals.
                    float refAmount = Utils.roundDown_3f(data.getRefAmount());
                    if (refAmount >= 0.01) {
                        binding1.refAmount.setText(String.format(Locale.US, "+ %.2f", refAmount));
                    } else {
                        binding1.refAmount.setText(String.format(Locale.US, "+ %.3f", refAmount));
                    }
                })
                .setOnItemClickListener((view, pos, data) -> {
                    // Realm rows can be deleted while the list is shown; the isValid check keeps a
                    // click on such a row from reading a deleted object.
                    if (data.isValid()) {
                        getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(data.getPublicToken(),
                                data.getName(), data.getPicture(), data.getVipData())));
                    }
                });

        infiniteScrollListener = createInfiniteScrollListener();
        binding.userRefsRecyclerView.addOnScrollListener(infiniteScrollListener);
        fragmentVM.getProgressState().observe(getViewLifecycleOwner(), show -> {
            binding.userRefsRefreshLayout.setRefreshing(show);
            running = show;
        });
        fragmentVM.getPlaceholderState().observe(getViewLifecycleOwner(), show -> {
            // The placeholder is only ever made visible here, and only while the list is empty;
            // other state values are ignored, so this observer never hides it again.
            if (show == View.VISIBLE) {
                if (adapter.getItemCount() == 0) {
                    binding.placeHolderView.setVisibility(show);
                }
            }
        });

        binding.userRefsMess.setText(isMe ? R.string.no_referrals_mess : R.string.no_user_referrals);
        binding.promoCodeBtn.setVisibility(isMe ? View.VISIBLE: View.GONE);
        binding.promoCodeBtn.setOnClickListener(v -> getMainActivity().onReplace(new AffiliateFragment()));
        return binding.getRoot();
    }

    private RecyclerView.OnScrollListener createInfiniteScrollListener() {
        // 50 is the page size given to the listener; each request uses the adapter's current item
        // count as its offset, so after 50 rows the next call asks from offset 50.
        return new InfiniteScrollListener(50, layoutManager) {
            @Override
            public void onScrolledToEnd(int firstVisibleItemPosition) {
                // Returns early while a load is running, so repeated end-of-list scroll events do
                // not send duplicate requests for the same offset.
                if (running)
                    return;
                running = true;
                binding.userRefsRefreshLayout.setRefreshing(true);
                fragmentVM.getReferrals(publicToken, adapter.getItemCount());

            }
        };
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(KEY_PUBLIC_TOKEN, publicToken);
        outState.putBoolean(USER, isMe);
        super.onSaveInstanceState(outState);
    }
}
