/*
 * View model for an offer being checked, casting the wrapped object to ProcessingOffer. Like the
 * other offer rows it gives the image URL, service name and reward text. Its countdown shows only
 * the largest nonzero unit, from days down to seconds, with the check-specific expiry text.
 */
package com.peltelin.likery.ui.modules.viewmodel;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.ProcessingOffer;
import com.peltelin.likery.models.SocialService;

import io.realm.RealmObject;

public class ProcessOfferVM extends BaseViewModel {
    public ProcessOfferVM(RealmObject data) {
        super(data);
    }

    @Override
    public ProcessingOffer getData() {
        return (ProcessingOffer) super.getData();
    }

    public static void setServiceName(TextView tv, String service) {
        tv.setText(SocialService.getServiceNameRes(service));
    }

    public String getImgUrl() {
        return SocialService.getImgUrl(getData().getService());
    }

    public static void getReward(TextView tv, float reward) {
        String str = Utils.format(tv.getContext(), R.string.reward_f, Utils.roundDown_2f(reward));
        tv.setText(str);
    }

    public static void getLeftTime(AppCompatTextView tv, long leftTime) {
        String str;
        if (leftTime <= 0) {
            str = Utils.getString(tv.getContext(), R.string.expired);
        } else {
            int seconds = (int) leftTime;

            // Each unit is a total, not a remainder, and the first nonzero one wins. For example,
            // 90000 seconds gives days=1 and hours=25, so it shows "1 day"; 5400 gives hours=1, so
            // "1 hour"; 59 gives "59 seconds".
            int days = seconds / (60 * 60 * 24);
            int hours = seconds / (60 * 60);
            int mins = seconds / 60;
            int sec = seconds % 60;

            String time;
            if (days != 0) {
                time = Utils.getPluralString(tv.getContext(), R.plurals.days, days);
            } else if (hours != 0) {
                time = Utils.getPluralString(tv.getContext(), R.plurals.hour, hours);
            } else if (mins != 0) {
                time = Utils.getPluralString(tv.getContext(), R.plurals.minute, mins);
            } else {
                time = Utils.getPluralString(tv.getContext(), R.plurals.second, sec);
            }
            // Uses a different format string from the active offer row, so this countdown reads as
            // time left for checking.
            str = Utils.format(tv.getContext(), R.string.checking_expire_in_s, time);
        }

        tv.setText(str);
    }
}
