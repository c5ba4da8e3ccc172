/*
 * View model for an offer row. It casts the wrapped Realm object to SocialOffer and takes the
 * image URL from SocialService by the offer's service key. Its static helpers set the service name
 * and the reward text on a TextView.
 */
package com.peltelin.likery.ui.modules.viewmodel;

import android.widget.TextView;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.SocialOffer;
import com.peltelin.likery.models.SocialService;

import io.realm.RealmObject;

public class OfferVM extends BaseViewModel {
    public OfferVM(RealmObject data) {
        super(data);
    }

    @Override
    public SocialOffer getData() {
        return (SocialOffer) super.getData();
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
}
