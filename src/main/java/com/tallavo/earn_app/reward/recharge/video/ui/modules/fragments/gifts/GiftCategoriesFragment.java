/*
 * Lists gift categories read straight from the local Realm store, so the adapter follows database
 * changes while the view model fetches from the network. The public token arrives in the fragment
 * arguments and is passed to the adapter, which forwards it to the screens it opens. The loading
 * spinner and placeholder are driven both by view-model LiveData and by GiftEvent messages from
 * EventBus. As the adapter's FragmentReplacer, it pushes the fragments that row clicks produce
 * through the main activity.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentGiftCategoriesBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.GiftEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.ListWithDataInterface;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.FragmentWithList;

import org.greenrobot.eventbus.Subscribe;

public class GiftCategoriesFragment extends FragmentWithList implements ListWithDataInterface<GiftEvent>, FragmentReplacer {
    private static final String TAG = GiftCategoriesFragment.class.getSimpleName();
    public FragmentGiftCategoriesBinding binding;
    private GiftCategoriesAdapter giftCategoriesAdapter;

    private GiftCategoriesViewModel fragmentVM;
    private String userToken;

    /**
     * The token is kept in the arguments Bundle under "KEY_PUBLIC_TOKEN", so it survives fragment
     * recreation.
     */
    public static GiftCategoriesFragment getInstance(String userToken) {
        GiftCategoriesFragment giftCategoriesFragment = new GiftCategoriesFragment();

        Bundle bundle = new Bundle();
        bundle.putString("KEY_PUBLIC_TOKEN", userToken);
        giftCategoriesFragment.setArguments(bundle);

        return giftCategoriesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentVM = ViewModelProviders.of(this).get(GiftCategoriesViewModel.class);
        getLifecycle().addObserver(fragmentVM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_categories, container, false);

        // Read before setupList, because the adapter captures userToken when it is built. Without
        // arguments it stays null.
        if (getArguments() != null) {
            userToken = getArguments().getString("KEY_PUBLIC_TOKEN", null);
        }
        super.initViews(binding.recyclerView, binding.refreshLayout, binding.placeholderTv);
        // Starts with the non-empty state. callTriggerUI passes true only when no categories are
        // stored.
        triggerUI(false);

        setupList();

        setHasOptionsMenu(true);
        fragmentVM.getProgressState().observe(this.getViewLifecycleOwner(), isLoading -> {
            binding.refreshLayout.setRefreshing(isLoading);
        });

        // Values other than VISIBLE are ignored, so this observer never hides the placeholder.
        fragmentVM.getPlaceholderState().observe(this.getViewLifecycleOwner(), value -> {
            // show placeholder only if nothing to show on screen
            if (value == View.VISIBLE && giftCategoriesAdapter.getItemCount() == 0) {
                binding.placeholderTv.setVisibility(value);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Assigned before super.onStart() so the title is already set when the base class's
        // onStart runs.
        toolbarTitle = R.string.gifts;
        super.onStart();
    }

    @Override
    public void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is backed by the live Realm results from RealmHelper, so it shows cached
        // categories at once and updates as new ones are written.
        giftCategoriesAdapter = new GiftCategoriesAdapter(userToken,
                RealmHelper.getGiftCategories(getContext()));
        giftCategoriesAdapter.setFragmentReplacer(
                GiftCategoriesFragment.this);
        binding.recyclerView.setAdapter(giftCategoriesAdapter);
    }

    @Override
    public void updateData() {
        super.updateData();
        // Asks the view model to fetch categories after the base class's own refresh handling.
        fragmentVM.getGiftCategories();
    }

    @Override
    public void callTriggerUI() {
        // Passes true when no GiftCategory rows are stored in Realm.
        triggerUI(RealmHelper.getCount(getContext(), GiftCategory.class) == 0);
    }


    @Override
    @Subscribe
    public void handleEvent(final GiftEvent event) {
        // A finished load and an error are handled the same way: the spinner stops and the empty
        // state follows the event's count. Other actions are ignored.
        if (event.getAction().equals(GiftEvent.Action.CATEGORY_LOADED)) {
            Utils.p(TAG, "onEvent() " + event.getAction());
            binding.refreshLayout.setRefreshing(false);
            triggerUI(event.getCount() == 0);
        } else if (event.getAction().equals(GiftEvent.Action.ERROR)) {
            Utils.p(TAG, "onEvent() " + event.getAction());
            binding.refreshLayout.setRefreshing(false);
            triggerUI(event.getCount() == 0);
        }
    }


    @Override
    public void onReplace(Fragment fragment) {
        // Used by the adapter's click handlers to open a gift or category screen through the main
        // activity.
        getMainActivity().replaceFragmentAndDeepDown(fragment);
    }

}
