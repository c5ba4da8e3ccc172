package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of BadReviewClick.
 */
public interface BadReviewClickRealmProxyInterface {
    public String realmGet$bundleId();
    public void realmSet$bundleId(String value);
}
