package com.peltelin.likery.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A task of the wall that the user can take: like, repost or join (action) on a service.
 */
public class SocialOffer extends RealmObject {
    @PrimaryKey
    private long id;
    private String service;
    private String action;
    private float reward;

    public SocialOffer() {
    }

    public long getId() {
        return id;
    }

    public String getService() {
        return service;
    }

    public String getAction() {
        return action;
    }

    public float getReward() {
        return reward;
    }
}
