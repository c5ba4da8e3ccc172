/*
 * Lists stored quiz results. Each row holds a summary sentence and a nested list of that quiz's
 * winners. The outer adapter reads quiz news from RealmHelper. For each bound row, the custom
 * binding formats the date and wording and then builds a fresh inner adapter over the quiz's
 * winners. Tapping a winner opens that user's profile. Nothing is bound unless the inflated
 * layout's root is a RecyclerView.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizNewsItemBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnerListItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.SimpleRVBindingAdapter;

import java.text.SimpleDateFormat;

public class QuizNewsFragment extends AbstractFragment {
    private static final String TAG = QuizNewsFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root itself is expected to be the RecyclerView. If it is not, the view is
        // returned with no adapter attached.
        View view = inflater.inflate(R.layout.fragment_quiz_news_list, container, false);

        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // 73 and 41 are generated data binding variable ids for the quiz news and winner items
            RealmRVBindingAdapter.createInstance(getContext(), RealmHelper.getQuizNews(getContext()), true)
                    .bindRecyclerView(recyclerView, R.layout.quiz_news_item)
                    .bindWithVariable(BR.news)
                    .withCustomBinding((ViewDataBinding itemBinding, int position, QuizNews quizNews) -> {
                        QuizNewsItemBinding binding = (QuizNewsItemBinding) itemBinding;
                        // With the pattern "d.MM", the 5th of March formats as "5.03": the day has
                        // no leading zero and the month has two digits.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("d.MM", LocaleHelper.getLocale(getContext()));
                        // start time is stored in seconds
                        String date = dateFormat.format(quizNews.getStartTime() * 1000L);
                        // More than one winner picks the plural string. A list of one or zero
                        // winners picks the singular.
                        String winnerText = Utils.getString(quizNews.getWinners().size() > 1 ? R.string.winner_many : R.string.winner_one);
                        String getText = Utils.getString(quizNews.getWinners().size() > 1 ? R.string.get_many : R.string.get_one);
                        String text = Utils.format(R.string.quiz_news_text, winnerText, date.toLowerCase(), quizNews.getReward());
                        binding.newsTextTv.setText(text);

                        // A new layout manager and a new inner adapter are created each time an
                        // outer row is bound, so a recycled row always shows the current quiz's
                        // winners.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        binding.list.setLayoutManager(linearLayoutManager);

                        SimpleRVBindingAdapter.createInstance(quizNews.getWinners())
                                .bindRecyclerView(binding.list, R.layout.winner_list_item)
                                .bindWithVariable(BR.winner)
                                .withCustomBinding(new SimpleRVBindingAdapter.BindingListener<QuizWinner, WinnerListItemBinding>() {
                                    @Override
                                    public void onBindItem(WinnerListItemBinding binding, int position, QuizWinner quizWinner) {
                                        // Removing the card's elevation and compat padding makes
                                        // the winner card sit flat inside the outer item.
                                        binding.winnerCardView.setCardElevation(0);
                                        binding.winnerCardView.setUseCompatPadding(false);
                                        // The reward is rounded down to two decimals before
                                        // formatting, so 1.239 shows as 1.23 and never rounds up
                                        // to 1.24.
                                        binding.currAmountView.setText(Utils.format(R.string.float_2f_value_with_currency, Utils.roundDown_2f(quizWinner.getReward())));
                                    }
                                }).setOnItemClickListener((itemView, itemPosition, item) -> {
                            // If the winner's record is no longer valid, the tap is ignored, so no
                            // data is read from a removed object.
                            if (item.isValid()) {
                                getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(
                                        new ProfileData(item.getPublicToken(),
                                                item.getName(),
                                                item.getPicture(),
                                                item.getVipData())));
                            }
                        });
                    });
        }
        return view;
    }
}
