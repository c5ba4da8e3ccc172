/*
 * Shows the payout requisite types for one country as a two-column grid of cards backed by Realm.
 * On start it registers for bus events and calls loadData, which asks the REST service for
 * requisites only while no Requisite row is stored. The REQUISITES_LOADED event then stops the
 * spinner, turns off pull-to-refresh and shows the placeholder if the list is empty. Tapping a
 * card opens the request form for that type. onDestroy clears the stored requisites, so the next
 * instance fetches them again.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentPayOutMethodsBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.PayOutTypeBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayOutMethodsFragment extends AbstractFragment {

    private static final String TAG = PayOutMethodsFragment.class.getSimpleName();


    private int rusId;
    private FragmentPayOutMethodsBinding binding;
    private MaterialDialog dialog;
    private int countryID;

    public static PayOutMethodsFragment newInstance(int id) {
        PayOutMethodsFragment payOutMethodsFragment = new PayOutMethodsFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_ID", id);
        payOutMethodsFragment.setArguments(args);
        return payOutMethodsFragment;
    }

    public PayOutMethodsFragment() {
    }

    private int count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.p(TAG, "onCreate()");
        if (getArguments() != null) {
            // Falls back to country 1 when the bundle lacks KEY_ID; with no arguments at all,
            // countryID keeps its default of 0.
            countryID = getArguments().getInt("KEY_ID", 1);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_out_methods, container, false);
        count = 0;
        // Pull-to-refresh reuses loadData, which only goes to the network while the Requisite
        // table is empty; otherwise it just stops and disables the layout.
        binding.payoutMethodsRefreshLayout.setOnRefreshListener(() -> loadData(countryID));
        binding.payoutMethodsRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        initList();
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart()");

        // Registration here is paired with unregistration in onStop, so REQUISITES_LOADED is only
        // handled while started; EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this);

        loadData(countryID);
    }

    public void loadData(int country_id) {
        // Realm works as the cache here: any stored Requisite row skips the request, so a
        // country's requisites are fetched once per fragment lifetime.
        if (RealmHelper.getCount(getContext(), Requisite.class) == 0) {
            binding.payoutMethodsRefreshLayout.setRefreshing(true);
            Utils.sendActionToRestService(getContext(),
                    "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_REQUISITES", "ID", country_id);
        } else {

            binding.payoutMethodsRefreshLayout.setRefreshing(false);
            binding.payoutMethodsRefreshLayout.setEnabled(false);
        }

    }

    public void initList() {
        binding.payoutMethodsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // onEvent reads this adapter's item count to pick the placeholder, so initList must run in
        // onCreateView before any event can arrive.
        RealmRVBindingAdapter.createInstance(getContext(), RealmHelper.getRequisiteTypes(getContext()), true)
                .bindRecyclerView(binding.payoutMethodsRecyclerView, R.layout.pay_out_type)
                .withCustomBinding((PayOutTypeBinding bind, int position, Requisite element) -> {
                    bind.setRequisite(element);
                    bind.requisiteCardView.setOnClickListener(v -> {
                        // isValid() turns false once the Realm object is deleted, for example by
                        // deleteAll in onDestroy, so a click on a stale card does nothing.
                        if (element.isValid()) {
                            openRequestFragment(v.getContext(), element.getType());
                        }
                    });
                });

    }


    public void openRequestFragment(Context context, String name) {
        // While any withdrawal is unfinished, a toast is shown and the user stays on this grid.
        if (RealmHelper.hasAnyNotFinishedWithdrawalRequest(context)) {
            Utils.showToast(R.string.tranract_in_progress);
        } else {
            getMainActivity().replaceFragmentAndDeepDown(PayOutCreateRequestFragment.newIntance(name));
        }
    }


    @Subscribe
    public void onEvent(RestServiceEvent event) {
        if (event.getAction().equals(RestServiceEvent.Action.REQUISITES_LOADED)) {
            binding.payoutMethodsRefreshLayout.setRefreshing(false);
            binding.payoutMethodsRefreshLayout.setEnabled(false);
            binding.payoutMethodsPlaceholder.setVisibility(binding.payoutMethodsRecyclerView.getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        Utils.p(TAG, "onStop()");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Emptying the table makes the next loadData see a count of zero and request requisites
        // again, possibly for another country.
        RealmHelper.deleteAll(getContext(), Requisite.class);
        super.onDestroy();
    }
}
