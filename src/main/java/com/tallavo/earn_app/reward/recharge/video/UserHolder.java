/*
 * Keeps one cached UserCache for the process. The constructor runs at first use of Instance and
 * requests the user from Realm asynchronously. Its change listener replaces the cached object
 * whenever a valid one arrives, and invalid notices keep the old value.
 */
package com.tallavo.earn_app.reward.recharge.video;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;

public enum UserHolder {
    Instance;

    private UserCache data;

    UserHolder() {
        RealmHelper.getUserAsync(Utils.getApplicationContext())
                .addChangeListener(new RealmChangeListener<RealmModel>() {
            @Override
            public void onChange(RealmModel object) {
                UserCache changedObject = (UserCache) object;
                if (changedObject.isValid()) {
                    Utils.p("UserHolder", "onChange valid");
                    data = changedObject;
                } else {
                    Utils.p("UserHolder", "onChange not valid");
                }
            }
        });
    }

    public UserCache getData() {
        // Before the first valid notice arrives, this falls back to a synchronous Realm read.
        if (data == null)
            data = RealmHelper.getUser(Utils.getApplicationContext());

        return data;
    }
}
