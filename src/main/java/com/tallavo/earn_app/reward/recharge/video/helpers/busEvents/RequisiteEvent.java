/*
 * Hands a Realm query result of Requisite rows to receivers, tagged DATA_READY or DATA_LOADED.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;

import io.realm.RealmResults;

public class RequisiteEvent {
    public enum Action{
        DATA_READY,
        DATA_LOADED
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    /**
     * Public and read directly, with no getter. RealmResults is a live Realm view tied to the
     * Realm instance and thread that produced it, so receivers on another thread, or after that
     * Realm is closed, cannot read it.
     */
    public RealmResults<Requisite> listData;

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public Action getAction() {
        return action;
    }

    //----------------------------------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------------------------------


    public RequisiteEvent(Action action, RealmResults<Requisite> listData) {
        this.action = action;
        this.listData = listData;
    }
}
