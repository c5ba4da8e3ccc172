/*
 * Shows one support category's help options as a list and lets the user drill into subcategories
 * or open the support chat. The category id comes from saved state or the arguments. onStart
 * registers on EventBus and asks the REST service for that category. A SupportEvents reply stops
 * the refresh spinner, stores the category, rebinds the options list to its id and binds the
 * category to the layout. Pull-to-refresh repeats the same request. Registration in onStart is
 * undone in onStop, so replies reach only a started fragment.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.UserHolder;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentCategoryHelpBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.SupportEvents;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryHelpFragment extends Fragment {

    private static final String TAG = CategoryHelpFragment.class.getSimpleName();
    private FragmentCategoryHelpBinding binding;
    /**
     * Id of the category to request; set to "0" when neither saved state nor arguments carry
     * KEY_ID.
     */
    private String initCategId;
    /**
     * Category from the last DATA_LOADED event; null until one arrives.
     */
    private SupportCategory supportCategory;
    private NewUserViewModel viewModel;

    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart() ");
        // Registering here and unregistering in onStop keeps the calls paired; EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        // The spinner is shown before the request and cleared by onEvent on any SupportEvents
        // reply.
        binding.updateCategoryLayout.setRefreshing(true);
        getMainActivity().setTitle(R.string.title_support);
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_HELP_CATEGORY", "KEY_ID", initCategId);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.p(TAG, "onStop()");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the category id under KEY_ID, the key onCreate reads back.
     */
    public static CategoryHelpFragment getInstance(String categoryId) {
        CategoryHelpFragment fragment = new CategoryHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment asks for the category it
        // last loaded; the arguments branch expects the fragment to have been built through
        // getInstance.
        if (savedInstanceState != null) {
            initCategId = savedInstanceState.getString("KEY_ID", "0");
        } else {
            initCategId = getArguments().getString("KEY_ID", "0");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If no category has loaded yet, initCategId is saved, so a recreated fragment requests
        // the same category.
        outState.putString("KEY_ID", supportCategory == null ? initCategId : supportCategory.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_help, container, false);
        binding.helpListRecyclerView.setNestedScrollingEnabled(false);

        binding.updateCategoryLayout.setColorSchemeResources(R.color.colorAccent);
        binding.updateCategoryLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks again for initCategId, not for the id of the loaded category.
                Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_HELP_CATEGORY", "KEY_ID", initCategId);
            }
        });

        // Binds the list straight away for initCategId; onEvent rebinds it once the category
        // arrives.
        initOptionsList(initCategId);
        // The view model survives view recreation within the same fragment instance; only the
        // binding to the layout is redone.
        if (viewModel == null) {
            Utils.p(TAG, "viewModel == null");
            viewModel = new NewUserViewModel();
        }
        getLifecycle().addObserver(viewModel);
        // The user is bound to the layout only once initModel calls back.
        viewModel.initModel(cache -> {
            binding.setUser(viewModel);
        });

        binding.goToSupport.setOnClickListener((View v) -> {
            openSupportChat();
        });
        return binding.getRoot();
    }

    private void initGoToSupportBtn() {
        // Shows the support button while unread support messages exist; nothing here hides it
        // again.
        if (UserHolder.Instance.getData().getUnreadSupportMessagesCount() > 0) {
            binding.goToSupport.setVisibility(View.VISIBLE);
        }
    }

    private void initOptionsList(String categoryId) {
        Utils.p(TAG, "initOptionsList() " + categoryId);
        // Each call builds a new layout manager and adapter, replacing the previous ones, so a
        // later call switches the list to another category's options.
        binding.helpListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RealmRVBindingAdapter<SupportOption> adapterOptions = RealmRVBindingAdapter
                .createInstance(getContext(), RealmHelper.getSupportOptions(getContext(), categoryId), true)
                .bindRecyclerView(binding.helpListRecyclerView, R.layout.list_item_problem)
                .bindWithVariable(BR.supportOption);
        adapterOptions.setOnItemClickListener(new RealmRVBindingAdapter.OnItemClickListener<SupportOption>() {
            @Override
            public void onItemClick(View view, int itemPosition, SupportOption item) {
                // Taps on options whose Realm object is no longer valid are ignored.
                if (item.isValid()) {
                    // option "1" opens the support chat, any other opens its subcategory
                    if (item.getId().equals("1")) {
                        openSupportChat();
                    } else {
                        // A subcategory opens as a new instance of this fragment, with the option
                        // id as its category id.
                        getMainActivity().replaceFragmentAndDeepDown(CategoryHelpFragment.getInstance(item.getId()), false);
                    }
                }
            }
        });
    }

    private void openSupportChat() {
        // Does nothing without a public token; with the token "abc" the chat key becomes
        // "support_abc".
        if (Config.getPublicToken() != null) {
            getMainActivity().replaceFragmentAndDeepDown(MegaChatFragment.newInstance(2, "support" + "_" + Config.getPublicToken(), Utils.getString(R.string.title_support)));

        }
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread; any reply stops the
     * spinner, but only DATA_LOADED changes what is shown.
     */
    @Subscribe
    public void onEvent(SupportEvents event) {
        binding.updateCategoryLayout.setRefreshing(false);
        if (event.getAction().equals(SupportEvents.Action.DATA_LOADED)) {
            Utils.p(TAG, "onEvent() " + event.getAction());
            Utils.p(TAG, "onEvent() " + event.getSupportCategory().toString());
            supportCategory = event.getSupportCategory();
            // supportCategory is kept so onSaveInstanceState can store its id for a recreated
            // fragment.
            initOptionsList(supportCategory.getId());
            binding.setSupportCategory(supportCategory);
        } else if (event.getAction().equals(SupportEvents.Action.ERROR)) {

        }
    }

    /**
     * Unchecked cast; the host activity must be MainActivity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

}
