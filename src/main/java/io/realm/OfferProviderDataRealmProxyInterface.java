/*
 * Declares the Realm accessors of OfferProviderData, a record of seven settings for one offer
 * provider.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of OfferProviderData.
 */
public interface OfferProviderDataRealmProxyInterface {
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public String realmGet$zoneId();
    public void realmSet$zoneId(String value);
    public String realmGet$publisherId();
    public void realmSet$publisherId(String value);
    public String realmGet$offerWallId();
    public void realmSet$offerWallId(String value);
    public String realmGet$clientSecurityToken();
    public void realmSet$clientSecurityToken(String value);
    /**
     * pubid is the only int of the seven fields; being a primitive, it can never come back as
     * null, unlike the six String fields.
     */
    public int realmGet$pubid();
    public void realmSet$pubid(int value);
    public String realmGet$apikey();
    public void realmSet$apikey(String value);
}
