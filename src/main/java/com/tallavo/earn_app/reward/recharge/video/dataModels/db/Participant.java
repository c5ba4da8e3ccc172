package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A player of a roulette game, as a gift Sender, with the number of bets made; also the winner of a
 * GameSession.
 */
public class Participant extends Sender {
    @Expose
    @SerializedName("bet")
    private int bet;

    public Participant() {
    }

    public int getBet() {
        return bet;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("publicToken", getPublicToken()).append("name", getName())
                .append("bet", bet).toString();
    }
}
