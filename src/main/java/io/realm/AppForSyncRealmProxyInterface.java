package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of AppForSync.
 */
public interface AppForSyncRealmProxyInterface {
    public String realmGet$bundleId();
    public void realmSet$bundleId(String value);
}
