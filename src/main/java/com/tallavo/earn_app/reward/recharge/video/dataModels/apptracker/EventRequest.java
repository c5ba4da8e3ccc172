/*
 * Realm-persisted record of one app event: a local timestamp, an event name and the bundle id it
 * concerns. The public getters and setters each forward to a realmGet$/realmSet$ accessor instead
 * of touching the field, so a managed proxy reads and writes the database while an unmanaged
 * instance just uses its fields. The three string constants equal the stored field names.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker;

import io.realm.EventRequestRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class EventRequest extends RealmObject implements Serializable, EventRequestRealmProxyInterface {

    @Ignore
    public static final String LOCAL_TIME = "localTime";
    @Ignore
    public static final String EVENT = "event";
    @Ignore
    public static final String BUNDLE_ID = "bundleId";
    private long localTime;
    private String event;
    private String bundleId;

    /**
     * Sets localTime to 0 rather than the current clock; use the three-argument constructor to
     * record a real time.
     */
    public EventRequest(String event, String bundleId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLocalTime(0);
        setEvent(event);
        setBundleId(bundleId);
    }

    /**
     * Each value passes through its setter, so on a proxy it lands in the database.
     */
    public EventRequest(long localTime, String event, String bundleId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLocalTime(localTime);
        setEvent(event);
        setBundleId(bundleId);
    }

    /**
     * Realm needs a public no-argument constructor to build instances; the fields stay at 0 and
     * null.
     */
    public EventRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getLocalTime() {
        return realmGet$localTime();
    }

    public void setLocalTime(long localTime) {
        realmSet$localTime(localTime);
    }

    public String getEvent() {
        return realmGet$event();
    }

    public void setEvent(String event) {
        realmSet$event(event);
    }

    public String getBundleId() {
        return realmGet$bundleId();
    }

    public void setBundleId(String bundleId) {
        realmSet$bundleId(bundleId);
    }

    /**
     * Plain field accessors for unmanaged objects; a managed proxy overrides each one, which is
     * why the public methods must call these and not the fields.
     */
    @Override
    public String realmGet$bundleId() {
        return bundleId;
    }

    @Override
    public String realmGet$event() {
        return event;
    }

    @Override
    public long realmGet$localTime() {
        return localTime;
    }

    @Override
    public void realmSet$bundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    @Override
    public void realmSet$event(String event) {
        this.event = event;
    }

    @Override
    public void realmSet$localTime(long localTime) {
        this.localTime = localTime;
    }
}
