/*
 * View model for an active offer row. It casts the wrapped Realm object to ActiveSocialOffer and
 * looks up the image URL by the offer's service key. Its static helpers take a TextView and a raw
 * value and set the localized service name, the reward or the remaining-time text.
 */
package com.peltelin.likery.ui.modules.viewmodel;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.ActiveSocialOffer;
import com.peltelin.likery.models.SocialService;

import io.realm.RealmObject;

public class ActiveOfferVM extends BaseViewModel {
    public ActiveOfferVM(RealmObject data) {
        super(data);
    }

    @Override
    public ActiveSocialOffer getData() {
        return (ActiveSocialOffer) super.getData();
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
            // leftTime is read as a count of seconds.
            int seconds = (int) leftTime;

            int mins = seconds / 60;
            int sec = seconds % 60;

            String time;
            // Shows only one unit: whole minutes when at least 60 seconds remain, otherwise
            // seconds. For example, 125 gives "2 minutes" and drops the 5 seconds, and 45 gives
            // "45 seconds". Minutes have no cap, so 7200 gives 120 minutes.
            if (mins != 0) {
                time = Utils.getPluralString(tv.getContext(), R.plurals.minute, mins);
            } else {
                time = Utils.getPluralString(tv.getContext(), R.plurals.second, sec);
            }
            str = Utils.format(tv.getContext(), R.string.expire_in_s, time);
        }
        tv.setText(str);
    }
}
