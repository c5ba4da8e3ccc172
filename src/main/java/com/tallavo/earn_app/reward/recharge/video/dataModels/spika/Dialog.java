package com.tallavo.earn_app.reward.recharge.video.dataModels.spika;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A conversation of the earlier chat server, stored by RealmHelper.updateDialogs.
 */
public class Dialog extends RealmObject {
    @PrimaryKey
    private String id;
}
