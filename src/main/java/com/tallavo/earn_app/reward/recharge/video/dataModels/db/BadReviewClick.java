/*
 * Realm-persisted marker holding only a bundle id as primary key, so at most one record exists per
 * bundle id; toString renders it as JSON through Gson.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import io.realm.BadReviewClickRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class BadReviewClick extends RealmObject implements BadReviewClickRealmProxyInterface {

    @PrimaryKey
    @Expose
    private String bundleId;

    /**
     * Realm needs this no-argument constructor; the proxy check wires the context only for managed
     * copies.
     */
    public BadReviewClick() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Stores the id through realmSet$ so a managed proxy writes it to the database.
     */
    public BadReviewClick(String bundleId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$bundleId(bundleId);
    }

    public String getBundleId() {
        return realmGet$bundleId();
    }

    public void setBundleId(String bundleId) {
        realmSet$bundleId(bundleId);
    }

    @Override
    public String toString() {
        // Produces JSON such as {"bundleId":"x"}, since the field has no @SerializedName.
        return new Gson().toJson(this);
    }

    @Override
    public String realmGet$bundleId() {
        return bundleId;
    }

    @Override
    public void realmSet$bundleId(String bundleId) {
        this.bundleId = bundleId;
    }
}
