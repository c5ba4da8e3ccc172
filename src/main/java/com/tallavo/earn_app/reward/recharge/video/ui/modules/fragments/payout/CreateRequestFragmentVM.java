/*
 * Wraps a Requisite payout method and turns its type string into the labels, hints, visibility
 * flags, keyboard types and input masks that the request form shows, and checks what the user
 * enters. The instance methods all read the wrapped Requisite through getData. The static helpers
 * take the type string directly and work on a given view. validateWalletOrAcc calls validateLength
 * and then applies an extra prefix rule for yandex, returning a string resource id, or 0 when the
 * input passes.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout;

import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Patterns;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModel;

import io.realm.RealmObject;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class CreateRequestFragmentVM extends BaseViewModel {
    public CreateRequestFragmentVM(RealmObject data) {
        super(data);
    }

    @Override
    public Requisite getData() {
        return (Requisite)super.getData();
    }

    /**
     * Operator types give the "operator" label and wallet-like types give the "wallet" label. Any
     * type not listed falls back to the requisite's own title.
     */
    public String getPaySystemType(){
        switch (getData().getType()){
            case "mts":
            case "megafon":
            case "tele2":
            case "beeline":
            case "yota":
            case "airtel_inr":
            case "idea_inr":
            case "reliance_gsm_inr":
            case "tim_brl":
            case "vivo_brl":
            case "claro_brl":
            case "nextel_brl":
                return Utils.getString(R.string.operator);
            case "qiwi":
            case "webmoney":
            case "webmoneyusd":
            case "webmoney_wmp":
            case "steam":
            case "paypal_usd":
            case "paypal_rub":
            case "payeer_usd":
            case "advcash_usd":
            case "advcash_eur":
            case "yandex":
                return Utils.getString(R.string.wallet);
            default:return getData().getTitle();
        }
    }

    /**
     * Types that take an email address (paypal and advcash) get the email hint. Yandex gets its
     * own hint string, separate from the other wallets.
     */
    public String getHintText(){
        switch (getData().getType()){
            case "mts":
            case "megafon":
            case "tele2":
            case "beeline":
            case "yota":
            case "airtel_inr":
            case "idea_inr":
            case "reliance_gsm_inr":
            case "tim_brl":
            case "vivo_brl":
            case "claro_brl":
            case "nextel_brl":
                return Utils.getString(R.string.phone_number);
            case "qiwi":
            case "webmoney":
            case "webmoneyusd":
            case "webmoney_wmp":
            case "steam":
            case "payeer_usd":
                return Utils.getString(R.string.wallet);
            case "paypal_usd":
            case "paypal_rub":
            case "advcash_usd":
            case "advcash_eur":
                return Utils.getString(R.string.email);
            case "yandex":
                return Utils.getString(R.string.wallet_not_card);
                default: return getData().getTitle();
        }
    }

    public String getDescription(){
        // Builds the title followed by the minimum-payout text in parentheses, with the withdrawal
        // threshold formatted into the min_pay_out string.
        return getData().getTitle() +" ("+ Utils.format(R.string.min_pay_out,getData().getWithdrawalThreshold())+")";
    }

    public boolean isSelectCardWrapperVisible(){
        return getData().areOptionsExist();
    }

    public boolean isConversionWrapperVisible(){
        // reliance_gsm_inr and skrill_usd show the conversion block even when card options exist.
        // isWalletInputVisible uses the same condition.
        return !getData().areOptionsExist() || getData().getType().equals("reliance_gsm_inr") || getData().getType().equals("skrill_usd");
    }

    public boolean isAmountVisible(){
        return !getData().areOptionsExist();
    }

    public boolean isWalletInputVisible(){
        return !getData().areOptionsExist() || getData().getType().equals("reliance_gsm_inr") || getData().getType().equals("skrill_usd");
    }

    public boolean isConversationNeed(){
        // This is an exact float comparison, so only a coefficient of exactly 1.0 counts as
        // needing no conversion. A coefficient of 0.5 returns true.
        return getData().getCoefficient()!= 1.0F;
    }

    public String getAmountHeaderText(){
        // Currency codes that are not listed are shown as the raw code itself; for example "GBP"
        // displays as "GBP".
        switch (getData().getCurrencyCode()){
            case "RUB": return Utils.getString(R.string.amount_in_rub);
            case "USD": return Utils.getString(R.string.amount_payout_curr);
            case "EUR": return Utils.getString(R.string.amount_in_eur);
            case "INR": return Utils.getString(R.string.amount_in_inr);
            case "BRL": return Utils.getString(R.string.amount_in_brl);

            default:
                return getData().getCurrencyCode();
        }
    }

    /**
     * Returns a resource id rather than a string. Every currency other than RUB gets the
     * payout-currency header.
     */
    public int getCardAmountHeaderText(){
        if(getData().getCurrencyCode().equals("RUB")) {
            return R.string.amount_in_rub;
        } else {
            return R.string.amount_payout_curr;
        }
    }

    /**
     * Switches on the type that is passed in, not on the wrapped requisite's type. The _inr and
     * _brl types, and any unlisted type, use the requisite's title.
     */
    public String getTitle(String type){
        switch (type){
            case "mts":return Utils.getString(R.string.operator_mts);
            case "megafon":return Utils.getString(R.string.operator_megafon);
            case "tele2":return Utils.getString(R.string.operator_tele_2);
            case "beeline":return Utils.getString(R.string.operator_beline);
            case "airtel_inr":
            case "idea_inr":
            case "reliance_gsm_inr":
            case "tim_brl":
            case "vivo_brl":
            case "claro_brl":
            case "nextel_brl":return getData().getTitle();

            case "qiwi":return Utils.getString(R.string.wallet_qiwi);
            case "yandex":return Utils.getString(R.string.wallet_yandex);
            case "webmoney":return Utils.getString(R.string.wallet_webmoney);
            case "webmoneyusd":
                return Utils.getString(R.string.wallet_webmoney_z);
            case "steam":return Utils.getString(R.string.steam);
            case "yota":return Utils.getString(R.string.yota);

            case "paypal_usd":
            case "paypal_rub":
                return Utils.getString(R.string.paypal);
            default:
                return getData().getTitle();
        }
    }

    public String getPrefixText(){
        String type = getData().getType();
        // Only these types show the requisite's prefix; every other type gets an empty prefix.
        if(type.equals("paypal_usd") ||
                type.equals("paypal_rub") ||
                type.equals("steam") ||
                type.equals("qiwi") ||
                type.equals("webmoney") ||
                type.equals("webmoneyusd") ||
                type.equals("webmoney_wmp") ||
                type.equals("payeer_usd") ||
                type.equals("payeer_eur")){
            return getData().getPrefix();
        } else {
            return "";
        }
    }

    /**
     * A null type leaves the view untouched. Operator types and yandex get a phone keypad, the
     * numeric wallets are limited to the digits 0–9, and the email-style accounts get an email
     * keyboard.
     */
    public static void walletInputType(AutoCompleteTextView view, String type){
        if(type==null)return;

        switch (type) {
            case "mts":
            case "megafon":
            case "tele2":
            case "beeline":
            case "yandex":
            case "yota":
            case "airtel_inr":
            case "idea_inr":
            case "reliance_gsm_inr":
            case "tim_brl":
            case "vivo_brl":
            case "claro_brl":
            case "nextel_brl":
                view.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "qiwi":
            case "webmoney":
            case "webmoneyusd":
            case "webmoney_wmp":
            case "payeer_usd":
                view.setInputType(InputType.TYPE_CLASS_NUMBER);
                view.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;
            case "steam":
            case "paypal_usd":
            case "paypal_rub":
            case "advcash_usd":
            case "advcash_eur":
            case "skrill_usd":
                view.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            default: view.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public static void setMaskInTextView(EditText view, String type){
        // The type must be non-null here because getMask switches on it. Types without a mask get
        // neither a watcher nor a prefill.
        if(type ==null)return;
        if (getMask(type) != null) {
            try {
                // Each underscore becomes a digit slot and the other characters stay fixed.
                // createTerminated stops input once the last slot is filled, and installOnAndFill
                // writes the fixed characters into the view.
                Slot[] slots = new UnderscoreDigitSlotsParser().parseSlots(getMask(type));
                MaskImpl mask = MaskImpl.createTerminated(slots);

                MaskFormatWatcher maskFormatWatcher = new MaskFormatWatcher(mask);
                maskFormatWatcher.installOnAndFill(view);
            } catch (IllegalArgumentException ignore){}
            // The prefill is still applied when mask parsing throws, since that exception is
            // swallowed above.
            String pref = getInputPrefill(type);
            view.setText(pref);
        }
    }

    /**
     * The operator mask has 10 digit slots after the fixed "+7". The yandex mask has 5+4+4+4+3 =
     * 20 slots, which matches the 20-character upper bound in validateLength.
     */
    public static String getMask(String type){
        switch (type) {
            case "mts":
            case "megafon":
            case "tele2":
            case "beeline":
            case "yota":
                return "+7 (___) ___-__-__";
            case "yandex":
                return "_____ ____ ____ ____ ___";
            default:
                return null;
        }
    }

    /**
     * A length failure picks its message from payoutMethodType, not from type. If the length
     * passes, only yandex gets a further check. For example, a 15-character yandex value that
     * starts with "41002" returns yandex_input_error.
     */
    public int validateWalletOrAcc(String wallet, String type, int payoutMethodType){
        boolean valid = validateLength(wallet,type);
        int err = 0;
        if(valid){
            if(type.equals("yandex") && !wallet.startsWith("41001")){
                err = R.string.yandex_input_error;
            }
        } else {
            switch (payoutMethodType){
                case Requisite.WALLET: err = R.string.incorrect_wallet;break;
                case Requisite.PHONE: err = R.string.incorrect_phone;break;
                case Requisite.ACCOUNT: err = R.string.incorrect_account;break;
                case Requisite.EMAIL: err = R.string.incorrect_email;break;
                default:err = R.string.incorrect_input;
            }
        }
        return err;
    }

    public boolean validateLength(String wallet, String type){
        Utils.p("validate "+wallet+" type "+type);
        // Both arguments must be non-null. The ranges are inclusive: qiwi accepts 11 to 14
        // characters, and the _inr and _brl types accept 7 to 25. Unlisted types always fail, so
        // validateWalletOrAcc reports an error for them.
        switch (type) {
            case "mts":
            case "megafon":
            case "tele2":
            case "beeline":
            case "yota":
                return wallet.length()==11;
            case "qiwi":
                return wallet.length()>=11&&wallet.length()<=14;
            case "steam":
                return wallet.length()>0;
            case "yandex":
                return wallet.length()>=12&&wallet.length()<=20;
            case "webmoney":
            case "webmoneyusd":
            case "webmoney_wmp":
                return wallet.length()==12;
            case "payeer_usd":
            case "payeer_eur":
                return wallet.length()>=7&&wallet.length()<=15;
            case "paypal_usd":
            case "paypal_rub":
            case "advcash_usd":
            case "advcash_eur":
                return Patterns.EMAIL_ADDRESS.matcher(wallet).matches();
            case "skrill_usd":
                return wallet.length()>0;
            case "airtel_inr":
            case "idea_inr":
            case "reliance_gsm_inr":
                return wallet.length()>6 && wallet.length()<=25;
            case "tim_brl":
            case "vivo_brl":
            case "claro_brl":
            case "nextel_brl":
                return wallet.length()>6 && wallet.length()<=25;

            default:return false;
        }
    }

    /**
     * Only yandex has a prefill, "41001", the same prefix that validateWalletOrAcc requires. Every
     * other type returns null.
     */
    public static String getInputPrefill(String type){
        switch (type){
            case "yandex":return "41001";
            default:return null;
        }
    }
}
