/*
 * Turns one stored MyTransaction into the text and colour that a transaction list row shows
 * through data binding. The @Bindable getters read the object wrapped by BaseViewModel. The static
 * getDescription works on any Transaction and writes the finished label straight into a TextView.
 * Amount and description formatting depend on the app name from Config and on the numeric
 * transaction type, so a type with no case in the switch falls back to the stored description.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Transaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.TransactionPayload;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModel;

import io.realm.RealmObject;

import java.text.DecimalFormat;

public class TransactionViewModel extends BaseViewModel {

    public TransactionViewModel(RealmObject data) {
        super(data);
    }

    /**
     * Narrows the object held by BaseViewModel; the constructor accepts any RealmObject, so
     * anything other than a MyTransaction fails here with a ClassCastException on first use.
     */
    @Override
    public MyTransaction getData() {
        return (MyTransaction) super.getData();
    }

    @Bindable
    public int getTextColor() {
        // Returns a colour resource id, not a resolved colour: debits take the error colour and
        // everything else takes the payout colour.
        return getData().isDebit() ? R.color.statusError : R.color.colorPayPlus;
    }

    @Bindable
    public String getRelativeDate() {
        // updatedAt is stored in seconds and is scaled to milliseconds (1,700 s becomes 1,700,000
        // ms) and measured against the time from Utils.getRightTime(); SECOND_IN_MILLIS lets spans
        // under a minute show as seconds.
        return (String) DateUtils.getRelativeTimeSpanString(getData().getUpdatedAt() * 1000L, Utils.getRightTime(), DateUtils.SECOND_IN_MILLIS);
    }

    @Bindable
    public String getAmountString() {
        // EASY_CASH shows whole numbers only, other apps up to three fraction digits with trailing
        // zeros dropped; after Utils.roundDown_3f, a value of 12.345 prints as "12" with "####"
        // and as "12.345" with "####.###".
        String format = "####";
        if (!Config.getAppName().equals("EASY_CASH")) {
            format += ".###";
        }
        DecimalFormat df = new DecimalFormat(format);
        // Debits get no sign, so only the colour from getTextColor marks them; credits are
        // prefixed with "+ ".
        if (getData().isDebit()) {
            return df.format(Utils.roundDown_3f(getData().getAmount()));
        } else {
            String prefix = "+ ";
            // Referral rewards (type 3) always keep three decimals
            if (Config.getAppName().equals("EASY_CASH") && getData().getType() == Transaction.TYPE_REFERRAL_PAYOUT) {
                df = new DecimalFormat("####.###");
            }
            return prefix + df.format(Utils.roundDown_3f(getData().getAmount()));
        }
    }

    /**
     * Builds a label per transaction type, mostly from fixed string resources; the payload is
     * optional, so every branch that reads it checks it for null first.
     */
    public static void getDescription(TextView tv, Transaction data) {
        TransactionPayload payload = data.getPayload();
        String description = "";
        switch (data.getType()) {
            case Transaction.TYPE_REFERRAL_PAYOUT:
                if (payload != null)
                    description = Utils.format(R.string.ref_reaward, payload.getName());
                else
                    description = data.getDescription();
                break;
            case Transaction.TYPE_PAID_MESSAGE:
                description = Utils.getString(R.string.paid_message);
                break;
            case Transaction.TYPE_DAILY_BONUS:
                description = Utils.getString(R.string.dailyBonus);
                break;
            case Transaction.TYPE_PARTICIPATION_BET:
                description = Utils.getString(R.string.bet_in_wheel_of_fortune);
                break;
            case Transaction.TYPE_WINNING_GAME:
                description = Utils.getString(R.string.wining_in_wheel_of_fortune);
                break;
            case Transaction.TYPE_WITHDRAWAL:
                description = Utils.getString(R.string.withdrawal_request);
                break;
            case Transaction.BUY_GIFT:
                description = Utils.getString(R.string.purchase_gift);
                break;
            case Transaction.TYPE_ADSCEND_REFUND:
                description = Utils.getString(R.string.adscend_refund);
                // The offer name is appended only when both the payload and its offer are present.
                if (payload != null && payload.getOffer() != null)
                    description += " " + Utils.format(R.string.for_s, payload.getOffer());
                break;
            case Transaction.TYPE_SUBSCRIPTION:
                description = Utils.getString(R.string.subscribtion_purchase);
                break;
            case Transaction.TYPE_POSTBACK:
                // Without a payload the stored description is used; with one, the text is
                // assembled from provider, offer and goal, and stays empty if none of them is set.
                if (payload == null)
                    description = data.getDescription();
                else {
                    String postbackText = "";
                    if (payload.getProvider() != null)
                        postbackText = Utils.format(R.string.from, payload.getProvider());
                    // An offer id of -1 means there is no id, and only then is the offer name
                    // used; when both exist, the id wins.
                    if (payload.getOfferId() != -1)
                        postbackText += Utils.format(R.string.for_offer_d, payload.getOfferId());
                    else if (payload.getOffer() != null)
                        postbackText += Utils.format(R.string.for_s, payload.getOffer());
                    if (payload.getGoal() != null) {
                        // Known goal markers are swapped for localized labels and any other goal
                        // is shown as given, always wrapped by the description_brackets format.
                        if (payload.getGoal().contains("Установка"))
                            postbackText += Utils.format(R.string.description_brackets, Utils.getString(R.string.installation));
                        else if (payload.getGoal().contains("Сохранение"))
                            postbackText += Utils.format(R.string.description_brackets, Utils.getString(R.string.save));
                        else if (payload.getGoal().contains("Запуск"))
                            postbackText += Utils.format(R.string.description_brackets, Utils.getString(R.string.launch_goal));
                        else
                            postbackText += Utils.format(R.string.description_brackets, payload.getGoal());
                    }
                    description = postbackText;

                }
                break;
            case Transaction.OPEN_CHEST_BOX:
                description = Utils.getString(R.string.opening_chestbox);
                break;
            case Transaction.TYPE_WINNING_QUIZ:
            case Transaction.TYPE_WINNING_QUIZ_FRIDAY:
                description = Utils.getString(R.string.for_winning_quiz);
                break;
            case Transaction.TYPE_REF_CODE_ACTIVATED:
                description = Utils.getString(R.string.promo_code_activation);
                break;
            case Transaction.TYPE_ADMIN_BONUS:
                // Uses the admin's text when present, else the generic reward string.
                description = data.getDescription() != null ? data.getDescription() : Utils.getString(R.string.reward);
                break;
            default:
                description = data.getDescription();
                break;
        }
        tv.setText(description);
    }
}
