/*
 * Shows a vertical list of friends to pick one from; tapping an entry whose isValid() is true
 * stores its public token on the main activity and goes back. The view model is created in
 * onCreate and added as a lifecycle observer. Its LiveData then drive the refresh spinner, the
 * list items and the visibility of the list and placeholder once onCreateView has built the
 * binding. Reaching the bottom of the list asks the view model for more friends.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.selectingFriend;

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
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentSelectFriendBinding;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList.FriendsRVAdapter;

public class SelectFriendFragment extends AbstractFragment {
    private FragmentSelectFriendBinding binding;
    private SelectFriendFragmentVM friendsListFragmentVM;
    private FriendsRVAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = R.string.title_friends;
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change instead of a fresh one being built.
        friendsListFragmentVM = ViewModelProviders.of(this).get(SelectFriendFragmentVM.class);
        getLifecycle().addObserver(friendsListFragmentVM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_friend, container,false);

        binding.friendRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The pull gesture is switched off, so the layout only serves as a loading spinner driven
        // by the progress state below.
        binding.friendRefreshLayout.setEnabled(false);

        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a second onCreateView does not stack duplicate observers.
        friendsListFragmentVM.getProgressState().observe(this.getViewLifecycleOwner(), binding.friendRefreshLayout::setRefreshing);
        binding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = initAdapter();
        binding.friendRecyclerView.setAdapter(adapter);
        binding.friendRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(+1) is false once the list cannot move further down. This
                // runs on each scroll state change (dragging, settling, idle) while the list is at
                // the end, and on any scroll attempt when the list is shorter than the screen.
                if (!recyclerView.canScrollVertically(+1)) {
                    friendsListFragmentVM.loadMoreFriends();
                }
            }
        });

        friendsListFragmentVM.getDataFromServer().observe(this.getViewLifecycleOwner(), friends -> adapter.setListItems(friends));
        // The integers are passed straight to setVisibility, so the view model must emit
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        friendsListFragmentVM.getListState().observe(this.getViewLifecycleOwner(), integer -> binding.friendRecyclerView.setVisibility(integer));
        friendsListFragmentVM.getPlaceholderState().observe(this.getViewLifecycleOwner(), integer -> binding.friendsPlaceHolder.setVisibility(integer));


        return binding.getRoot();
    }

    /**
     * true shows the placeholder and hides the list, and false does the reverse. It needs
     * onCreateView to have run, because binding is set there.
     */
    public void triggerUI(boolean content) {
        binding.friendsPlaceHolder.setVisibility(content ? View.VISIBLE : View.GONE);
        binding.friendRecyclerView.setVisibility(content ? View.GONE : View.VISIBLE);
    }


    private FriendsRVAdapter initAdapter() {
        FriendsRVAdapter friedsRVAdapter = new FriendsRVAdapter();
        friedsRVAdapter.setOnItemClickListener((view, position, item) -> {
            // Clicks on entries whose isValid() returns false are ignored.
            if (item.isValid()) {
                getMainActivity().setFiendToken(item.getPublicToken());
                // Goes back to the previous screen only after the chosen token has been stored on
                // the activity.
                getMainActivity().onBackPressed();
            }

        });
        return friedsRVAdapter;
    }
}
