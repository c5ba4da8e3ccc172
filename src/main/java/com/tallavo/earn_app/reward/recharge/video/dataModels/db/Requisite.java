/*
 * Describes one payout method, keyed by its type string, filled from JSON through the Gson
 * annotations and stored in Realm, and turns an entered account value into a request field. Every
 * type-dependent method switches on the type field against the string constants below. Each switch
 * keeps its own list, so a type known to one method can fall to the default in another.
 * getInputPrefix and getHint give text for input, validate checks the entered value, and getData
 * builds a one-entry map whose key comes from getFieldName and whose value is getPrefix plus the
 * text. getData never calls validate, so any check must come from the caller first.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import android.util.Patterns;

import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Requisite extends RealmObject implements Serializable {
    /**
     * Type keys. Each switch below compares type against these with String equality, so matching
     * is exact and case-sensitive.
     */
    public static final String QIWI = "qiwi";
    public static final String YANDEX = "yandex";
    public static final String TELE2 = "tele2";
    public static final String YOTA = "yota";
    public static final String MTS = "mts";
    public static final String MEGAFON = "megafon";
    public static final String BEELINE = "beeline";
    public static final String WEBMONEY = "webmoney";
    public static final String WEBMONEY_USD = "webmoneyusd";
    public static final String WEBMONEY_WMP_RUB = "webmoney_wmp";
    public static final String STEAM = "steam";
    public static final String PAYPAL_USD = "paypal_usd";
    public static final String PAYPAL_RUB = "paypal_rub";
    public static final String SKRILL_USD = "skrill_usd";
    public static final String PAYEER_USD = "payeer_usd";
    public static final String PAYEER_EUR = "payeer_eur";
    public static final String ADVCASH_USD = "advcash_usd";
    public static final String ADVCASH_EUR = "advcash_eur";
    public static final String SPOTIFY_USD = "spotify_usd";
    public static final String AIRTEL_INR = "airtel_inr";
    public static final String IDEA_INR = "idea_inr";
    public static final String RELIANCE_GSM_INR = "reliance_gsm_inr";
    public static final String TIM_BRL = "tim_brl";
    public static final String VIVO_BRL = "vivo_brl";
    public static final String CLARO_BRL = "claro_brl";
    public static final String NEXTEL_BRL = "nextel_brl";

    /**
     * Codes that getCurrencySymbol matches against currencyCode.
     */
    public static final String CURR_RUB = "RUB";
    public static final String CURR_USD = "USD";
    public static final String CURR_EUR = "EUR";
    public static final String CURR_INR = "INR";
    public static final String CURR_BRL = "BRL";

    /**
     * Codes returned by getPaySystemType, which gives -1 for any type it does not list.
     */
    @Ignore
    public static final int WALLET = 0;
    @Ignore
    public static final int PHONE = 1;
    @Ignore
    public static final int ACCOUNT = 2;
    @Ignore
    public static final int EMAIL = 3;

    /**
     * Primary key, so Realm holds at most one Requisite per type string. Every switch below reads
     * it and throws NullPointerException if it is null.
     */
    @Expose
    @SerializedName("type")
    @PrimaryKey
    private String type;
    /**
     * Stored as a RealmList, and areOptionsExist needs it to be non-null.
     */
    @Expose
    @SerializedName("options")
    private RealmList<Integer> options;
    @Expose
    @SerializedName("coefficient")
    private float coefficient;
    @Expose
    @SerializedName("withdrawal_threshold")
    private float withdrawalThreshold;
    @Expose
    @SerializedName("data")
    private RequisiteData data;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * The six-argument constructor does not set this. getCurrencySymbol switches on it, so it must
     * be non-null before that call.
     */
    @Expose
    @SerializedName("currency_code")
    private String currencyCode;
    @Expose
    @SerializedName("title")
    private String title;

    public Requisite() {
    }

    /**
     * Leaves currencyCode and title null. title has no setter, so it is filled only by
     * deserialization.
     */
    public Requisite(String type, RealmList<Integer> options, float coefficient, float withdrawalThreshold, String icon, RequisiteData data) {
        this.type = type;
        this.options = options;
        this.coefficient = coefficient;
        this.withdrawalThreshold = withdrawalThreshold;
        this.data = data;
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Integer> getOptions() {
        return options;
    }

    public void setOptions(RealmList<Integer> options) {
        this.options = options;
    }

    public float getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(float coefficient) {
        this.coefficient = coefficient;
    }

    public float getWithdrawalThreshold() {
        return withdrawalThreshold;
    }

    public void setWithdrawalThreshold(float withdrawalThreshold) {
        this.withdrawalThreshold = withdrawalThreshold;
    }

    public RequisiteData getData() {
        return data;
    }

    public void setData(RequisiteData data) {
        this.data = data;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        // Leaves icon, currencyCode and title out of the text.
        return new ToStringBuilder(this)
                .append("type", type)
                .append("options", options)
                .append("coefficient", coefficient)
                .append("withdrawalThreshold", withdrawalThreshold)
                .append("RequisiteData", data)
                .toString();
    }

    public String getTitle() {
        return title;
    }

    /**
     * This whitelist is separate from getPaySystemType. YOTA, PAYEER_USD, the ADVCASH types and
     * the INR and BRL types all get a pay-system code but return false here. A null type throws
     * NullPointerException.
     */
    public static boolean isSupport(String type) {
        switch (type) {
            case QIWI:
            case MTS:
            case MEGAFON:
            case TELE2:
            case BEELINE:
            case YANDEX:
            case WEBMONEY:
            case STEAM:
            case WEBMONEY_USD:
            case PAYPAL_USD:
            case PAYPAL_RUB:
                return true;
        }
        return false;
    }

    public int getPaySystemType() {
        return getPaySystemType(type);
    }

    /**
     * Groups types by the kind of identifier they take. QIWI maps to WALLET here, although
     * getFieldName sends it under phone. Unlisted types such as SKRILL_USD, PAYEER_EUR or
     * WEBMONEY_WMP_RUB give -1.
     */
    private static int getPaySystemType(String type) {
        switch (type) {
            case Requisite.MTS:
            case Requisite.MEGAFON:
            case Requisite.TELE2:
            case Requisite.BEELINE:
            case Requisite.YOTA:
            case Requisite.AIRTEL_INR:
            case Requisite.IDEA_INR:
            case Requisite.RELIANCE_GSM_INR:
            case Requisite.TIM_BRL:
            case Requisite.VIVO_BRL:
            case Requisite.CLARO_BRL:
            case Requisite.NEXTEL_BRL:
                return PHONE;

            case Requisite.STEAM:
                return ACCOUNT;

            case Requisite.PAYPAL_RUB:
            case Requisite.PAYPAL_USD:
            case Requisite.ADVCASH_EUR:
            case Requisite.ADVCASH_USD:
                return EMAIL;

            case Requisite.QIWI:
            case Requisite.YANDEX:
            case Requisite.WEBMONEY:
            case Requisite.WEBMONEY_USD:
            case Requisite.PAYEER_USD:
                return WALLET;

            default:
                return -1;
        }
    }

    /**
     * A known code returns its symbol with a leading space, so USD gives " $". Any other code is
     * returned unchanged, with no space added.
     */
    public String getCurrencySymbol() {
        switch (currencyCode) {
            case CURR_RUB:
                return " \u0420";
            case CURR_USD:
                return " $";
            case CURR_EUR:
                return " €";
            case CURR_INR:
                return " Rs";
            case CURR_BRL:
                return " R$";
            default:
                return currencyCode;
        }
    }

    /**
     * Key used by getData. QIWI, MTS, MEGAFON, TELE2, BEELINE and YOTA use phone, while the INR
     * and BRL types use wallet. SKRILL_USD and SPOTIFY_USD fall to the default and get an empty
     * key.
     */
    public String getFieldName() {
        switch (type) {
            case QIWI:
            case MTS:
            case MEGAFON:
            case TELE2:
            case BEELINE:
            case YOTA:
                return "phone";

            case YANDEX:
            case WEBMONEY:
            case WEBMONEY_USD:
            case WEBMONEY_WMP_RUB:
            case STEAM:
            case PAYEER_USD:
            case PAYEER_EUR:
            case PAYPAL_USD:
            case ADVCASH_EUR:
            case ADVCASH_USD:
            case PAYPAL_RUB:
            case AIRTEL_INR:
            case IDEA_INR:
            case RELIANCE_GSM_INR:
            case TIM_BRL:
            case VIVO_BRL:
            case CLARO_BRL:
            case NEXTEL_BRL:
                return "wallet";

            default:
                return "";
        }
    }

    /**
     * getData puts this in front of the stored value. Phone types get "+", WEBMONEY_WMP_RUB and
     * the Payeer types get "P", and the two WebMoney wallets get "R" or "Z". YOTA uses the phone
     * field but gets no prefix.
     */
    public String getPrefix() {
        switch (type) {
            case QIWI:
            case MTS:
            case MEGAFON:
            case TELE2:
            case BEELINE:
                return "+";

            case WEBMONEY_WMP_RUB:
            case PAYEER_USD:
            case PAYEER_EUR:
                return "P";

            case WEBMONEY:
                return "R";
            case WEBMONEY_USD:
                return "Z";

            default:
                return "";
        }
    }

    /**
     * For phone types this differs from getPrefix: it gives "+7", while getData adds only "+".
     * validate expects an 11-character value for these types, such as 79001234567, and getData
     * turns that into +79001234567.
     */
    public String getInputPrefix() {
        switch (type) {
            case QIWI:
            case MTS:
            case MEGAFON:
            case TELE2:
            case BEELINE:
                return "+7";

            case WEBMONEY:
                return "R";
            case WEBMONEY_USD:
                return "Z";

            default:
                return "";
        }

    }

    /**
     * Only YANDEX has a hint. Every other type gets an empty string.
     */
    public String getHint() {
        switch (type) {
            case YANDEX:
                return "номер кошелька";
            default:
                return "";
        }
    }

    /**
     * Length checks count the raw value, before getData adds its prefix. For WEBMONEY,
     * 123456789012 (12 characters) passes and becomes R123456789012. Types not listed, such as
     * SPOTIFY_USD or WEBMONEY_WMP_RUB, always fail. A null value throws NullPointerException for
     * every listed type.
     */
    public boolean validate(String value) {
        Utils.p("validate " + value + " type " + type);
        switch (type) {
            case MTS:
            case MEGAFON:
            case TELE2:
            case BEELINE:
            case YOTA:
                // Exactly 11 characters, for example 79001234567.
                return value.length() == 11;
            case QIWI: {
                // Between 11 and 14 characters, both limits included.
                return value.length() >= 11 && value.length() <= 14;
            }

            case YANDEX: {
                return value.length() >= 12 && value.length() <= 20;
            }

            case WEBMONEY:
            case WEBMONEY_USD:
                return value.length() == 12;

            // The PayPal cases fall through to the Android email-pattern check used for the
            // ADVCASH types.
            case PAYPAL_USD:
            case PAYPAL_RUB:

            case ADVCASH_EUR:
            case ADVCASH_USD:
                return Patterns.EMAIL_ADDRESS.matcher(value).matches();

            case STEAM:
            case SKRILL_USD:
                return value.length() > 0;

            case PAYEER_USD:
            case PAYEER_EUR:
                // Between 7 and 15 characters, both limits included.
                return value.length() >= 7 && value.length() <= 15;

            case AIRTEL_INR:
            case IDEA_INR:
            case RELIANCE_GSM_INR:
            case TIM_BRL:
            case VIVO_BRL:
            case CLARO_BRL:
            case NEXTEL_BRL:
                // Between 7 and 25 characters, because the lower bound is exclusive.
                return value.length() > 6 && value.length() <= 25;

            default:
                return false;
        }
    }

    /**
     * Always returns exactly one entry. For QIWI with 79001234567 the map is {phone=+79001234567}.
     * A type with no field name gets an empty key.
     */
    public Map<String, String> getData(String value) {
        Map<String, String> map = new HashMap<>();
        map.put(getFieldName(), getPrefix() + value);
        return map;
    }

    /**
     * True only when options is valid and holds at least one element. A null options list throws
     * NullPointerException.
     */
    public boolean areOptionsExist() {
        return options.isValid() && options.size() > 0;
    }
}
