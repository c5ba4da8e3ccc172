package io.realm;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData;

/**
 * One realmGet$/realmSet$ pair per persisted field of OfferProvider; config is a link to an OfferProviderData
 * object.
 */
public interface OfferProviderRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public OfferProviderData realmGet$config();
    public void realmSet$config(OfferProviderData value);
}
