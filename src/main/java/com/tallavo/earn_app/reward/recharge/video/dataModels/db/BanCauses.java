/*
 * Realm-persisted type and value pair, one element of a BadReview's cause list, mapped from the
 * JSON keys type and value. It has no primary key, so identical pairs can be stored more than
 * once.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.BanCausesRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class BanCauses extends RealmObject implements BanCausesRealmProxyInterface {

    /**
     * Known values for type; the field itself is a free string, so a value outside this set is
     * stored unchanged.
     */
    public static final String TYPE_EM_WORDS = "em_words";
    public static final String TYPE_BAD_CONTROLS_RATING = "bad_controls_rating";
    public static final String TYPE_BAD_GRAPHICS_RATING = "bad_graphics_rating";
    public static final String TYPE_BAD_GAMEPLAY_RATING = "bad_gameplay_rating";
    public static final String TYPE_BAD_RATING = "bad_rating";
    public static final String TYPE_BAD_WORDS = "bad_words";
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Realm requires the no-argument constructor; the proxy check wires the context only for
     * managed copies.
     */
    public BanCauses() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters go through realmGet$/realmSet$ so a managed proxy uses the database
     * instead of the fields.
     */
    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
