/*
 * Display logic for one campaign, built on Campaign directly rather than on the shared row
 * view-model base. Instance getters work out the button state, the text color resource, the status
 * icon and whether the icon shows, all from status and expiredIn. Status "finishing" takes
 * priority over expiry in each of these getters. They call equals on the status, so it must not be
 * null there, while the static time helper accepts a null status. The static helpers set the time,
 * reward and action text on a given TextView.
 */
package com.peltelin.likery.ui.modules.viewmodel;

import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.Campaign;

public class OfferDetailsVM extends BaseObservable {
    private Campaign data;

    public OfferDetailsVM(Campaign data) {
        this.data = data;
    }

    public Campaign getData() {
        return data;
    }

    public String getImgUrl() {
        // Switching on a String throws on null, so the service must be set. The three known keys
        // map to fixed image URLs, and any other value is returned unchanged as the URL.
        switch (data.getService()) {
            case "vk":
                return "https://lh3.googleusercontent.com/8OiHVtg9BUN9Ms3LjD7RBhWGimOBSUoo7hdPymXcl-nIXeqA3C6La7qK59squ-emgQ=w200-rw";
            case "fb":
                return "https://lh3.googleusercontent.com/ZZPdzvlpK9r_Df9C3M7j1rNRi7hhHRvPhlklJ3lfi5jk86Jd1s0Y5wcQ1QgbVaAP5Q=w200-rw";
            case "youtube":
                return "https://lh3.googleusercontent.com/Ned_Tu_ge6GgJZ_lIO_5mieIEmjDpq9kfgD05wapmvzcInvT4qQMxhxq_hEazf8ZsqA=w200-rw";
        }
        return data.getService();
    }

    public static void getReward(TextView tv, float reward) {
        String str = Utils.format(tv.getContext(), R.string.reward_for_offer, Utils.roundDown_2f(reward));
        tv.setText(str);
    }

    public static void getLeftTime(TextView tv, long leftTime, String status) {
        String str;
        // "finishing" shows the done text whatever time is left.
        if (status != null && status.equals("finishing")) {
            str = Utils.getString(tv.getContext(), R.string.done);
        } else {
            if (leftTime <= 0) {
                str = Utils.getString(tv.getContext(), R.string.expired);
            } else {
                int seconds = (int) leftTime;

                int mins = seconds / 60;
                int sec = seconds % 60;

                String time;
                // Same single-unit rule as the active offer row: for example, 90 seconds gives "1
                // minute" and 30 gives "30 seconds".
                if (mins != 0) {
                    time = Utils.getPluralString(tv.getContext(), R.plurals.minute, mins);
                } else {
                    time = Utils.getPluralString(tv.getContext(), R.plurals.second, sec);
                }
                str = Utils.format(tv.getContext(), R.string.expire_in_s, time);
            }
        }
        tv.setText(str);
    }

    public boolean isBtnEnabled() {
        // A finishing campaign keeps the button disabled even with time left; otherwise the button
        // is enabled only while expiredIn is positive.
        if (data.getStatus().equals("finishing")) return false;
        return data.getExpiredIn() > 0;
    }

    @Bindable
    public int getTextLeftColor() {
        // Returns color resource ids, not resolved color values, so whatever applies them must
        // resolve them first.
        if (data.getStatus().equals("finishing")) return R.color.statusOk;
        if (data.getExpiredIn() <= 0) return R.color.statusError;
        return R.color.primaryTextBlack;
    }

    public int getStatusIcon() {
        // Finishing, or active with time left, gives the check icon; active and expired gives the
        // error icon; any other status gives the avatar drawable.
        if (data.getStatus().equals("finishing")) return R.drawable.ic_check_green;
        else if (data.getStatus().equals("active") && data.getExpiredIn() > 0)
            return R.drawable.ic_check_green;
        else if (data.getStatus().equals("active") && data.getExpiredIn() <= 0)
            return R.drawable.ic_error;
        return R.drawable.ic_avatar;
    }

    public boolean getIconVisibility() {
        // The icon shows for finishing and hides whenever time remains. Otherwise it shows: active
        // with 0 left shows the error icon, and an unknown status with 30 left is hidden.
        if (data.getStatus().equals("finishing")) return true;
        else if (data.getStatus().equals("active") && data.getExpiredIn() > 0) return false;
        else if (data.getExpiredIn() > 0) return false;
        return true;
    }

    public static void getActionName(TextView tv, String action) {
        // A null or unknown action leaves the empty string resource in the view.
        int actionName = R.string.empty;
        if (action != null)
            switch (action) {
                case "like":
                    actionName = R.string.like;
                    break;
                case "repost":
                    actionName = R.string.repost;
                    break;
                case "members":
                    actionName = R.string.join_the_group;
                    break;
            }
        tv.setText(actionName);
    }
}
