/*
 * Realm-persisted entry for one app, keyed by bundle id, holding the app's title and icon, a list
 * of BanCauses and a local tryCorrect flag. Gson maps the JSON keys title, icon, bundle_id and
 * payload onto the fields through @SerializedName, while fromJSON builds an entry by hand from an
 * org.json object and skips payload. toString serialises the object back to JSON with Gson.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.BadReviewRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class BadReview extends RealmObject implements BadReviewRealmProxyInterface {

    @Expose
    @SerializedName("title")
    private String appTitle;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Primary key, so storing another review with the same bundle id via copyToRealm fails;
     * copyToRealmOrUpdate replaces it.
     */
    @Expose
    @SerializedName("bundle_id")
    @PrimaryKey
    private String bundleId;
    /**
     * Filled only by Gson or setBanCauses; fromJSON leaves it null.
     */
    @Expose
    @SerializedName("payload")
    private RealmList<BanCauses> banCauses;
    /**
     * No JSON name; set locally, and fromJSON starts it at false.
     */
    private boolean tryCorrect;

    public BadReview() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAppTitle() {
        return realmGet$appTitle();
    }

    public void setAppTitle(String appTitle) {
        realmSet$appTitle(appTitle);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public String getBundleId() {
        return realmGet$bundleId();
    }

    public void setBundleId(String bundleId) {
        realmSet$bundleId(bundleId);
    }

    public RealmList<BanCauses> getBanCauses() {
        return realmGet$banCauses();
    }

    public void setBanCauses(RealmList<BanCauses> banCauses) {
        realmSet$banCauses(banCauses);
    }

    public boolean isTryCorrect() {
        return realmGet$tryCorrect();
    }

    public void setTryCorrect(boolean tryCorrect) {
        realmSet$tryCorrect(tryCorrect);
    }

    @Override
    public String toString() {
        // A default Gson does not honour @Expose, so tryCorrect is written too, under its field
        // name.
        return new Gson().toJson(this);
    }

    /**
     * Reads bundle_id, title and icon with getString, which throws JSONException when a key is
     * missing; the result is unmanaged and must be copied into Realm to persist.
     */
    public static BadReview fromJSON(JSONObject appJSON) throws JSONException {
        BadReview review = new BadReview();
        review.setBundleId(appJSON.getString("bundle_id"));
        review.setAppTitle(appJSON.getString("title"));
        review.setIcon(appJSON.getString("icon"));
        review.setTryCorrect(false);
        return review;
    }

    @Override
    public String realmGet$appTitle() {
        return appTitle;
    }

    /**
     * Raw RealmList types match the accessor interface; getBanCauses hands the list on as
     * RealmList<BanCauses>.
     */
    @Override
    public RealmList realmGet$banCauses() {
        return banCauses;
    }

    @Override
    public String realmGet$bundleId() {
        return bundleId;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public boolean realmGet$tryCorrect() {
        return tryCorrect;
    }

    @Override
    public void realmSet$appTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    @Override
    public void realmSet$banCauses(RealmList banCauses) {
        this.banCauses = banCauses;
    }

    @Override
    public void realmSet$bundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$tryCorrect(boolean tryCorrect) {
        this.tryCorrect = tryCorrect;
    }
}
