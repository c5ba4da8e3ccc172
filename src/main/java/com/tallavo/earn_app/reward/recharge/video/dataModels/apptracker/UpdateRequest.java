/*
 * Serializable record of one package change: when it happened, the UpdateType name as a string,
 * and the affected app.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class UpdateRequest implements Serializable {

    @Ignore
    public static final String LOCAL_TIME = "localTime";
    @Ignore
    public static final String TYPE = "type";
    @Ignore
    public static final String BUNDLE_ID = "bundleId";
    @PrimaryKey
    public long localTime;
    public String type;
    public AppForSync app;

    public UpdateRequest() {
    }

    public UpdateRequest(UpdateType type, AppForSync app) {
        // Stamps the request with the current wall-clock time in milliseconds.
        localTime = System.currentTimeMillis();
        // Stores the constant's name, so PACKAGE_ADDED becomes "PACKAGE_ADDED"; a null type throws
        // NullPointerException.
        this.type = type.toString();
        this.app = app;
    }

    public UpdateRequest(long localTime, UpdateType type, AppForSync app) {
        this.localTime = localTime;
        this.type = type.toString();
        this.app = app;
    }
}
