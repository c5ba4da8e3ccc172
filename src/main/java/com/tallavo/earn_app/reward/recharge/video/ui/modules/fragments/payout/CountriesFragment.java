/*
 * Shows a scrolling list of countries loaded through RealmHelper, binding each row to its Country,
 * and opens the payout-method screen for a tapped country. onCreateView inflates the layout and
 * then calls initList, which sets up the layout manager and the adapter on the binding's recycler
 * view; the tap handler pushes PayOutMethodsFragment with that country's id.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country;
import com.tallavo.earn_app.reward.recharge.video.databinding.CountryItemBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentCountriesBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

public class CountriesFragment extends AbstractFragment {

    private FragmentCountriesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to be assigned before initList runs, because initList reads the recycler
        // view from it.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_countries,container,false);
        initList();
        return binding.getRoot();
    }

    private void initList(){
        binding.countriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lambda parameter named binding below is the per-row CountryItemBinding and hides the
        // fragment's field of the same name.
        RealmRVBindingAdapter.createInstance(getContext(), RealmHelper.getCountries(getContext()),true)
                .bindRecyclerView(binding.countriesRecyclerView, R.layout.country_item)
                .<CountryItemBinding>withCustomBinding((binding,position,item) -> binding.setCountry((Country)item))
                .setOnItemClickListener((view,position,item)->{
                    // A Realm object can become invalid, for example once it is deleted, and
                    // reading its id would then fail, so a tap on such a row does nothing.
                    if(((Country)item).isValid()) {
                        getMainActivity().replaceFragmentAndDeepDown(PayOutMethodsFragment.newInstance(((Country) item).getId()));
                    }
                });
    }
}
