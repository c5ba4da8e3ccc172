/*
 * Realm-persisted entry that holds only an app's bundle id as its primary key, so each id is
 * stored at most once. It is the element of a SyncRequest app list and the app carried by an
 * UpdateRequest.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker;

import io.realm.AppForSyncRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class AppForSync extends RealmObject implements AppForSyncRealmProxyInterface {

    @PrimaryKey
    public String bundleId;

    public AppForSync() {
        // A managed proxy needs its object context wired before any accessor runs; plain instances
        // skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AppForSync(String bundleId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through realmSet$ so a proxy stores the id in the database rather than the bare
        // field.
        realmSet$bundleId(bundleId);
    }

    @Override
    public String realmGet$bundleId() {
        return bundleId;
    }

    @Override
    public void realmSet$bundleId(String bundleId) {
        this.bundleId = bundleId;
    }
}
