/*
 * Wraps one offer as a data-binding observable for an offer-list row, turning its type code and
 * partner name into display strings, text styling and visibility flags. A private countdown ticks
 * once a second on a java.util.Timer thread. Each tick recomputes the time left from a fixed end
 * time, stores the remaining seconds in the cached user's quiz record through a Realm transaction,
 * and posts formatted text to the main thread before calling notifyChange. The timer and its text
 * are static, so every instance shares one countdown, and starting a new one stops the old one.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferPartner;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class CompositeOfferViewModel extends BaseObservable {

    private Offer offer;
    private Disposable disposable;
    private float bank;
    /**
     * Countdown text shared by every instance; the main thread writes it while time remains, and
     * the timer thread writes it once time has run out.
     */
    private static String leftString;

    public CompositeOfferViewModel(Offer offer) {
        this.offer = offer;
    }

    @Bindable
    public String getIcon() {
        return offer.getIcon();
    }

    @Bindable
    public String getTitleId() {
        int type = offer.getType();
        // offer type codes
        switch (type) {
            case Offer.TYPE_PARTNER:
                // The cast requires partner-typed offers to be OfferPartner instances; any other
                // subclass throws ClassCastException here.
                return getTitleForPartner((OfferPartner) offer);
            case Offer.TYPE_QUIZ:
            case Offer.TYPE_SPINNER:
            case Offer.TYPE_CONTEST:
                return offer.getBundleId();

            // Raw type codes 0 and 1 get a numbered title built from the offer id. Quiz, spinner
            // and contest rows show the bundle id string, and all other types show the offer's own
            // title.
            case 0:
            case 1:
                return Utils.format(R.string.offer_numb, offer.getId());

            default:
                return offer.getTitle();
        }
    }

    private String getTitleForPartner(OfferPartner offerPartner) {
        // Title shown for a partner offer
        if (offerPartner == null) {
            return null;
        }
        // Listed partner names map to fixed strings, and any other name is inserted into the
        // tasks_from_s template, so an unlisted partner still gets a title.
        switch (offerPartner.getName()) {
            case "AdColony":
                return Utils.getString(R.string.video_adcolony);
            case "VideoAd":
                return Utils.getString(R.string.video_mob_ad);
            case "Moozi":
                return Utils.format(R.string.tasks_from_s, Utils.getString(R.string.smoozi_partner_name));
            case "PlaytorProxy":
                return Utils.getString(R.string.money_flow);
            default:
                return Utils.format(R.string.tasks_from_s, offerPartner.getName());
        }


    }

    /**
     * Returns a string resource id for the partner's action, or 0 when the partner is null or its
     * name is not listed, so callers must treat 0 as having no description.
     */
    public int getDescription(OfferPartner offerPartner) {
        if (offerPartner == null) {
            return 0;
        }
        switch (offerPartner.getName()) {
            case "Adscend":
            case "Adxmi":
            case "Woobi":
            case "Fyber":
            case "Offer4app":
                return R.string.install_and_launch;
            case "VideoAd":
            case "Vungle":
                return R.string.watch_video;
            case "AdColony":
                return R.string.watch_video_and_intall_if_like;
            case "NativeX":
                return R.string.watch_video_complete_tasks;
            default:
                return 0;
        }

    }


    /**
     * Stops any earlier countdown and then fixes the end time once, so each tick measures against
     * the wall clock instead of counting ticks; for example, secondsLeft 90 gives an end time of
     * now plus 90000 ms.
     */
    private void startTimer(long secondsLeft) {

        if (disposable != null) {
            disposable.dispose();
        }
        cancelTimer();
        final long endTime = System.currentTimeMillis() + 1000L * secondsLeft;
        Utils.p("CompositeOfferViewModel", "startTimer() " + Utils.getDateFromMilliSec(endTime) + " secondsLeft " + secondsLeft);
        roundTimer = new Timer();
        roundTimer.schedule(new TimerTask() {

            public void run() {
                // Example: 3,725,000 ms left gives hours 1, minutes 2 and seconds 5, which the
                // main-thread post formats as "01  :  02  :  05".
                int hours = (int) (endTime - System.currentTimeMillis()) / (60 * 60 * 1000);
                int minutes = (int) (((endTime - System.currentTimeMillis()) % (60 * 60 * 1000)) / (60 * 1000));
                int seconds = (int) (((endTime - System.currentTimeMillis()) % (60 * 1000)) / 1000);

                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(endTime - System.currentTimeMillis());

                // While the end time has not passed, each tick stores the remaining seconds and
                // refreshes the text. After that, the text switches to the quiz-started message
                // and the task cancels itself, which stops further ticks.
                if (endTime >= System.currentTimeMillis()) {
                    final int left = (int) (endTime - System.currentTimeMillis()) / 1000;
                    // Runs on the timer thread and updates startIn on the first cached user's quiz
                    // record; it does nothing when there is no user or no quiz record.
                    RealmHelper.getInstance(Utils.getApplicationContext())
                            .executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    UserCache user = realm.where(UserCache.class).findFirst();
                                    if (user != null && user.getQuizStartIn() != null) {
                                        user.getQuizStartIn().setStartIn(left);
                                        realm.copyToRealmOrUpdate(user);
                                    }
                                }
                            });
                    // The text update and notifyChange are posted to the main looper, so bound
                    // views are refreshed from the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            leftString = String
                                    .format("%02d  :  %02d  :  %02d"
                                            , hours, minutes, seconds);
                            // The leading line break puts the clock on its own line inside the
                            // localized message.
                            leftString = Utils.format(R.string.quiz_will_beginned_s, "\n" + leftString);
                            notifyChange();
                        }
                    });

                } else {
                    Utils.p("CompositeOfferViewModel", "Timer.cancel() ");
                    // This branch sets the text and notifies directly on the timer thread, without
                    // posting to the main looper.
                    leftString = Utils.getString(R.string.quiz_already_started);
                    notifyChange();
                    // Cancels only this TimerTask; the shared Timer object stays until cancelTimer
                    // runs.
                    this.cancel();
                }
            }
        }, 0, 1000);


    }

    /**
     * One Timer shared by all instances, so cancelTimer on any row stops a countdown started by
     * any other row.
     */
    private static Timer roundTimer;

    public void cancelTimer() {
        if (roundTimer != null) {
            roundTimer.cancel();
        }

    }

    @Bindable
    public String getTitle() {
        return offer.getTitle();
    }

    /**
     * The bound value is read as an offer type code. Quiz, spinner, contest, no-offers and the two
     * santa types get bold primary text at the medium size, and every other type gets normal grey
     * text at the smaller size, with sizes read as pixels from dimension resources.
     */
    @BindingAdapter({"bind:isAchieved"})
    public static void setBold(TextView textView, int type) {
        switch (type) {
            case Offer.TYPE_QUIZ:
            case Offer.TYPE_SPINNER:
            case Offer.TYPE_CONTEST:
            case Offer.TYPE_NO_OFFERS:
            case Offer.TYPE_BECOME_SANTA:
            case Offer.TYPE_SANTAS_GIFT:
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(Utils.getColor(R.color.primaryTextBlack));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.text_size_medium));
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextColor(Utils.getColor(R.color.secondaryTextGrey));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.text_size_small_med));
                break;
        }
    }

    @Bindable
    public String getRewardString() {
        String s = Utils.getString(R.string.balance_d);
        // Whole rewards use the integer template and fractional ones use the float template; for
        // example, 12.0 goes to balance_d as 12, and 12.5 goes to balance_f as 12.5.
        if (offer.getReward() % 1 > 0) {
            s = Utils.getString(R.string.balance_f);
            return String.format(s, offer.getReward());
        } else {
            return String.format(s, (int) offer.getReward());
        }
    }

    /**
     * The reward is visible for raw types 0 and 1 plus quiz and contest, while the keys icon below
     * covers only types 0 and 1.
     */
    public boolean rewardVisibility() {
        return (offer.getType() == 0
                || offer.getType() == 1
                || offer.getType() == Offer.TYPE_QUIZ
                || offer.getType() == Offer.TYPE_CONTEST
        );
    }

    public boolean isHeader() {
        return (offer.getType() == Offer.TYPE_HEADER);
    }


    public Offer getOffer() {
        return offer;
    }

    /**
     * Ignores the clicked View and always shows the same explanatory toast.
     */
    public void showToastForKeys(View v) {
        Utils.showToast(R.string.keys_in_offer_description);
    }

    public boolean getKeysVisibility() {
        return (offer.getType() == 0
                || offer.getType() == 1
        );
    }
}
