/*
 * Gson-mapped state of one game session: id, start and end times, bank, participant list and
 * count, bets still allowed, winner, new balance, server time, bet cost and probability. The two
 * short constructors build partial sessions from an id and a bet cost, leaving all other fields at
 * their defaults. toString writes the whole object out as JSON.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GameSession implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("start_at")
    private long startAt;
    @Expose
    @SerializedName("end_at")
    private long endAt;
    @Expose
    @SerializedName("bank")
    private int bank;
    @Expose
    @SerializedName("participants_count")
    private int participantsCount;
    @Expose
    @SerializedName("participants")
    private ArrayList<Participant> participants;
    /**
     * The JSON key can_bet fills availableBets. There is a getter but no setter, so outside
     * deserialization only the four-argument constructor assigns it.
     */
    @Expose
    @SerializedName("can_bet")
    private int availableBets;
    @Expose
    @SerializedName("winner")
    private Participant winner;
    @Expose
    @SerializedName("new_balance")
    private float newBalance;
    @Expose
    @SerializedName("servertime")
    private long servertime;
    @Expose
    @SerializedName("bet_cost")
    private float betCost;
    /**
     * Starts at -1. Gson builds through the no-arg constructor, so this value remains when the
     * JSON has no probability key, which tells that case apart from a received 0.
     */
    @Expose
    @SerializedName("probability")
    private float probability = -1;


    public GameSession() {
    }

    /**
     * participants stays null and availableBets stays 0 here, so callers of getParticipants must
     * handle null.
     */
    public GameSession(int id, float betCost) {
        this.id = id;
        this.betCost = betCost;
    }

    public GameSession(int id, float betCost, int availableBets, ArrayList<Participant> participants) {
        this.id = id;
        this.availableBets = availableBets;
        this.participants = participants;
        this.betCost = betCost;
    }

    public float getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(float newBalance) {
        this.newBalance = newBalance;
    }

    public long getServertime() {
        return servertime;
    }

    public void setServertime(long servertime) {
        this.servertime = servertime;
    }

    public Participant getWinner() {
        return winner;
    }

    public void setWinner(Participant winner) {
        this.winner = winner;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartAt() {
        return startAt;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public int getBank() {
        return bank;
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public int getParticipantsCount() {
        return participantsCount;
    }

    public void setParticipantsCount(int participantsCount) {
        this.participantsCount = participantsCount;
    }

    public ArrayList<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(ArrayList<Participant> participants) {
        this.participants = participants;
    }

    public float getProbability() {
        return probability;
    }

    public void setProbability(float probability) {
        this.probability = probability;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public float getBetCost() {
        return betCost;
    }

    public void setBetCost(float betCost) {
        this.betCost = betCost;
    }

    public int getAvailableBets() {
        return availableBets;
    }
}
