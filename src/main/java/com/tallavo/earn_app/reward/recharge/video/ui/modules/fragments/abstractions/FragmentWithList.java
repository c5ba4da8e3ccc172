/*
 * Base fragment for a list screen with an optional swipe-to-refresh spinner and a placeholder view
 * shown instead of the list when there is nothing to display. A first-start flag makes the initial
 * load run once per fragment creation, and both that load and a swipe go through updateData. It is
 * registered on the default EventBus only between onStart and onStop. initViews must be called
 * before triggerUI, which uses the stored views directly.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;

import org.greenrobot.eventbus.EventBus;

public class FragmentWithList extends AbstractFragment {

    protected boolean firstTime;

    public SwipeRefreshLayout refreshLayout;

    protected RecyclerView recyclerView;

    protected View placeHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every creation, including recreation from saved state, so a recreated fragment
        // loads again.
        firstTime = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Balanced by the unregister in onStop, so events are received only while the fragment is
        // started.
        EventBus.getDefault().register(this);

        // Returning from background calls onStart again but skips the reload, since the flag is
        // now false.
        if (firstTime) {
            updateData();
            firstTime = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Initialize basic views for fragment
     */
    public void initViews(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, View view) {
        this.recyclerView = recyclerView;
        this.placeHolder = view;

        // The two-argument initViews skips this, leaving refreshLayout null so showProgress and
        // hideProgress do nothing.
        setupRefreshLayout(refreshLayout);
    }

    public void initViews(RecyclerView recyclerView, View placeHolder) {
        this.recyclerView = recyclerView;
        this.placeHolder = placeHolder;
    }

    /**
     * Setup srl
     */
    public void setupRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.refreshLayout.setColorSchemeColors(ContextCompat.getColor(refreshLayout.getContext(), R.color.colorAccent));
        // A pull gesture reuses the same load path as the first start.
        this.refreshLayout.setOnRefreshListener(this::updateData);
    }

    public void updateData() {
        showProgress();
    }


    public void showProgress() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    /**
     * Triggers between fragment's content and placeholder
     * @param trigger true show placeholder, hide content - false otherwise
     */
    public void triggerUI(boolean trigger) {
        // For example triggerUI(true) makes the placeholder VISIBLE and the list GONE; false
        // reverses them.
        placeHolder.setVisibility(trigger ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(trigger ? View.GONE : View.VISIBLE);
    }

}
