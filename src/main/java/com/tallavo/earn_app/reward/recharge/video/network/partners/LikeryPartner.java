/*
 * Initializes the Likery library in the constructor with user id and key. startActivity first sets
 * the library's locale on the activity to the app's current language, then opens the library
 * screen, so its UI follows the app language.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners;

import android.app.Activity;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.peltelin.likery.LikeryConfig;
import com.peltelin.likery.ui.modules.activity.LikeryActivity;

public class LikeryPartner extends Partner {

    public LikeryPartner(Activity activity, String userId, String key) {
        this.name = activity.getString(R.string.app_name_likery);
        this.alertMessage = activity.getString(R.string.add_accounts_and_earn);
        LikeryConfig.init(activity, userId, key);
    }

    @Override
    public void startActivity(Activity context) {
        // Must run before showActivity, so that the new screen starts with the updated locale.
        com.peltelin.likery.helpers.LocaleHelper.setLocale(context, LocaleHelper.getLanguage(context));
        LikeryActivity.showActivity(context);
    }
}
