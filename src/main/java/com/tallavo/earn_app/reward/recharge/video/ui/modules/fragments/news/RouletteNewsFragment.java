/*
 * Lists stored spinner-of-fortune results, one row per news item read through RealmHelper. For
 * each bound row, the custom binding makes both the picture and the user's name in the text open
 * that user's profile. The name is turned into an underlined, accent-coloured link inside the
 * row's text. Nothing is bound unless the inflated layout's root is a RecyclerView.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.RouletteNewsItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

public class RouletteNewsFragment extends AbstractFragment {
    private static final String TAG = RouletteNewsFragment.class.getSimpleName();
    /**
     * Fixed at 1, so the linear layout branch below is always taken. A value of 2 or more would
     * switch to a grid with that many columns.
     */
    private int mColumnCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root is expected to be the RecyclerView. Any other root is returned unbound.
        View view = inflater.inflate(R.layout.fragment_roulettenews_list, container, false);

        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }

            // 73 is the generated data binding variable id for the news item
            RealmRVBindingAdapter.createInstance(getContext(), RealmHelper.getRouletteNews(getContext()), true)
                    .bindRecyclerView(recyclerView, R.layout.roulette_news_item)
                    .bindWithVariable(BR.news)
                    .withCustomBinding(new BindingListener<RouletteNewsItem, RouletteNewsItemBinding>() {
                        @Override
                        public void onBindItem(RouletteNewsItemBinding binding, int position, final RouletteNewsItem newsItem) {
                            // A new listener is set on each bind, replacing the one left on a
                            // recycled row. The listener therefore always refers to the item now
                            // shown.
                            binding.newsPicture.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The isValid check keeps a tap on a row whose record has
                                    // since been removed from doing anything.
                                    if (newsItem.isValid()) {
                                        getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(
                                                new ProfileData(newsItem.getPublicToken(),
                                                        newsItem.getName(),
                                                        newsItem.getPicture(),
                                                        newsItem.getVipData())));
                                    }
                                }
                            });

                            // The link matches the user's name in the row text. Pressing it
                            // briefly tints the match at 10% alpha, and it opens the same profile
                            // as the picture click.
                            Link userNameLink = new Link(newsItem.getName())
                                    .setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorAccent))
                                    .setHighlightAlpha(.1f)
                                    .setUnderlined(true)
                                    .setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String userName) {
                                    if (newsItem.isValid()) {
                                        getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(
                                                new ProfileData(newsItem.getPublicToken(),
                                                        newsItem.getName(),
                                                        newsItem.getPicture(),
                                                        newsItem.getVipData())));
                                    }
                                }
                            });
                            // LinkBuilder applies the link spans to whatever text newsTextTv holds
                            // when build runs, so a name that does not appear in that text gets no
                            // link.
                            LinkBuilder.on(binding.newsTextTv)
                                    .addLink(userNameLink)
                                    .build();
                        }
                    });
        }
        return view;
    }
}
