/*
 * Wraps one GiftCategory for data binding, exposing visibility flags and discount text to the
 * layout. A static binding adapter, "setValidUntil", renders the category's end time on a
 * TextView. It shows a date when the end is at least a day away, and otherwise an hh:mm:ss
 * countdown ticking once per second. A static map from TextView to Timer tracks each view's
 * current countdown, so a rebind cancels the old timer and drops late ticks from it.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

public class GiftCategoryVM extends BaseObservable {
    private static final String TAG = GiftCategoryVM.class.getSimpleName();
    /**
     * Shared by all instances, with weak keys, so an entry goes away once its TextView is garbage
     * collected. TimerTask.run never touches the map; only the binding adapter and the posted
     * main-looper runnables do.
     */
    private static final Map<TextView, Timer> TIMERS = new WeakHashMap<>();
    private GiftCategory category;
    public GiftCategoryVM(GiftCategory category) {
        this.category = category;
    }

    public GiftCategory getCategory() {
        return category;
    }

    @Bindable
    public boolean getValidUntilVisibility() {
        // The label is shown only when an end time in the future (endIn > 0) is set.
        return category.getEndIn()  > 0;
    }

    @Bindable
    public boolean getSaleVisibility() {
        // Any non-zero discount shows the sale badge, including a negative one.
        return category.getDiscount()  != 0;
    }
    @Bindable
    public String getDiscountText() {
        return Utils.format(R.string.discount_d, category.getDiscount());
    }

    @BindingAdapter("setValidUntil") //This is the custom binding
    public static void setBackground(TextView validUntilTitle, long valid) {
        // Any timer already running on this view is removed and cancelled first, so a reused view
        // never has two countdowns writing to it.
        Timer oldTimer = TIMERS.remove(validUntilTitle);
        if (oldTimer != null) oldTimer.cancel();
        // With valid <= 0 the old timer is still cancelled, but the current text is left
        // unchanged.
        if (valid > 0) {
            // valid is in seconds. For example, 172800 gives 2 and a date label, while 3600 gives
            // 0 and a countdown.
            if ((int) valid / 86400 > 0) {
                validUntilTitle.setText(Utils.format(R.string.until_s, DateUtils.formatDateTime(validUntilTitle.getContext(), Utils.getRightTime() + valid * 1000, DateUtils.FORMAT_NO_YEAR)));
            } else {
                startTimer(validUntilTitle, R.string.until_s, valid);
            }
        }
    }

    private static void startTimer(final TextView validUntilTitle, final int formatRes, long timeSec) {
        if (timeSec == 0) return;
        final long endTime = Utils.getRightTime() + timeSec * 1000;
        Utils.p(TAG, "startTimer() " + Utils.getDateFromMilliSec(endTime));
        // Each call starts a new Timer ticking every 1000 ms off the main thread and posts text to
        // the main looper. The timer cancels itself once the end time passes.
        final Timer timer = new Timer();
        // Registered before scheduling, so the first posted tick already passes the identity check
        // below.
        TIMERS.put(validUntilTitle, timer);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long millisLeft = endTime - System.currentTimeMillis();
                final int hh = (int) millisLeft / (60 * 60 * 1000);
                final int min = (int) (millisLeft % (60 * 60 * 1000)) / (60 * 1000);
                final int sec = (int) ((millisLeft % (60 * 1000)) / 1000);

                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(endTime - System.currentTimeMillis());
                if (endTime >= System.currentTimeMillis()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Drops the tick if the view has since been bound to another timer or
                            // its entry has been removed.
                            if (TIMERS.get(validUntilTitle) != timer) return;
                            validUntilTitle.setText(String.format("%02d : %02d : %02d", hh, min, sec));
                        }
                    });
                } else {

                    Utils.p(TAG, "Timer.cancel() ");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (TIMERS.get(validUntilTitle) != timer) return;
                            validUntilTitle.setText(String.format("%02d : %02d : %02d", 0, 0, 0));
                        }
                    });
                    // Stops the Timer and its thread. The map entry stays until the view is
                    // rebound or garbage collected.
                    timer.cancel();
                }
            }
        }, 0, 1000);
    }
}
