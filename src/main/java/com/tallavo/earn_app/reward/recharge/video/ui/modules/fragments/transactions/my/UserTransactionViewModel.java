/*
 * Wraps one UserTransaction row and exposes display values for data binding: a color resource that
 * depends on whether the row is a debit, a relative time string built from the update timestamp,
 * and a formatted amount. Credits get a "+ " prefix. Whole-number or three-decimal formatting
 * depends on the configured app name.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.my;

import android.text.format.DateUtils;

import androidx.databinding.Bindable;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Transaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModel;

import io.realm.RealmObject;

import java.text.DecimalFormat;

public class UserTransactionViewModel extends BaseViewModel {

    public UserTransactionViewModel(RealmObject data) {
        super(data);
    }

    /**
     * The constructor accepts any RealmObject, so wrapping anything other than a UserTransaction
     * fails with ClassCastException on the first getter.
     */
    @Override
    public UserTransaction getData() {
        return (UserTransaction) super.getData();
    }

    @Bindable
    public int getTextColor(){
        // Returns a color resource id, not a resolved color: the error color for debits and the
        // plus color for credits.
        if (getData().isDebit()){
            return R.color.statusError;
        }else {
            return R.color.colorPayPlus;
        }
    }

    @Bindable
    public String getRelativeDate(){
    // updatedAt is in seconds and is multiplied by 1000 to get milliseconds, then measured against
    // Utils.getRightTime() with seconds as the smallest unit, so an update 120 seconds ago reads
    // as about "2 minutes ago".
    return (String) DateUtils.getRelativeTimeSpanString(getData().getUpdatedAt() * 1000L, Utils.getRightTime(), DateUtils.SECOND_IN_MILLIS);
    }

    @Bindable
    public String getAmountString(){
        DecimalFormat numberFormat;
        // With "####" the fraction is dropped, so 12.345 prints "12". With "####.###" up to three
        // decimals are kept and trailing zeros are dropped, so 12.5 prints "12.5".
        if (Config.getAppName().equals("EASY_CASH")){
            numberFormat = new DecimalFormat("####");
        }else {
            numberFormat = new DecimalFormat("####.###");
        }
        // Debits are shown without any sign; credits are prefixed with "+ ".
        if (getData().isDebit()){
        return numberFormat.format(Utils.roundDown_3f(getData().getAmount()));
        }else {
            // For this app name, referral payouts keep up to three decimals even though other
            // amounts are shown as whole numbers.
            if (Config.getAppName().equals("EASY_CASH") && getData().getType() == Transaction.TYPE_REFERRAL_PAYOUT){
                return "+ " + new DecimalFormat("####.###").format(Utils.roundDown_3f(getData().getAmount()));
            }
            return "+ " + numberFormat.format(Utils.roundDown_3f(getData().getAmount()));
        }

    }
}
