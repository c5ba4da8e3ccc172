package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import io.realm.RealmObject;

/**
 * What a gift, chest or roulette message is about: the gift id and image with its receiver, or the amount won
 * and the bet.
 */
public class MessagePayload extends RealmObject {
    private int id;
    private String url;
    private ChatUser user;
    private float amount;
    private int bet;

    public MessagePayload() {
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public ChatUser getUser() {
        return user;
    }

    public float getAmount() {
        return amount;
    }

    public int getBet() {
        return bet;
    }
}
