/*
 * A Realm row recording a launch by bundle id, with a launch time, an event string and a checked
 * flag. The string constants hold the field names so that query code can refer to them without
 * typing the names out. bundleId is the primary key, so each bundle keeps one row.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class LaunchTask extends RealmObject {

    /**
     * These values must match the field names below; renaming a field without updating its
     * constant breaks any query that uses the constant.
     */
    public static final String EVENT = "event";
    public static final String LAUNCH_TIME = "launchTime";
    public static final String BUNDLE_ID = "bundleId";

    /**
     * Primary key: a later LaunchTask with the same bundleId targets the same row.
     */
    @PrimaryKey
    private String bundleId;
    private long launchTime;
    private String event;
    /**
     * Not set from outside at construction; it starts false and changes only through setChecked.
     */
    private boolean checked;

    public LaunchTask() {
    }

    public LaunchTask(String bundleId, long launchTime, String event) {
        this.bundleId = bundleId;
        this.launchTime = launchTime;
        this.event = event;
        // Assigns false explicitly, which is the same as the field's default value.
        checked = false;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("bundleId", bundleId)
                .append("launchTime", launchTime)
                .append("event", event)
                .append("checked", checked)
                .toString();
    }
}
