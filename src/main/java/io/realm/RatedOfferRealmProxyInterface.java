/*
 * Declares the Realm accessors of a RatedOffer record: an int id and three Strings, appTitle,
 * bundleId and title.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of RatedOffer.
 */
public interface RatedOfferRealmProxyInterface {
    public String realmGet$appTitle();
    public void realmSet$appTitle(String value);
    public String realmGet$bundleId();
    public void realmSet$bundleId(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
