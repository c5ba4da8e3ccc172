/*
 * Shows incoming friend requests in a list and lets the user accept or deny each one or open the
 * requester's profile. The view model is created in onCreate and registered as a lifecycle
 * observer, so it exists before onCreateView connects its LiveData streams to the view. Progress
 * state drives the refresh spinner, dialog state drives a shared progress dialog, and each list
 * the view model publishes replaces the adapter's rows. Reaching the bottom of the list asks the
 * view model for more, and the row buttons send confirm or delete requests keyed by the friend's
 * public token.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsIncoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentFriendsIncomingBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.NewFriendItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList.FriendsRVAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public class FriendsIncomingFragment extends AbstractFragment {

    private FriendsIncomingListFragmentVM friendsListFragmentVM;
    private FriendsRVAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendsListFragmentVM =
                ViewModelProviders.of(this).get(FriendsIncomingListFragmentVM.class);
        getLifecycle().addObserver(friendsListFragmentVM);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentFriendsIncomingBinding binding = FragmentFriendsIncomingBinding.inflate(inflater, container, false);
        binding.friendRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh is turned off; the layout serves only as a spinner that the progress
        // state toggles.
        binding.friendRefreshLayout.setEnabled(false);

        friendsListFragmentVM.getProgressState().observe(getViewLifecycleOwner(), binding.friendRefreshLayout::setRefreshing);
        friendsListFragmentVM.getDialogProgressState().observe(getViewLifecycleOwner(), aBoolean-> {
            if (aBoolean) {
                DialogManager.Instance.showProgressDialog(getContext());
            } else {
                DialogManager.Instance.hide();
            }
        });

        binding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter lives on the fragment rather than the view, so a recreated view reuses it
        // and its listeners instead of building a new one.
        if (adapter == null) {
            adapter = initAdapter();
        }

        binding.friendRecyclerView.setAdapter(adapter);

        binding.friendRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // False for direction 1 means nothing is left below, so every scroll state change
                // at the bottom asks for the next page.
                if(!recyclerView.canScrollVertically(1)) {
                    friendsListFragmentVM.loadMoreFriends();
                }
            }
        });

        // Observed with the view lifecycle, so rows stop updating once the view is destroyed while
        // the adapter itself survives.
        friendsListFragmentVM.getDataFromServer().observe(getViewLifecycleOwner(), adapter::setListItems);

        return binding.getRoot();
    }

    private FriendsRVAdapter initAdapter() {
        FriendsRVAdapter adapter = new FriendsRVAdapter();

        adapter.setOnItemClickListener((view, position, item) -> {
            // Realm-backed friends can be deleted while their row is on screen; an invalid object
            // is only logged and never read.
            if (item.isValid()) {
                getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new
                        ProfileData(
                        item.getPublicToken(),
                        item.getName(),
                        item.getPicture(),
                        item.getVipData())));
            } else {
                Utils.p("FriendListFragment", "not valid");
            }
        });

        // The adapter calls this only for header and incoming rows; the cast requires the row to
        // have been inflated from new_friend_item.
        adapter.setBindingListener((binding, pos, item) -> {
            NewUserViewModel viewModel = new NewUserViewModel();
            NewFriendItemBinding binder = (NewFriendItemBinding) binding;
            binder.setUser(viewModel);

            binder.addFriendBtn.setOnClickListener(view -> {
                if (item.isValid()) {
                    friendsListFragmentVM.confirmFriendShip(item.getPublicToken());
                    // Blocks repeat taps while the request runs; rebinding the row calls
                    // setOnClickListener again, which makes the button clickable again.
                    view.setClickable(false);
                }
            });

            binder.denyRequestBtn.setOnClickListener(view -> {
                if (item.isValid()) {
                    friendsListFragmentVM.deleteFriendship(item.getPublicToken());
                    view.setClickable(false);
                }
            });
        });

        return adapter;
    }

}
