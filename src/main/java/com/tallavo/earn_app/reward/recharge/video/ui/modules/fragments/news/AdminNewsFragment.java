/*
 * Shows the stored admin news list with a refresh spinner and an empty-list placeholder.
 * onCreateView gets a NewsViewModel, links its three LiveData fields to the spinner, the list and
 * the placeholder, and asks it to fetch news from the server. It then binds the RecyclerView to
 * the news that RealmHelper reads. The view model writes fetched news into that same store, so the
 * list shows stored rows. The view model also decides, from the size of the server reply, whether
 * the list or the placeholder is visible.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentNewsBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.NewsListItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.PreviewPhotoDialog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

public class AdminNewsFragment extends AbstractFragment {
    private static final String TAG = AdminNewsFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView; initList reads it, so the inflate must happen before initList is
     * called.
     */
    private FragmentNewsBinding binding;
    private NewsViewModel newsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = R.string.title_news;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);

        binding.refreshLayout.setColorSchemeColors(Utils.getColor(R.color.colorAccent));

        // ViewModelProviders.of(this) scopes the view model to the fragment, so the same instance
        // outlives view recreation. Adding it as a lifecycle observer lets its ON_DESTROY handler
        // cancel the pending request.
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        getLifecycle().addObserver(newsViewModel);

        // The observers use the view lifecycle owner, so they detach when the view is destroyed
        // and a recreated view starts with only its own observers.
        newsViewModel.progressState.observe(getViewLifecycleOwner(), state -> binding.refreshLayout.setRefreshing(state));
        newsViewModel.listState.observe(getViewLifecycleOwner(), visibility -> binding.newsListRecyclerView.setVisibility(visibility));
        newsViewModel.placeholderState.observe(getViewLifecycleOwner(), visibility -> binding.placeholderTv.setVisibility(visibility));

        // Called on every view creation; the view model cancels any request still in flight before
        // it starts a new one.
        newsViewModel.loadDataFromServer();

        // This turns off only the pull-to-refresh gesture; progressState still shows and hides the
        // spinner through setRefreshing.
        binding.refreshLayout.setEnabled(false);

        initList(getContext());

        return binding.getRoot();
    }

    private void initList(Context context) {
        binding.newsListRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 25 is the generated data binding variable id for the news item
        RealmRVBindingAdapter.createInstance(context, RealmHelper.getNews(context), true)
                .bindRecyclerView(binding.newsListRecyclerView, R.layout.news_list_item)
                .bindWithVariable(BR.newsItem)
                .withCustomBinding((NewsListItemBinding binding, int position, NewsItem item) ->
                        binding.newsImage.setOnClickListener(v -> {
                            // If the record has been removed from the store since this row was
                            // bound, isValid is false and the tap does nothing.
                            if (item.isValid()) {
                                PreviewPhotoDialog.startDialog(getContext(), item.getImageUrl());
                            }
                        }));
    }
}
