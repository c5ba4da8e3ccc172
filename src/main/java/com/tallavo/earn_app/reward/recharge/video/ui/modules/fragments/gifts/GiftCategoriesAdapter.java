/*
 * Binds a live Realm collection of gift categories into a vertical list. Each row holds a nested
 * horizontal list of that category's gifts and a "valid until" label. A category ending more than
 * a day away shows a date. One ending within a day shows an hh:mm:ss countdown, driven by a
 * java.util.Timer owned by the row's view holder. Attach and detach callbacks stop the timer while
 * a row is off screen and resume it from the stored end time. Gift clicks and the "show all"
 * button hand new fragments, carrying userToken, to the FragmentReplacer.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftCategoryItemBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftItemForCategoryBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift.BuyGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class GiftCategoriesAdapter extends RealmRecyclerViewAdapter<GiftCategory, GiftCategoriesAdapter.GiftCategoryViewHolder> {
    private static final String TAG = GiftCategoriesAdapter.class.getSimpleName();
    private String userToken;
    /**
     * Stays null until setFragmentReplacer is called, and clicks are ignored while it is null.
     */
    private FragmentReplacer fragmentReplacer;

    public GiftCategoriesAdapter(String userToken, OrderedRealmCollection<GiftCategory> data) {
        // The two true flags turn on auto-update and update-on-modification, so the list redraws
        // when categories are added, removed or changed in Realm. A redraw rebinds rows, which
        // restarts their timers.
        super(data, true, true);
        this.userToken = userToken;
    }

    public void setFragmentReplacer(FragmentReplacer fragmentReplacer) {
        this.fragmentReplacer = fragmentReplacer;
    }

    @NonNull
    @Override
    public GiftCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftCategoryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gift_category_item, parent, false);
        return new GiftCategoryViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCategoryViewHolder holder, int position) {
        holder.bindView(getItem(position));

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GiftCategoryViewHolder holder) {
        // The timer is stopped before the row leaves the window, so no ticks keep posting text to
        // a row that is off screen.
        holder.cancelTimer();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull GiftCategoryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Resumes the countdown from countdownEnd, which bindView recorded, after the row comes
        // back on screen.
        holder.restartTimer();
    }

    @Override
    public void onViewRecycled(@NonNull GiftCategoryViewHolder holder) {
        super.onViewRecycled(holder);
    }

    class GiftCategoryViewHolder extends RecyclerView.ViewHolder {
        GiftCategoryItemBinding itemBinding;
        /**
         * roundTimer is null while no countdown runs. countdownEnd is the absolute end time in
         * milliseconds, and 0 means this row has no countdown (a date label or no end at all).
         */
        Timer roundTimer;
        long countdownEnd;

        public GiftCategoryViewHolder(GiftCategoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void cancelTimer() {
            // Null while no countdown is running for this row.
            if (roundTimer != null) roundTimer.cancel();
            roundTimer = null;
        }

        public void restartTimer() {
            // When bindView has just started a timer and the row is then attached, this returns
            // early, so the row never runs two timers.
            if (roundTimer != null || countdownEnd == 0) return;
            // Whole seconds remaining, truncated. For example, an end 90,500 ms ahead gives 90.
            long left = (countdownEnd - Utils.getRightTime()) / 1000;
            if (left <= 0) {
                // The countdown already expired while the row was detached, so zeros are shown and
                // no timer is created.
                itemBinding.validUntilTitle.setText(String.format("%02d : %02d : %02d", 0, 0, 0));
                return;
            }
            roundTimer = new Timer();
            // A delay of 0 draws the first tick at once, then every 1000 ms.
            roundTimer.schedule(startTimer(itemBinding.validUntilTitle, left), 0, 1000);
        }

        public void bindView(GiftCategory giftCategory) {
            itemBinding.setCategoryVM(new GiftCategoryVM(giftCategory));
            // A recycled holder may still run the previous category's timer. Cancelling it and
            // clearing countdownEnd keeps old ticks out of this row.
            cancelTimer();
            countdownEnd = 0;

            if (giftCategory.getEndIn() > 0) {
                // endIn is in seconds, since it is multiplied by 1000 to get milliseconds, and
                // 86400 s is one day. For example, endIn 90000 gives 1 and a date label, while
                // endIn 3600 gives 0 and a countdown.
                if ((int) giftCategory.getEndIn() / 86400 > 0) {
                    final String time = DateUtils.formatDateTime(itemBinding.validUntilTitle.getContext(), Utils.getRightTime() + giftCategory.getEndIn() * 1000, DateUtils.FORMAT_NO_YEAR);
                    itemBinding.validUntilTitle.setText(Utils.format(R.string.until_s, time));
                } else {
                    // Stored so restartTimer can pick up the same end time after a detach and
                    // re-attach.
                    countdownEnd = Utils.getRightTime() + giftCategory.getEndIn() * 1000;
                    roundTimer = new Timer();
                    roundTimer.schedule(startTimer(itemBinding.validUntilTitle, giftCategory.getEndIn()), 0, 1000);
                }
            }

            // A new layout manager is created on each bind, because a RecyclerView needs its own
            // instance and rebinding replaces the previous one.
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(itemView.getContext());
            horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemBinding.giftsInCategoryList.setLayoutManager(horizontalLayoutManager);


            // A fresh nested adapter is built over this category's gifts on every bind. Each gift
            // is bound through a GiftVM, and a click opens BuyGiftFragment for that gift.
            CommonRVBindingAdapter.createInstance(giftCategory.getGiftsList())
                    .bindRecyclerView(itemBinding.giftsInCategoryList, R.layout.gift_item_for_category)
                    .useCustomBinding(new BindingListener<Gift, GiftItemForCategoryBinding>() {
                        @Override
                        public void onBindItem(GiftItemForCategoryBinding binding, int pos, Gift item) {
                            binding.setGiftVM(new GiftVM(item));
                        }
                    })
                    .setOnItemClickListener(new CommonRVBindingAdapter.OnItemClickListener<Gift>() {
                        @Override
                        public void onItemClick(View view, int position, Gift item) {
                            // Skips entries whose isValid() is false, and skips all clicks while
                            // no replacer has been set.
                            if (item.isValid() && fragmentReplacer != null) {
                                fragmentReplacer.onReplace(BuyGiftFragment.getInstance(item.getId(), userToken));
                            }
                        }
                    });

            itemBinding.showAllGiftsBtn.setOnClickListener(view -> {
                if (giftCategory.isValid() && fragmentReplacer != null) {
                    // Opens the full gift list filtered to this category by its id.
                    fragmentReplacer.onReplace(GiftListFragment.getInstance(GiftListFragment.TYPE_CATEGORY, giftCategory.getId(), userToken));
                }
            });

        }
    }

    /**
     * Computes its own end time from timeSec rather than reading countdownEnd. It returns null for
     * 0, but both callers pass only positive values.
     */
    private TimerTask startTimer(final TextView validUntilTitle, long timeSec) {
        if (timeSec == 0) return null;
        final long endTime = Utils.getRightTime() + timeSec * 1000;
        Utils.p(TAG, "startTimer() " + Utils.getDateFromMilliSec(endTime));
        return new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer's background thread and recomputes the remaining time
                // on each tick.
                long millisLeft = endTime - System.currentTimeMillis();
                // For example, millisLeft 3,725,000 gives hh 1, min 2, sec 5, which shows as "01 :
                // 02 : 05".
                final int hh = (int) millisLeft / (60 * 60 * 1000);
                final int min = (int) (millisLeft % (60 * 60 * 1000)) / (60 * 1000);
                final int sec = (int) ((millisLeft % (60 * 1000)) / 1000);

                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(endTime - System.currentTimeMillis());
                if (endTime >= System.currentTimeMillis()) {
                    // TextView may only be updated on the main thread, so each tick posts its text
                    // to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            validUntilTitle.setText(String.format("%02d : %02d : %02d", hh, min, sec));
                        }
                    });
                } else {

                    Utils.p(TAG, "Timer.cancel() ");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            validUntilTitle.setText(String.format("%02d : %02d : %02d", 0, 0, 0));
                        }
                    });
                    // This cancels only this TimerTask. The Timer object stays in roundTimer until
                    // cancelTimer runs.
                    this.cancel();
                }
            }
        };
    }
}
