/*
 * Shows the user's friends, opens a friend's profile on tap, and offers a button that leaves for
 * the chat tab. The view model comes from onCreate and observes the fragment lifecycle;
 * onCreateView then binds its progress, list, dialog and placeholder streams to the view. Each
 * published list replaces the adapter's rows, and scrolling to the bottom asks the view model for
 * more. The adapter is held on the fragment across view recreations, and its Realm subscription is
 * released only in onDestroy.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentFriendsListBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;

public class FriendListFragment extends AbstractFragment {

    private FriendsListFragmentVM friendsListFragmentVM;
    private FragmentFriendsListBinding binding;
    private FriendsRVAdapter adapter;

    /**
     * Identifier passed to GnomeInteractor for both the enabled check and the click handling.
     */
    private int gnomeId = 6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendsListFragmentVM = ViewModelProviders.of(this).get(FriendsListFragmentVM.class);
        getLifecycle().addObserver(friendsListFragmentVM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_list, container, false);
        binding.friendRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Swipe refresh is off; the layout only shows a spinner driven by the view model's
        // progress state.
        binding.friendRefreshLayout.setEnabled(false);
        binding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Leaves this screen through the activity's back handling first, then switches the bottom
        // tab to chat.
        binding.openChatsBtn.setOnClickListener(v -> {
            getMainActivity().onBackPressed();
            getMainActivity().selectTab(R.id.navigation_chat);
        });

        // Created once per fragment instance, so a recreated view reuses the same adapter and
        // click listener.
        if (adapter == null) {
            adapter = initAdapter();
        }

        binding.friendRecyclerView.setAdapter(adapter);

        binding.friendRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // False for direction 1 means nothing is left below, so each scroll state change
                // at the bottom requests another page.
                if(!recyclerView.canScrollVertically(1)) {
                    friendsListFragmentVM.loadMoreFriends();
                }
            }
        });

        friendsListFragmentVM.getProgressState().observe(getViewLifecycleOwner(), o-> binding.friendRefreshLayout.setRefreshing(o));

        friendsListFragmentVM.getDataFromServer().observe(getViewLifecycleOwner(), friendListItems -> {
            adapter.setListItems(friendListItems);
            // The threshold counts every row received: four rows leave the image as the layout
            // sets it, while five rows show it and attach its click handler if the gnome is
            // enabled.
            if (friendListItems.size() >= 5) {
                if (GnomeInteractor.Companion.isGnomeEnabled(gnomeId)) {
                    binding.gnomeImage.setVisibility(View.VISIBLE);
                    binding.gnomeImage.setOnClickListener(view -> {
                        GnomeInteractor.Companion.gnomeClicked(getContext(), view, gnomeId);
                    });
                }
            }
        });

        friendsListFragmentVM.getDialogProgressState().observe(getViewLifecycleOwner(), aBoolean-> {
            if (aBoolean) {
                DialogManager.Instance.showProgressDialog(getContext());
            } else {
                DialogManager.Instance.hide();
            }
        });

        // The emitted value goes straight to setVisibility, so it must be one of View.VISIBLE,
        // INVISIBLE or GONE.
        friendsListFragmentVM.getPlaceholderState().observe(getViewLifecycleOwner(), visibility -> binding.friendsPlaceHolder.setVisibility(visibility));


        return binding.getRoot();
    }

    private FriendsRVAdapter initAdapter() {
        FriendsRVAdapter adapter = new FriendsRVAdapter();

        adapter.setOnItemClickListener((view, position, item) -> {
            // An invalid Realm friend is only logged, and no profile opens.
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

        return adapter;
    }

    private void triggerUI( int state) {

        if (state == 0) {
            binding.friendsPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            binding.friendsPlaceHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the Realm subscription started by readData; because the adapter outlives
        // the view, this waits for the fragment itself to be destroyed.
        if (adapter != null) {
            adapter.deinitDisposable();
        }
    }

}
