package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of BanCauses.
 */
public interface BanCausesRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
