/*
 * A Realm row that places one Gift at a numbered position. The position is the primary key, so
 * each position holds at most one gift.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GiftSlot extends RealmObject {

    /**
     * Primary key: saving another GiftSlot with the same position targets the existing row.
     */
    @PrimaryKey
    private int position;
    private Gift gift;
    public GiftSlot() {
    }

    public GiftSlot(int position, Gift gift) {
        this.position = position;
        this.gift = gift;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }
}
