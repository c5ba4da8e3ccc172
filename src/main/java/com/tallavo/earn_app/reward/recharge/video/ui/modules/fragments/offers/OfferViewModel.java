/*
 * Presents one offer-wall offer as row text: a numbered title, reward text, a subtitle naming the
 * next step and a button label for the current goal. Both the subtitle and the button label walk
 * the offer's goals. They combine each goal's achieved and old flags with the install date and
 * Utils.getRightTime to decide whether the user must install, launch, keep the app or rate it. The
 * installed flag is fixed at construction and never refreshed here.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import java.util.List;

public class OfferViewModel extends BaseObservable {

    private Offer offer;

    /**
     * Cached across calls: some paths in getSubTitle return or keep whatever an earlier call
     * stored.
     */
    private String subTitle;

    private boolean isAppInstalled;

    public Offer getOffer() {
        return offer;
    }

    public OfferViewModel(Offer offer, boolean isAppInstalled) {
        this.offer = offer;
        this.isAppInstalled = isAppInstalled;
    }

    @Bindable
    public String getIcon() {
        return offer.getIcon();
    }

    public String getTitleId() {
        return Utils.format(R.string.offer_numb, offer.getId());
    }

    public String getSubTitle() {
        // An inactive offer (status false) has no subtitle.
        if (!offer.getStatus()) {
            return null;
        }

        // goal type codes: 1 action, 2 visit, 3 save, 4 rate, 10 launch, 20 usage
        Goal installGoal = offer.getFirstGoalByType(2);
        Goal launchGoal = offer.getFirstGoalByType(10);

        // Checks run in order: an unmet install goal on a missing app comes first, then an
        // achieved install with an unmet launch goal. If the install or launch goal is otherwise
        // still open, the previous subtitle is returned unchanged.
        if (!isAppInstalled && (installGoal != null && !installGoal.isAchieved())) {
            subTitle = Utils.getString(R.string.install);
        } else if (installGoal != null && installGoal.isAchieved() && launchGoal != null && !launchGoal.isAchieved()) {
            subTitle = Utils.getString(R.string.launch);
        } else if ((installGoal != null && !installGoal.isAchieved()) || (launchGoal != null && !launchGoal.isAchieved())) {
            return subTitle;
        } else {
            // A usage goal (type 20) shows a launch-now prompt only when the app is installed, the
            // launch goal is met and the current time falls between install plus minTime and
            // install plus maxTime.
            List<Goal> goals = offer.getGoalsByType(20);
            if (goals.size() > 0) {
                for (Goal goal : goals) {
                    if (!goal.isAchieved() && offer.getFirstGoalByType(10).isAchieved() && isAppInstalled) {
                        if (Utils.getRightTime() > offer.getInstallDate() + goal.getMinTime()
                                && Utils.getRightTime() < offer.getInstallDate() + goal.getMaxTime()) {
                            long millisLeft = offer.getInstallDate() + goal.getMaxTime() - Utils.getRightTime();
                            // Both values are clamped to at least 1. With 3 h 20 min left, h is 3
                            // and hours are shown; with 40 min left, h is 1, so 40 minutes are
                            // shown. With under 2 minutes left, nothing is returned and the goal
                            // list below decides.
                            final int h = Math.max(1, (int) Math.floor(millisLeft / (60 * 60 * 1000)));
                            final int minutes = Math.max(1, (int) Math.floor(millisLeft / (60 * 1000)));

                            if (h > 1) {
                                return String.format(Utils.getString(R.string.launch_now_s), Utils.getPluralString(R.plurals.hour, h));
                            } else if (minutes > 1) {
                                return String.format(Utils.getString(R.string.launch_now_s), Utils.getPluralString(R.plurals.minute, minutes));
                            }
                        }
                    }
                }
            }
            // Starts at index 1, so the first goal in the list is never considered here. The first
            // unmet later goal decides: a save goal gets countdown text, an action goal its own
            // title, and any other type an empty string. When all are met, subTitle keeps its old
            // value.
            for (int i = 1; i < offer.getGoals().size(); i++) {
                Goal goal = offer.getGoals().get(i);
                if (!goal.isAchieved()) {
                    if (goal.getType() == 3) {
                        subTitle = getActionText4Save(goal, isAppInstalled);
                        break;
                    } else if (goal.getType() == 1) {
                        subTitle = goal.getTitle();
                        break;
                    } else {
                        subTitle = "";
                        break;
                    }
                }
            }

        }

        return subTitle;
    }

    /**
     * Returns an empty string when the app is not installed. The keeping window ends one hour
     * after the install date plus minTime; for example, with minTime of 2 days, it ends 49 hours
     * after install.
     */
    public String getActionText4Save(Goal goal, boolean isInstalled) {
        String s;
        if (!isInstalled) {
            return "";
        }
        final long rightTime = Utils.getRightTime();
        final long installDate = offer.getInstallDate();
        long endTime = installDate + goal.getMinTime() + 60 * 60 * 1000;
        long millisLeft = endTime - rightTime;

        // Once that window has passed, the text asks the user not to delete the app while the
        // result is checked.
        if (rightTime > endTime) {
            s = Utils.getString(R.string.checking_do_not_delete);
        } else {

            final int d = (int) Math.floor(millisLeft / (24 * 60 * 60 * 1000));
            final int h = Math.max(1, (int) Math.floor(millisLeft / (60 * 60 * 1000)));
            final int minutes = Math.max(1, (int) Math.floor(millisLeft / (60 * 1000)));

            // The review prompt replaces the countdown when a review is requested and not done,
            // and either under 24 hours remain or more than 2 days have passed since install. For
            // example, 30 h left at 19 h after install fails both tests, and d is 1, so one day
            // left is shown.
            if (offer.getAskToWriteReview() == 1 && !offer.isReviewed() && (h < 24 || ((rightTime - offer.getInstallDate()) > 2 * 24 * 60 * 60 * 1000))) {
                s = Utils.getString(R.string.write_good_review);
            } else if (d > 0) {

                s = String.format(Utils.getString(R.string.left), Utils.getPluralString(R.plurals.day, d));
            } else if (h > 1) {

                s = String.format(Utils.getString(R.string.left), Utils.getPluralString(R.plurals.hour, h));

            } else if (minutes > 1) {
                s = String.format(Utils.getString(R.string.left), Utils.getPluralString(R.plurals.minute, minutes));
            } else {
                // Reached only with under 2 minutes left, because h and minutes are clamped to at
                // least 1.
                s = Utils.getString(R.string.checking_do_not_delete);
            }
        }
        // An old goal gets the outdated suffix; otherwise the done suffix is added only when the
        // whole offer is achieved.
        if (goal.isOld()) {
            s += Utils.getString(R.string.outdated_offer);
        } else {
            if (offer.isAchieved()) {
                s += Utils.getString(R.string.done_offer);
            }
        }
        return s;
    }

    public String getRewardString() {
        String s = Utils.getString(R.string.offer_reward_d);

        if (offer.getReward() % 1 > 0) {
            // In the EASY_CASH build, a fractional reward is truncated and shown as a bare number
            // without the template, so 2.5 shows as "2".
            if (Config.getAppName().equals("EASY_CASH")) {
                return String.valueOf((int) offer.getReward());
            }
            s = Utils.getString(R.string.offer_reward_f);
            return String.format(s, offer.getReward());
        } else {
            return String.format(s, (int) offer.getReward());
        }
    }

    public String getButtonTitleForActiveGoal() {
        if (offer != null) {
            return getButtonTitleForActiveGoal(offer, getActiveGoal(offer));
        } else {
            return null;
        }
    }

    /**
     * In list order, the first goal that is neither achieved nor old and has type 1, 2, 4 or 10
     * wins at once. A type 20 goal wins only when the launch goal is met and the current time is
     * inside its window. A save goal (type 3) is returned only when nothing else qualifies, and
     * when several are open the last one seen is kept. Returns null if no goal qualifies.
     */
    public Goal getActiveGoal(Offer offer) {
        Goal saveGoal = null;
        for (Goal goal : offer.getGoals()) {
            if (!goal.isAchieved() && !goal.isOld()) {
                switch (goal.getType()) {
                    case 10:
                    case 1:
                        return goal;
                    case 2:
                        return goal;
                    case 4:
                        return goal;
                    case 3:
                        saveGoal = goal;
                        break;
                    case 20:
                        if (offer.getFirstGoalByType(10).isAchieved()
                                && Utils.getRightTime() > offer.getInstallDate() + goal.getMinTime()
                                && Utils.getRightTime() < offer.getInstallDate() + goal.getMaxTime()) {
                            return goal;
                        }
                        break;
                }
            }
        }

        return saveGoal;

    }

    /**
     * A null goal, save goals and unlisted types get no title.
     */
    public String getButtonTitleForActiveGoal(Offer offer, Goal goal) {
        Utils.isAppInstalled(offer.getBundleId());

        // An inactive offer or a missing goal gets no button title.
        if (!offer.getStatus() || goal == null) {
            return null;
        }

        switch (goal.getType()) {
            case 2:
                return Utils.getString(R.string.open_gplay);
            case 10:
                return Utils.getString(R.string.launch_the_application);
            case 20:
                return Utils.getString(R.string.launch_the_application);
            case 3:
                return null;
            case 1:
                return goal.getTitle();
            case 4:
                return Utils.getString(R.string.rate_short);
        }
        return null;
    }

}
