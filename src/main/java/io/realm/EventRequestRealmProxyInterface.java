package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of EventRequest.
 */
public interface EventRequestRealmProxyInterface {
    public String realmGet$bundleId();
    public void realmSet$bundleId(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public long realmGet$localTime();
    public void realmSet$localTime(long value);
}
