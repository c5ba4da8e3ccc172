/*
 * Shows the current user's balance header and transaction history. The list can only be built once
 * the locally stored user record is loaded, because the header's profile shortcut needs that
 * record. A one-shot subscription to the user flowable waits for a loaded, valid user, saves it
 * and its token, builds the list, and then disposes itself. A refresh, on open or on swipe, sends
 * two actions to the rest service and turns the spinner on. EventBus events received between
 * onStart and onStop turn the spinner off when data loads or an error is reported.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.my;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentTransactionsHistoryBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.UserTransactionListItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.internal.ManagableObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransactHistoryFragment extends AbstractFragment {

    private static final String TAG = TransactHistoryFragment.class.getSimpleName();

    private FragmentTransactionsHistoryBinding binding;
    private String publicToken;
    /**
     * Kept as a field so the subscriber can dispose itself after the first user arrives, and so
     * onDestroyView can dispose it if none ever arrives.
     */
    private Disposable dp;
    private NewUserViewModel viewModel;
    private UserCache userCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the base implementation
        // runs.
        fragmentId = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart()");
        // Registration lasts only from onStart to onStop, so onEvent touches the binding only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.p(TAG, "onStop()");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions_history, container, false);
        binding.swipeContainerPays.setColorSchemeResources(R.color.colorAccent);
        binding.swipeContainerPays.setOnRefreshListener(() -> getTransactions());

        // Created once per fragment instance and reused if the view is rebuilt. It is registered
        // as an observer of the fragment's lifecycle.
        if (viewModel == null) viewModel = new NewUserViewModel();
        getLifecycle().addObserver(viewModel);
        // The callback binds the view model to the layout once its model is ready.
        viewModel.initModel( v -> binding.setUserModel(viewModel));

        // observeOn(mainThread) delivers results asynchronously on the main thread, so dp is
        // already assigned when the callback calls dispose. Only user objects that are loaded and
        // still valid get through, so the first such user builds the list exactly once.
        dp = RealmHelper.getUserFlowable(Utils.getApplicationContext()).observeOn(AndroidSchedulers.mainThread())
                .filter(UserCache::isLoaded)
                .filter(ManagableObject::isValid)
                .subscribe(user -> {
                    userCache = user;
                    publicToken = user.getPublic_token();
                    initList(getContext(), publicToken);
                    dp.dispose();
                }, err -> Utils.err(TAG, err.getMessage(), err));

        // The refresh starts at once, in parallel with waiting for the user record.
        getTransactions();

        binding.userBalance.setOnClickListener( v -> {
            // Taps that come before the user record has loaded are ignored.
            if (userCache == null) return;
            getMainActivity()
                .replaceFragmentAndDeepDown( NewProfileFragment
                        .newInstance(new ProfileData(userCache.getPublic_token(), userCache.getName(), userCache.getStatusText(), userCache.getPicture(), userCache.getVipData())));
        });

        return binding.getRoot();
    }

    private void initList(Context context, String publicToken){
        binding.transactionsListRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The rows come from the sorted transactions query, and each row is wrapped in a
        // UserTransactionViewModel for the layout's transaction variable.
        RealmRVBindingAdapter.createInstance(context, RealmHelper.getTransactionsSorted(context), true)
                .bindRecyclerView(binding.transactionsListRecyclerView, R.layout.user_transaction_list_item)
                .withCustomBinding((binder, variableId, item) -> {
                    UserTransactionListItemBinding bind = (UserTransactionListItemBinding) binder;
                    bind.setTransaction(new UserTransactionViewModel(item));
                });
    }

    private void getTransactions(){
        // The spinner stays on until onEvent receives DATA_LOADED or ERROR.
        binding.swipeContainerPays.setRefreshing(true);
        // Two separate actions are sent, the user data update first and the transactions request
        // second.
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_TRANSACTIONS");
    }

    @Subscribe
    public void onEvent(RestServiceEvent event) {
        // Actions are compared with equals. DATA_LOADED and ERROR both end the refresh spinner.
        if (event.getAction().equals(RestServiceEvent.Action.SERVICE_READY)){

        }else if (event.getAction().equals(RestServiceEvent.Action.DATA_LOADED)){
            Utils.p(TAG, "onEvent() " + event.getAction());
            binding.swipeContainerPays.setRefreshing(false);
        }else if (event.getAction().equals(RestServiceEvent.Action.ERROR)){
            Utils.p(TAG, "onEvent() " + event.getAction());
            binding.swipeContainerPays.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Covers the case where no valid user arrived before the view was destroyed. Disposing an
        // already disposed subscription has no effect.
        if (dp != null) dp.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
