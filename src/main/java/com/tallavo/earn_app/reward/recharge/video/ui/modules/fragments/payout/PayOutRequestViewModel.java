/*
 * Wraps a stored PayOutRequest for data binding, turning its raw fields into display text, colors
 * and clipboard actions. Status codes go through two matching switches, and the code or requisite
 * field is chosen the same way for display and for copying.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout;

import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModel;

import io.realm.RealmObject;

public class PayOutRequestViewModel extends BaseViewModel {

    public PayOutRequestViewModel(RealmObject data) {
        super(data);
    }

    @Override
    public PayOutRequest getData() {
        return (PayOutRequest) super.getData();
    }

    @Bindable
    public String getRelativeDate() {
        // createdAt is in seconds and is scaled to milliseconds before being compared with
        // Utils.getRightTime() at minute resolution; a request created 90 seconds earlier reads as
        // one minute ago.
        return (String) DateUtils.getRelativeTimeSpanString(
                getData().getCreatedAt() * DateUtils.SECOND_IN_MILLIS,
                Utils.getRightTime(),
                DateUtils.MINUTE_IN_MILLIS);
    }

    @Bindable
    public String getTextStatus() {
        // Only codes 2, 0, 99 and 10 have their own text; any other code falls through to the
        // processing string.
        switch (getData().getStatus()) {
            case 2:
                return Utils.getString(R.string.status_rejected);
            case 0:
                return Utils.getString(R.string.waiting_for_administrator);
            case 99:
                return Utils.getString(R.string.status_error);
            case 10:
                return Utils.getString(R.string.status_paid);
        }
        return Utils.getString(R.string.status_processing);
    }

    @Bindable
    public int getStatusColor() {
        // Colors follow the same codes as getTextStatus, and unknown codes share the pending color
        // with code 0.
        switch (getData().getStatus()) {
            case 2:
                return R.color.secondaryTextGrey;
            case 0:
                return R.color.statusPending;
            case 99:
                return R.color.red_flat;
            case 10:
                return R.color.statusOk;
        }
        return R.color.statusPending;
    }

    @Bindable
    public String getAmount() {
        return Utils.format(R.string.balance_f, getData().getAmount());
    }

    @Bindable
    public CharSequence getCode() {
        return Utils.fromHtml(Utils.format(R.string.card_code, getData().getCode()));
    }

    @Bindable
    public boolean getRequisiteVisibility() {
        // True when either a requisite or a card code exists, matching the fields getRequisite can
        // show.
        return (getData().getCode() != null || getData().getRequisiteData() != null);
    }

    public void copy(View view) {
        // The requisite's main field wins over the card code, the same preference getRequisite
        // uses.
        if (getData().getRequisiteData() != null) {
            Utils.copyText2Clipboard(getData().getRequisiteData().getMainField());
            Utils.showToast(R.string.copied);
        } else {
            Utils.copyText2Clipboard(getData().getCode());
            Utils.showToast(R.string.copied);
        }
    }

    @Bindable
    public String getTitle() {
        return getData().getTitle();
    }

    @Bindable
    public String getRequisite() {
        // The card-code branch renders the HTML template and keeps only the plain text, so markup
        // never reaches the bound String; null when neither field is present.
        return getData().getRequisiteData() != null ? getData().getRequisiteData().getMainField() : (getData().getCode() != null ? Utils.fromHtml(Utils.format(R.string.card_code, getData().getCode())).toString() : null);
    }


}
