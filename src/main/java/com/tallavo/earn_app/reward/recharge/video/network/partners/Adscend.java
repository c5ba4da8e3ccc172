/*
 * Builds the offer-wall intent once in the constructor from publisher, wall and user ids;
 * startActivity launches that same intent from whichever activity is passed.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners;

import android.app.Activity;
import android.content.Intent;

import com.adscendmedia.sdk.ui.OffersActivity;
import com.tallavo.earn_app.reward.recharge.video.R;

public class Adscend extends Partner {

    private Intent intent;

    public Adscend(Activity activity, String publisherId, String offerWallId, String userId) {
        this.name = activity.getString(R.string.partner_adscend);
        alertMessage = activity.getString(R.string.adscend_warning);
        intent = OffersActivity.getIntentForOfferWall(activity.getApplicationContext(), publisherId, offerWallId, userId);
    }

    @Override
    public void startActivity(Activity context) {
        context.startActivity(intent);
    }
}
