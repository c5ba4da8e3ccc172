/*
 * Flattens one LastQuizData into typed rows: a statistics header, then a "winners" title with one
 * row per winner if there are any, then an "all participants" title with one row per participant
 * if there are any. The type of each row picks its layout in onCreateViewHolder and the way it is
 * filled in onBindViewHolder. setLastQuizData replaces the stored data and the row list together
 * and redraws everything. Tapping a winner or participant row passes that QuizWinner and its bound
 * position to the listener.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizListItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizStatData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizStatItemBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnerListItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnItemClickListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BaseViewHolder;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.SimpleRVBindingAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LastQuizRVAdapter extends RecyclerView.Adapter<LastQuizRVAdapter.LastQuizViewHolder> {

    /**
     * These values are stored in each QuizListItem and returned as RecyclerView view types, so
     * each must stay distinct.
     */
    private static final int TYPE_SECTION_QUIZ = 1;
    private static final int TYPE_SECTION_TITLE = 2;
    private static final int TYPE_ITEM_WINNER = 3;
    private static final int TYPE_ITEM_OTHER = 4;

    /**
     * Derived from lastQuizData by initList; setLastQuizData updates both together so the header
     * row always reads the data the list was built from.
     */
    private ArrayList<QuizListItem> listItems;
    private LastQuizData lastQuizData;
    private OnItemClickListener<QuizWinner> onItemClickListener;


    /**
     * Starts with no rows, so the header, which reads lastQuizData, is never bound before
     * setLastQuizData supplies data.
     */
    public LastQuizRVAdapter() {

        listItems = new ArrayList<>();
    }


    /**
     * Rebuilds the rows on every emission of the Realm stream, without the validity filter or
     * main-thread switch that the fragment applies.
     */
    public LastQuizRVAdapter(Context context) {

        listItems = new ArrayList<>();

        RealmHelper.getLastQuizData(context)
                .subscribe(new Consumer<LastQuizData>() {
                    @Override
                    public void accept(LastQuizData data) throws Exception {

                        setLastQuizData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Keep the current rows when loading fails.
                    }
                });
    }

    /**
     * A new list replaces the old one. For example, 2 winners and 3 participants give 1 header + 1
     * title + 2 + 1 title + 3 = 8 rows; a null or empty list adds neither its title nor its rows,
     * so there is always at least the header.
     */
    private void initList(LastQuizData data) {

        listItems = new ArrayList<>();
        listItems.add(new QuizListItem(TYPE_SECTION_QUIZ));

        if (data.getWinners() != null && data.getWinners().size() > 0) {
            listItems.add(new QuizListItem(TYPE_SECTION_TITLE, Integer.valueOf(R.string.winners)));

            for (QuizWinner item : data.getWinners()) {
                listItems.add(new QuizListItem(TYPE_ITEM_WINNER, item));
            }
        }

        if (data.getParticipants() != null && data.getParticipants().size() > 0) {
            listItems.add(new QuizListItem(TYPE_SECTION_TITLE, Integer.valueOf(R.string.all_participants)));

            for (QuizWinner item : data.getParticipants()) {
                listItems.add(new QuizListItem(TYPE_ITEM_OTHER, item));
            }
        }
    }


    @Override
    public int getItemViewType(int position) {

        return listItems.get(position).getListItemType();
    }

    @Override
    public LastQuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int itemLayout = 0;
        View view;

        switch (viewType) {

            case TYPE_SECTION_QUIZ:
                itemLayout = R.layout.quiz_statistic;
                break;
            case TYPE_SECTION_TITLE:
                itemLayout = R.layout.quiz_title;
                break;
            case TYPE_ITEM_OTHER:
                itemLayout = R.layout.last_quiz_list_item;
                break;
            case TYPE_ITEM_WINNER:
                itemLayout = R.layout.winner_list_item;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(itemLayout, parent, false);

        // DataBindingUtil.bind returns the generated binding for the inflated layout, which the
        // holder keeps so each case can cast it to its own binding class.
        ViewDataBinding binding = DataBindingUtil.bind(view);

        return new LastQuizViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LastQuizViewHolder holder, int position) {

        QuizListItem item = listItems.get(position);

        final int itemType = item.getListItemType();

        switch (itemType) {

            case TYPE_SECTION_QUIZ:

                // The four statistics are rebuilt from lastQuizData on every bind, and the nested
                // list gets a new layout manager and SimpleRVBindingAdapter each time.
                List<QuizStatData> quizStatData = new ArrayList<>();

                quizStatData.add(new QuizStatData(R.string.prize_fund,
                        R.drawable.ic_bag_money_common, lastQuizData.getBank()));

                quizStatData.add(new QuizStatData(R.string.participants_count,
                        R.drawable.ic_users_groupe, lastQuizData.getClientsCount()));

                quizStatData.add(new QuizStatData(R.string.winners_count,
                        R.drawable.ic_cup, lastQuizData.getWinnersCount()));

                quizStatData.add(new QuizStatData(R.string.percentage_of_correct_answers,
                        R.drawable.ic_precentage, lastQuizData.getRightPercent()));

                RecyclerView rv = holder.itemView.findViewById(R.id.quiz_stat_list);
                rv.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));


                SimpleRVBindingAdapter.createInstance(quizStatData)
                        .bindRecyclerView(rv, R.layout.quiz_stat_item)
                        .withCustomBinding(new SimpleRVBindingAdapter.BindingListener<QuizStatData, QuizStatItemBinding>() {
                            @Override
                            public void onBindItem(QuizStatItemBinding binding, int position, QuizStatData item) {

                                binding.dataTypeIcon.setImageResource(item.getImage());

                                // The value is formatted as an integer. For example, a prize fund
                                // of 150 becomes the title, an em dash and "150", and the branch
                                // below appends " $"; the percentage gets " %", winners count only
                                // has its icon tinted, and participants count is left unchanged.
                                String formattedString = String.format("%1$s  \u2014  %2$d", Utils.getString(item.getTitle()), Integer.valueOf(item.getData()));

                                if (item.getTitle() == R.string.prize_fund) {
                                    binding.dataTypeIcon.setColorFilter(Utils.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                                    formattedString = formattedString + " $";
                                } else if (item.getTitle() == R.string.percentage_of_correct_answers) {
                                    binding.dataTypeIcon.setColorFilter(Utils.getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
                                    formattedString = formattedString + " %";
                                } else if (item.getTitle() == R.string.winners_count) {
                                    binding.dataTypeIcon.setColorFilter(Utils.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                                }

                                binding.dataTypeTitle.setText(formattedString);
                            }
                        });

                break;
            case TYPE_SECTION_TITLE:
                TextView tv = holder.itemView.findViewById(R.id.quiz_title_tv);
                // The title row shows the string resource stored in its QuizListItem, either
                // winners or all participants.
                tv.setText(item.getTitleRes());

                break;
            case TYPE_ITEM_OTHER: // Participants Items

                // The participant is handed to the row's layout under the BR.winner binding
                // variable.
                holder.bindView(BR.winner, item.getQuizWinner());

                // The listener is attached only if one is set at bind time and checked again on
                // click; the position captured here is the one at which the row was bound.
                if (onItemClickListener != null) {
                    holder.getBinding().getRoot().setOnClickListener(view ->
                    {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, position, item.getQuizWinner());
                        }
                    });
                }

                break;
            case TYPE_ITEM_WINNER: // Winners Items

                holder.bindView(BR.winner, item.getQuizWinner());

                WinnerListItemBinding binding = (WinnerListItemBinding) holder.getBinding();

                // The reward goes through Utils.roundDown_2f before being formatted with the
                // currency format string.
                binding.currAmountView.setText(Utils.format(R.string.float_2f_value_with_currency,
                        Float.valueOf(Utils.roundDown_2f(item.getQuizWinner().getReward()))));


                // Places 1 to 5 get their own medal; any other place clears the image so a
                // recycled row does not keep a medal from a previous winner.
                switch (item.getQuizWinner().getPlace()) {

                    case 1:
                        binding.medalIcon.setImageResource(R.drawable.ic_medal_gold);
                        break;
                    case 2:
                        binding.medalIcon.setImageResource(R.drawable.ic_medal_silver);
                        break;
                    case 3:
                        binding.medalIcon.setImageResource(R.drawable.ic_medal_bronze);
                        break;
                    case 4:
                        binding.medalIcon.setImageResource(R.drawable.ic_medal_four);
                        break;
                    case 5:
                        binding.medalIcon.setImageResource(R.drawable.ic_medal_five);
                        break;
                    default:
                        binding.medalIcon.setImageDrawable(null);
                        break;
                }

                if (onItemClickListener != null) {
                    holder.getBinding().getRoot().setOnClickListener(view ->
                    {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, position, item.getQuizWinner());
                        }
                    });
                }

                break;
        }
    }

    @Override
    public int getItemCount() {

        return listItems.size();
    }

    /**
     * data must not be null, since initList reads its winners and participants; every call
     * rebuilds all rows and redraws the whole list.
     */
    public void setLastQuizData(LastQuizData data) {

        lastQuizData = data;
        initList(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<QuizWinner> listener) {

        this.onItemClickListener = listener;
    }

    public class LastQuizViewHolder extends BaseViewHolder {

        public LastQuizViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }
}
