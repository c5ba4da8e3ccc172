/*
 * Realm-stored partner record, filled from JSON through Gson's @Expose and @SerializedName
 * mapping, with its keys in a nested OfferProviderData. The class implements the Realm proxy
 * interface itself. Each realmGet$/realmSet$ pair reads or writes a plain field. The public
 * methods go through these accessors, so a Realm proxy subclass that overrides them serves stored
 * data. isSupported checks the name against a fixed list.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.OfferProviderRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.List;

/**
 * A partner whose offers the app shows (GET providers). PartnerManager starts the partner named here with the
 * keys in config.
 */
public class OfferProvider extends RealmObject implements OfferProviderRealmProxyInterface {

    /**
     * The partners that PartnerManager can start; the others are not listed.
     */
    private static final List<String> SUPPORTED = Arrays.asList(
            "AdColony", "Adscend", "Fyber", "HangMyAds", "Likery", "Offer4app", "VideoAd", "Moozi");

    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("config")
    private OfferProviderData config;

    /**
     * When this instance is a Realm proxy, it gets its object context here, before any accessor is
     * used; a plain instance skips this step.
     */
    public OfferProvider() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The icon is read through the accessor rather than the field, so a managed object returns its
     * stored value.
     */
    public String getStringIcon() {
        return realmGet$icon();
    }

    /**
     * List.contains uses equals, so the match is exact and case-sensitive: "adcolony" or a null
     * name gives false.
     */
    public boolean isSupported() {
        return SUPPORTED.contains(realmGet$name());
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public OfferProviderData realmGet$config() {
        return config;
    }

    @Override
    public void realmSet$config(OfferProviderData config) {
        this.config = config;
    }
}
