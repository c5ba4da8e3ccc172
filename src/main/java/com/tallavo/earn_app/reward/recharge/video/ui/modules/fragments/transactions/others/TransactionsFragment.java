/*
 * Shows the transaction history of the user whose public token it is given, as a pull-to-refresh
 * list read from the local Realm store. The token travels in the fragment arguments and is saved
 * again on state save. TransactionsFragmentViewModel fetches data on start and on each pull, and
 * its progress LiveData drives the spinner. The list adapter renders what the Realm query for that
 * token returns, wrapping each row in a TransactionViewModel.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentTransactionsBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.TransactionListItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

public class TransactionsFragment extends AbstractFragment {

    private TransactionsFragmentViewModel fragmentVM;
    private FragmentTransactionsBinding binding;

    private String publicToken;

    /**
     * The token goes into the arguments so it is still there when the system recreates the
     * fragment; onCreate reads it back under the same key.
     */
    public static TransactionsFragment newInstance(String publicToken) {
        TransactionsFragment fragment = new TransactionsFragment();
        Bundle b = new Bundle();
        b.putString("KEY_PUBLIC_TOKEN", publicToken);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbarTitle = R.string.trasactions;

        fragmentVM = ViewModelProviders.of(this).get(TransactionsFragmentViewModel.class);
        // Registered as a lifecycle observer so the view model receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(fragmentVM);

        if (getArguments() != null) {
            publicToken = getArguments().getString("KEY_PUBLIC_TOKEN");
        } else if (savedInstanceState != null) {
            publicToken = savedInstanceState.getString("KEY_PUBLIC_TOKEN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, container, false);

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.refreshLayout.setOnRefreshListener(() -> fragmentVM.getUserTransactions(publicToken));
        // Observed with the view lifecycle owner so the observer goes away with the view instead
        // of piling up on each onCreateView.
        fragmentVM.getProgressState().observe(getViewLifecycleOwner(), binding.refreshLayout::setRefreshing);

        binding.transactionsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are read from the Realm query for this token; the adapter gets no list from the
        // view model.
        RealmRVBindingAdapter.createInstance(getContext(), RealmHelper.getTransactionsSortedForUser(getContext(), publicToken), true)
                .bindRecyclerView(binding.transactionsListRecyclerView, R.layout.transaction_list_item)
                .withCustomBinding((dataBinding, position, data) -> {
                    ((TransactionListItemBinding) dataBinding).setTransaction(new TransactionViewModel((MyTransaction) data));
                });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches on every start, so returning to this tab refreshes the list as well.
        fragmentVM.getUserTransactions(publicToken);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("KEY_PUBLIC_TOKEN", publicToken);
        super.onSaveInstanceState(outState);
    }
}
