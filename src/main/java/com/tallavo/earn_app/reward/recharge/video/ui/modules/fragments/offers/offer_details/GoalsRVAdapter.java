/*
 * Turns an offer into the rows of a RecyclerView of goals. updateData stores the offer and an
 * install flag, rebuilds the rows and redraws the whole list. The rows are an optional synthetic
 * review goal, then the offer's own goals, then a closing synthetic goal. Each row binds to a
 * GoalViewModel, and its action button sends the current offer and that row's goal to the shared
 * OfferDetailsVM.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.databinding.TaskItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;

import java.util.ArrayList;
import java.util.List;

public class GoalsRVAdapter extends RecyclerView.Adapter<GoalsRVAdapter.GoalViewHolder> {
    private List<Goal> goalList;
    private Offer currentOffer;
    private int listType;
    private boolean isAppInstalled;
    private OfferDetailsVM offerDetailsVM;


    public GoalsRVAdapter(int listType, OfferDetailsVM offerDetailsVM) {
        this.listType = listType;
        this.offerDetailsVM = offerDetailsVM;
        this.goalList = new ArrayList<>();
    }


    /**
     * Must run before any row is bound, since bind reads currentOffer; each call replaces every
     * row.
     */
    public void updateData(Offer offer, boolean isAppInstalled) {
        this.currentOffer = offer;
        this.isAppInstalled = isAppInstalled;
        fillGoalsList(offer);
    }

    private void fillGoalsList(Offer offer) {
        goalList.clear();

        // A NullPointerException from the offer data is reported and logged instead of thrown.
        // Rows added before it stay, so the list can end up partial or empty, and it is still
        // redrawn below.
        try {
            // If the offer has no type-10 or type-2 goal, the review row is skipped.
            if (offer.getAskToWriteReview() == 1 && offer.getFirstGoalByType(10) != null && offer.getFirstGoalByType(10).isAchieved() && offer.getFirstGoalByType(2) != null && offer.getFirstGoalByType(2).isAchieved() && isAppInstalled) {
                Goal goal = offer.getFirstGoalByType(3);

                long currentTime = Utils.getRightTime();
                boolean isDelayPassed = false;
                if (goal != null) {
                    // Times are in milliseconds: the earliest review moment is the install date
                    // plus the type-3 goal's minimum time plus one hour.
                    long reviewPromptTime = offer.getInstallDate() + goal.getMinTime() + 60 * 60 * 1000;
                    // Long division already truncates to whole hours, and the result is clamped to
                    // at least 1, so a moment already past counts as 1 hour; for example, 30.5
                    // hours away gives 30.
                    int hoursLeft = Math.max(1, (int) (Math.floor(((reviewPromptTime - currentTime) / (3600 * 1000))))); // remaining time until most early show of ask review
                    // The delay counts as passed when fewer than 24 hours remain or more than two
                    // days have gone by since install. With no type-3 goal it stays false, so no
                    // review row appears.
                    isDelayPassed = hoursLeft < 24 || (currentTime - offer.getInstallDate()) > 2 * 24 * 3600 * 1000;

                }
                // Only list type 1, the fragment's ACTIVE value, gets the review row, and only for
                // an offer not yet reviewed; it goes first as an unachieved type-4 goal.
                if (listType == 1 && !offer.isReviewed() && isDelayPassed) {
                    goalList.add(new Goal(Utils.getString(R.string.write_good_review), 4, false));
                }
            }
            goalList.addAll(offer.getGoals());
            // The type-100 closing row is appended last and mirrors whether the whole offer is
            // achieved.
            goalList.add(new Goal(Utils.getString(R.string.achive_all_goals), 100, offer.isAchieved()));
        } catch (NullPointerException nullException) {
            MyAppMetrica.Instance.sendBuggedOffer(offer);
            Utils.ex(GoalsRVAdapter.class.getSimpleName(), nullException);
        }
        notifyDataSetChanged();
    }

    public void setOfferDetailsVM(OfferDetailsVM offerDetailsVM) {
        this.offerDetailsVM = offerDetailsVM;
    }

    @NonNull
    @Override
    public GoalsRVAdapter.GoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaskItemBinding taskItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.task_item, parent, false);
        return new GoalViewHolder(taskItemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull GoalsRVAdapter.GoalViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return goalList.size();
    }

    public class GoalViewHolder extends RecyclerView.ViewHolder {
        TaskItemBinding binding;

        public GoalViewHolder(View itemView) {
            super(itemView);
        }

        public GoalViewHolder(TaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final int position) {
            // The install state is checked again at bind time rather than taken from the flag
            // passed to updateData.
            boolean isAppInstalled = Utils.isAppInstalled(currentOffer.getBundleId());
            GoalViewModel goalViewModel = new GoalViewModel(goalList.get(position), currentOffer, isAppInstalled, listType);
            binding.goalNumber.setText(String.valueOf(position + 1));
            binding.setViewModel(goalViewModel);
            binding.taskActionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (offerDetailsVM != null) {
                        // The goal is looked up by the position captured at bind time, and nothing
                        // is sent while the view model is null, which setOfferDetailsVM allows.
                        offerDetailsVM.clickAction(binding.getRoot().getContext(), currentOffer, goalList.get(position));
                    }
                }
            });
        }
    }


}
