/*
 * Turns one goal of an offer into the text, colours, icons and flags that its detail row binds to.
 * The constructor works out the title, reward text, button text, side text and three observable
 * flags once. It bases them on the goal's type, the offer's other goals, install state, list type
 * and the time from Utils.getRightTime, and does not refresh them as time passes. The highlight
 * getters are worked out on each call instead, by comparing this goal with the offer's active goal
 * chosen by getActiveGoal. A listType of 2 or an old goal hides the button and the side text.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details;

import androidx.cardview.widget.CardView;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.App;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.PackageManagerUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class GoalViewModel extends BaseObservable {
    private static final String TAG = GoalViewModel.class.getSimpleName();
    private Goal goal;
    /**
     * The offer's current step, chosen by getActiveGoal; isGoalActive compares this row's goal
     * with it.
     */
    private Goal activeGoal;
    private String title;
    private int offerType;
    private String rewardString;
    private String btnText;
    private boolean topStripVisible;
    private boolean botStripVisible;
    private String left_text;
    private boolean achieved;
    private boolean appInstalled;
    private Offer offer;
    private int listType;
    /**
     * These three flags are set once in the constructor, and nothing else in this class changes
     * them.
     */
    public final ObservableBoolean btnVisible = new ObservableBoolean();
    public final ObservableBoolean textLeftVisibility = new ObservableBoolean();
    public final ObservableBoolean btnEnabled = new ObservableBoolean();


    public GoalViewModel(Goal goal, Offer offer, boolean installed, int type) {
        this.goal = goal;
        this.offer = offer;
        offerType = offer.getType();
        title = createTitle(offerType, installed);
        rewardString = createRewardString(goal.getReward());
        btnText = createBtnText();
        // achieved must be set before createTextLeft, because getActionText4Save reads it to add
        // the done suffix.
        achieved = goal.isAchieved();
        left_text = createTextLeft(installed);
        // listType must be set before the three flags below, since each of them reads it.
        this.listType = type;
        btnVisible.set(btnVisibility(installed));
        textLeftVisibility.set(getTextLeftVisible());
        btnEnabled.set(isBtnEnabled(installed));
        appInstalled = installed;
        // activeGoal is read only by isGoalActive, which is called by the getters after
        // construction.
        activeGoal = getActiveGoal(offer);
    }

    /**
     * Enabled only for a current, unachieved goal outside listType 2, and then by type. Types 1
     * and 2 are always enabled. Type 4 needs the offer's first type-2 goal achieved, and type 10
     * needs that and the app installed. Type 20 needs the app installed and the time strictly
     * between install date plus min time and install date plus max time.
     */
    private boolean isBtnEnabled(boolean installed) {
        boolean enabled = false;
        if (!goal.isOld() && !goal.isAchieved()
                && listType != 2
                && (goal.getType() == 2
                || goal.getType() == 10 && offer.getFirstGoalByType(2) != null && offer.getFirstGoalByType(2).isAchieved() && installed
                || goal.getType() == 4 && offer.getFirstGoalByType(2) != null && offer.getFirstGoalByType(2).isAchieved()
                || goal.getType() == 1
                || (goal.getType() == 20 && installed && Utils.getRightTime() > goal.getMinTime() + offer.getInstallDate() && Utils.getRightTime() < goal.getMaxTime() + offer.getInstallDate())))
            enabled = true;
        return enabled;
    }

    /**
     * Hidden for old goals and listType 2. Otherwise it shows for type 2 while the whole offer is
     * unachieved, always for type 10, for type 20 until achieved, for type 4 after the first
     * type-2 goal is achieved, and for type 1 when installed. A visible button can still be
     * disabled, e.g. a type-10 button before the type-2 goal is achieved.
     */
    private boolean btnVisibility(boolean installed) {
        boolean visibility = false;
        if (goal.isOld()
                || listType == 2){
            visibility = false;
        }else if ( ((goal.getType() == 2 && !offer.isAchieved()))
                || goal.getType() == 10
                || (!goal.isAchieved() && goal.getType() == 20)
                || (goal.getType() == 4 && offer.getFirstGoalByType(2) != null && offer.getFirstGoalByType(2).isAchieved())
                || (goal.getType() == 1 && installed)) {
            visibility = true;
        }

        return visibility;
    }

    private String createBtnText() {
        String btnText;
        App app = PackageManagerUtils.getAppByPackageName(Utils.getApplicationContext(), offer.getBundleId());
        switch (goal.getType()) {
            case 1:
                btnText = Utils.getString(R.string.begin);
                break;
            case 10:
                btnText = Utils.getString(R.string.open);
                // An unachieved launch goal switches to the retry label when the app was first
                // installed over 3 minutes (180000 ms) ago and its last "start" launch task is
                // checked.
                if (app != null
                        && app.firstInstallTime + 1000 * 60 * 3 < Utils.getRightTime()
                        && !goal.isAchieved()) {
                    LaunchTask launchTask = RealmHelper.getLastTask(Utils.getApplicationContext(), offer.getBundleId(), "start");
                    if (launchTask != null && launchTask.isChecked())
                        btnText = Utils.getString(R.string.try_again);
                }
                break;
            case 4:
                btnText = Utils.getString(R.string.rate_short);
                break;
            case 2:
                // An unachieved install goal offers a retry once a minute has passed since first
                // install. Before that, or with no app info, it shows the store label.
                btnText = (app != null
                        && app.firstInstallTime + 1000 * 60 < Utils.getRightTime()
                        && !goal.isAchieved())
                        ? Utils.getString(R.string.try_again)
                        : Utils.getString(R.string.open_gplay);
                break;
            default:
                btnText = Utils.getString(R.string.open);
                break;
        }
        return btnText;
    }

    /**
     * Side text shows for type 3, for type 4 after the first type-2 goal is achieved, and for type
     * 1 once the offer has an install date. It also shows for an unachieved type 20 after that
     * type-2 goal is achieved, until install date plus max time.
     */
    private boolean getTextLeftVisible() {
        boolean visibility = false;
        if (goal.isOld() || listType == 2) {
            visibility = false;
        }
        else if (goal.getType() == 3
                || (goal.getType() == 4 && offer.getFirstGoalByType(2) != null && offer.getFirstGoalByType(2).isAchieved())
                || (goal.getType() == 1 && (offer.getInstallDate() > 0))
                || (!goal.isAchieved() && goal.getType() == 20 && offer.getFirstGoalByType(2) != null && offer.getFirstGoalByType(2).isAchieved() && Utils.getRightTime() < goal.getMaxTime() + offer.getInstallDate()))
            visibility = true;
        return visibility;
    }

    private String createTextLeft(boolean installed) {
        String text = "";
        switch (goal.getType()) {
            case 3:
                text = getActionText4Save(offer.getInstallDate(), installed);
                break;
            case 1:
                text = getTextGoalLive();
                break;
            case 4:
                text = Utils.getString(R.string.rate_app_text);
                break;
            case 20:
                text = getTextForRepeatedLaunch();
                break;
        }
        return text;
    }

    @Bindable
    public String getLeft_text() {
        return this.left_text;
    }

    public void setLeft_text(String key_code) {
        this.left_text = key_code;
    }

    public Goal getGoal() {
        return goal;
    }

    public void setGoal(Goal goal) {
        this.goal = goal;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getRewardString() {
        return rewardString;
    }

    public void setRewardString(String rewardString) {
        this.rewardString = rewardString;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public boolean isTopStripVisible() {
        return topStripVisible;
    }

    public void setTopStripVisible(boolean topStripVisible) {
        this.topStripVisible = topStripVisible;
    }

    public boolean isBotStripVisible() {
        return botStripVisible;
    }

    public void setBotStripVisible(boolean botStripVisible) {
        this.botStripVisible = botStripVisible;
    }


    /**
     * Counts down to install date plus min time plus one extra hour (3600000 ms). A zero install
     * date gives an empty string, and a missing app gives the deleted-early text with no suffix.
     */
    public String getActionText4Save(long install_date, boolean installed) {
        if (install_date == 0) return "";
        if (!installed) return Utils.getString(R.string.app_deleted_early);
        Long currentTime = Utils.getRightTime();
        long goalStartTime = install_date + goal.getMinTime() + 3600000L;
        Utils.p("SAVE", "currentTime " + currentTime + " goalStartTime " + goalStartTime);
        String text;
        if (currentTime > goalStartTime) {
            text = Utils.getString(R.string.checking_do_not_delete);
        } else {
            long interval = goalStartTime - currentTime;

            // interval is a long, so these divisions cut off the remainder before the float
            // conversion. For 30 hours (108000000 ms) days is 1 and hours is 30, so the hours
            // branch prints 30, since days must be above 1.
            float days = interval / (1000 * 60 * 60 * 24);
            float hours = interval / (1000 * 60 * 60);
            float minutes = interval / (1000 * 60);

            int days_int = (int) Math.floor(days); // округляем в меньшую сторону
            int hours_int = Math.max(1, (int) Math.floor(hours)); // округляем в меньшую сторону
            int minutes_int = Math.max(1, (int) Math.floor(minutes)); // округляем в меньшую сторону
            // With 90 minutes left, days is 0 and hours is clamped to 1, so the minute branch
            // prints 90. Under two minutes falls through to the checking text.
            if (days_int > 1)
                text = String.format(Utils.getString(R.string.left),
                        Utils.getPluralString(R.plurals.day, days_int));
            else if (hours_int > 1)
                text = String.format(Utils.getString(R.string.left),
                        Utils.getPluralString(R.plurals.hour, hours_int));
            else if (minutes_int > 1)
                text = String.format(Utils.getString(R.string.left),
                        Utils.getPluralString(R.plurals.minute, minutes_int));
            else
                text = Utils.getString(R.string.checking_do_not_delete);

        }

        // Old takes priority over achieved, and the chosen suffix is appended to whichever text
        // was picked above.
        if (goal.isOld())
            text += Utils.getString(R.string.outdated_offer);
        else if (achieved)
            text += Utils.getString(R.string.done_offer);

        return text;

    }

    private String getTextGoalLive() {
        // The sum is compared with getRightTime and passed to Date, so it is a millisecond
        // timestamp.
        long availableSeconds = offer.getInstallDate() + goal.getMaxTime();
        if (availableSeconds > Utils.getRightTime()) {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = calendar.getTimeZone();
            // Formats in the zone of a fresh Calendar. Once the deadline has passed, the
            // deprecated text is returned instead.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm d MMM");
            sdf.setTimeZone(tz);
            return String.format(Utils.getString(R.string.will_available_until), sdf.format(new Date(availableSeconds)));
        }
        return Utils.getString(R.string.deprecated);
    }

    private String createRewardString(float reward) {
        String text = "";
        // Zero and anything up to 0.009, negatives included, give an empty string. So 0.005 shows
        // nothing, while 0.01 is formatted with balance_f.
        if (reward == 0) return text;
        else if (reward > 0.009f) {
            text = String.format(Utils.getString(R.string.balance_f), (reward));
        }
        return text;
    }

    /**
     * Before install date plus min time it counts down to that moment; from then on it counts down
     * to install date plus max time.
     */
    private String getTextForRepeatedLaunch() {

        String text = "";
        Long currentTime = Utils.getRightTime();
        long goalStartTime = offer.getInstallDate() + goal.getMinTime();
        Utils.p("REPEATED_LAUNCH", "currentTime " + currentTime + " goalStartTime " + goalStartTime);
        if (currentTime < goalStartTime) {
            long interval = goalStartTime - currentTime;

            float days = interval / (1000 * 60 * 60 * 24);
            float hours = interval / (1000 * 60 * 60);
            float minutes = interval / (1000 * 60);

            int days_int = (int) Math.floor(days); // округляем в меньшую сторону
            int hours_int = Math.max(1, (int) Math.floor(hours)); // округляем в меньшую сторону
            int minutes_int = Math.max(1, (int) Math.floor(minutes)); // округляем в меньшую сторону
            // There is no fallback text here, so with under two minutes left the text stays empty.
            if (days_int > 1)
                text = String.format(Utils.getString(R.string.left_s_to_launch),
                        Utils.getPluralString(R.plurals.day, days_int));
            else if (hours_int > 1)
                text = String.format(Utils.getString(R.string.left_s_to_launch),
                        Utils.getPluralString(R.plurals.hour, hours_int));
            else if (minutes_int > 1)
                text = String.format(Utils.getString(R.string.left_s_to_launch),
                        Utils.getPluralString(R.plurals.minute, minutes_int));

        } else {

            // After max time the interval is negative, its floored values are clamped to 1 by
            // Math.max, and the text stays empty. Days are not used here, so 50 hours left prints
            // 50 hours.
            long interval = offer.getInstallDate() + goal.getMaxTime() - currentTime;

            float hours = interval / (1000 * 60 * 60);
            float minutes = interval / (1000 * 60);

            int hours_int = Math.max(1, (int) Math.floor(hours)); // округляем в меньшую сторону
            int minutes_int = Math.max(1, (int) Math.floor(minutes)); // округляем в меньшую сторону
            if (hours_int > 1) {
                text = String.format(Utils.getString(R.string.launch_now_s),
                        Utils.getPluralString(R.plurals.hour, hours_int));
            } else if (minutes_int > 1)
                text = String.format(Utils.getString(R.string.launch_now_s),
                        Utils.getPluralString(R.plurals.minute, minutes_int));

        }
        return text;
    }

    private String createTitle(int offer_type, boolean installed) {
        String title = "";
        switch (goal.getType()) {
            case 2:
                title = offer_type == 1 ? Utils.getString(R.string.find_and_install) : Utils.getString(R.string.install);
                break;
            case 3:
                // A min time of 259200000 ms gives 3 days, and so does 300000000 ms.
                int days_int = (int) (goal.getMinTime() / (1000 * 60 * 60 * 24)); // округляем в меньшую сторону
                title = String.format(Utils.getString(R.string.save_to_n_day), Utils.getPluralString(R.plurals.day, days_int));
                break;
            case 10:
                title = Utils.getString(R.string.launch);
                break;
            case 20:
                // When LocaleHelper.isRus is true, the day number gets a suffix from getNumberEnd;
                // otherwise it is plain digits.
                String day = LocaleHelper.isRus(Utils.getApplicationContext()) ? getNumberEnd(goal.getDay()) : String.valueOf(goal.getDay());
                title = String.format(Utils.getString(R.string.launch_on_day_s),
                        day);
                break;
            default:
                title = goal.getTitle();
                break;
        }
        return title;
    }

    /**
     * Adds a fixed suffix only for 1 to 9; 0, negatives and 10 upward come back as plain digits.
     */
    public String getNumberEnd(int number) {
        String end = "";
        switch (number) {
            case 1:
                end = number + "-ый";
                break;
            case 2:
                end = number + "-ой";
                break;
            case 3:
                end = number + "-ий";
                break;
            case 4:
                end = number + "-ый";
                break;
            case 5:
                end = number + "-ый";
                break;
            case 6:
                end = number + "-ой";
                break;
            case 7:
                end = number + "-ой";
                break;
            case 8:
                end = number + "-ой";
                break;
            case 9:
                end = number + "-ый";
                break;
            default:
                end = "" + number;
        }
        return end;

    }


    /**
     * Achieved goals get green first. Red covers listType 2, old unachieved goals, and a type-3
     * goal whose app is gone after the first type-2 goal was achieved.
     */
    public int getIconGoal() {
        if (goal.isAchieved()) {
            return R.drawable.ic_achived_green;
        } else if ((!achieved && listType == 2)
                || (!achieved && goal.isOld() && listType != 2)
                || (goal.getType() == 3 && offer.getFirstGoalByType(2) != null
                && offer.getFirstGoalByType(2).isAchieved() && !appInstalled))
            return R.drawable.ic_cross_red;

        return R.drawable.ic_achived_green;
    }

    /**
     * True in exactly the cases where goalNumberVisible returns false, so each row shows either
     * the icon or the number.
     */
    public boolean checkIconVisible() {
        return (achieved || goal.isOld() || listType == 2
                || (goal.getType() == 3 && offer.getFirstGoalByType(2) != null
                && offer.getFirstGoalByType(2).isAchieved() && !appInstalled));
    }

    public boolean goalNumberVisible() {
        if ((goal.getType() == 3 && offer.getFirstGoalByType(2) != null
                && offer.getFirstGoalByType(2).isAchieved() && !appInstalled)) {
            return false;
        }
        if (achieved || goal.isOld() || listType == 2) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Priority is green for achieved, then red for old goals, listType 2 or an app removed after
     * install, then orange for the active goal, else grey. goalStripeBg uses the same order.
     */
    public int offerCircleBg() {
        int resId = R.drawable.circle_stroke_grey;
        if (goal.isAchieved()) {
            resId = R.drawable.circle_stroke_green;
        } else if (goal.isOld()
                || listType == 2
                || (goal.getType() == 3 && offer.getFirstGoalByType(2) != null
                && offer.getFirstGoalByType(2).isAchieved() && !appInstalled)) {
            resId = R.drawable.circle_stroke_red;
        } else if(isGoalActive()){
            resId = R.drawable.circle_stroke_orange;
        }
        return resId;
    }

    public boolean getKeyVisibility() {
        return goal.getType() == 10 || goal.getType() == 100;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }

    /**
     * Red only for a type-3 goal while the app is not installed.
     */
    @Bindable
    public int getTextLeftColor() {
        return makeTextLeftColor(goal, appInstalled);
    }

    @Bindable
    public int getItemNumberColor() {
        return isGoalActive() ? R.color.orange : R.color.secondaryTextGrey;
    }

    private int makeTextLeftColor(Goal goal, boolean installed) {
        int resId = R.color.secondaryTextGrey;
        if(goal.getType() == 3 && !installed)
            resId = R.color.statusError;
        return resId;
    }

    public int goalStripeBg() {
        int resId = R.drawable.card_strip_grey;
        if (goal.isAchieved())
            resId = R.drawable.card_strip_green;
        else if (goal.isOld()
                || listType == 2
                || (goal.getType() == 3 && offer.getFirstGoalByType(2) != null
                && offer.getFirstGoalByType(2).isAchieved() && !appInstalled)) {
             resId = R.drawable.card_strip_red;
        } else if(isGoalActive()){
            resId = R.drawable.card_strip_orange;
        }
        return resId;
    }

    /**
     * The active goal's card is raised to 10 and the others sit at 3. The value reaches the card
     * through the resourceElevation adapter below.
     */
    public float getGoalElevation() {
        float elevation;
        elevation = isGoalActive() ? 10.0f : 3.0f;
        return elevation;
    }

    @BindingAdapter("resourceElevation")
    public static void setLayoutMarginEnd(CardView cardView, float elevation) {
        cardView.setCardElevation(elevation);
    }


    /**
     * Scans goals in order and skips achieved and old ones. The first goal of type 1, 2, 4 or 10
     * is returned at once. A type-20 goal is returned only after the first type-10 goal is
     * achieved and while the time is inside its min-max window. Otherwise it returns the last
     * pending type-3 goal, or null.
     */
    private Goal getActiveGoal(Offer offer) {
        Goal resultGoal = null;
        for (Goal g : offer.getGoals()) {
            if (!(g.isAchieved()) && !(g.isOld())) {
                switch (g.getType()) {
                    case 3:
                        resultGoal = g;
                        break;
                    case 1:
                    case 2:
                    case 4:
                    case 10:
                        return g;
                    case 20:
                        if (offer.getFirstGoalByType(10).isAchieved()
                                && Utils.getRightTime() > g.getMinTime() + offer.getInstallDate()
                                && Utils.getRightTime() < g.getMaxTime() + offer.getInstallDate()){
                            return g;
                        }

                        break;
                }
            }
        }
        return resultGoal;
    }

    /**
     * A type-3 goal also counts as active once the first type-2 goal is achieved and the app is
     * installed, even when getActiveGoal picked another goal.
     */
    private boolean isGoalActive() {
        if (goal.equals(activeGoal)) {
            return true;
        }

        if (goal.getType() == 3) {
            Goal goalByType = offer.getFirstGoalByType(2);
            return goalByType != null && goalByType.isAchieved() && appInstalled;
        }

        return false;
    }

}
