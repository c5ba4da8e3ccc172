/*
 * Realm-stored set of partner start keys, filled from the provider's config JSON; Gson reads only
 * the @Expose fields, by the keys in @SerializedName. The class declares no plain getters, so
 * callers read the keys through the realmGet$ accessors. A Realm proxy subclass overrides those
 * accessors to reach stored data, while a plain instance returns its own fields. The constructor
 * injects the object context when the instance is a proxy.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.OfferProviderDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The keys a partner's SDK or offer wall is started with. Each partner reads only its own: AdColony appId and
 * zoneId, Adscend publisherId and offerWallId, Fyber appId and clientSecurityToken, HangMyAds pubid, the others
 * apikey.
 */
public class OfferProviderData extends RealmObject implements OfferProviderDataRealmProxyInterface {
    /**
     * String keys stay null when the JSON lacks them; for example, a Fyber config with no zone_id
     * leaves zoneId null.
     */
    @Expose
    @SerializedName("app_id")
    private String appId;
    @Expose
    @SerializedName("zone_id")
    private String zoneId;
    @Expose
    @SerializedName("publisher_id")
    private String publisherId;
    @Expose
    @SerializedName("offer_wall_id")
    private String offerWallId;
    @Expose
    @SerializedName("client_security_token")
    private String clientSecurityToken;
    /**
     * pubid is an int, unlike the other keys. A missing pubid reads as 0, and a JSON string that
     * is not a number makes Gson fail to parse the whole provider.
     */
    @Expose
    @SerializedName("pubid")
    private int pubid;
    @Expose
    @SerializedName("apikey")
    private String apikey;

    /**
     * The proxy check lets the same constructor serve both plain instances and Realm-managed ones.
     */
    public OfferProviderData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$appId() {
        return appId;
    }

    @Override
    public void realmSet$appId(String appId) {
        this.appId = appId;
    }

    @Override
    public String realmGet$zoneId() {
        return zoneId;
    }

    @Override
    public void realmSet$zoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public String realmGet$publisherId() {
        return publisherId;
    }

    @Override
    public void realmSet$publisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    @Override
    public String realmGet$offerWallId() {
        return offerWallId;
    }

    @Override
    public void realmSet$offerWallId(String offerWallId) {
        this.offerWallId = offerWallId;
    }

    @Override
    public String realmGet$clientSecurityToken() {
        return clientSecurityToken;
    }

    @Override
    public void realmSet$clientSecurityToken(String clientSecurityToken) {
        this.clientSecurityToken = clientSecurityToken;
    }

    @Override
    public int realmGet$pubid() {
        return pubid;
    }

    @Override
    public void realmSet$pubid(int pubid) {
        this.pubid = pubid;
    }

    @Override
    public String realmGet$apikey() {
        return apikey;
    }

    @Override
    public void realmSet$apikey(String apikey) {
        this.apikey = apikey;
    }
}
