/*
 * A Realm-stored snapshot of the last quiz result, parsed by Gson: a bank value, participant and
 * winner counts, a percentage and the list of participants. There is no primary key. The counts
 * are stored on their own, and nothing here keeps clientsCount equal to the size of participants
 * or winnersCount equal to the size of winners. The winners list is not mapped from JSON and has
 * to be filled through setWinners.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.apache.commons.lang3.builder.ToStringBuilder;

@SuppressWarnings("ALL")
public class LastQuizData extends RealmObject {

    @SerializedName("bank")
    @Expose
    private int bank;
    @SerializedName("clientsCount")
    @Expose
    private int clientsCount;
    @SerializedName("winnersCount")
    @Expose
    private int winnersCount;
    @SerializedName("rightPercent")
    @Expose
    private int rightPercent;
    /**
     * Filled from the JSON key "clients", which is not the field's own name.
     */
    @SerializedName("clients")
    @Expose
    private RealmList<QuizWinner> participants;
    private RealmList<QuizWinner> winners;

    public LastQuizData() {
    }

    /**
     * winners is left unset here, so getWinners returns null on an object built this way.
     */
    public LastQuizData(int bank, int clientsCount, int winnersCount,
                        int rightPercent, RealmList<QuizWinner> participants) {
        this.bank = bank;
        this.clientsCount = clientsCount;
        this.winnersCount = winnersCount;
        this.rightPercent = rightPercent;
        this.participants = participants;
    }

    public int getBank() {
        return bank;
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public int getClientsCount() {
        return clientsCount;
    }

    public void setClientsCount(int clientsCount) {
        this.clientsCount = clientsCount;
    }

    public int getWinnersCount() {
        return winnersCount;
    }

    public void setWinnersCount(int winnersCount) {
        this.winnersCount = winnersCount;
    }

    public int getRightPercent() {
        return rightPercent;
    }

    public void setRightPercent(int rightPercent) {
        this.rightPercent = rightPercent;
    }

    public RealmList<QuizWinner> getParticipants() {
        return participants;
    }

    public void setParticipants(RealmList<QuizWinner> participants) {
        this.participants = participants;
    }

    /**
     * Omits winners, so two objects that differ only in their winners print the same.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("bank", bank)
                .append("clientsCount", clientsCount)
                .append("winnersCount", winnersCount)
                .append("rightPercent", rightPercent)
                .append("participants", participants)
                .toString();
    }

    public RealmList<QuizWinner> getWinners() {
        return winners;
    }

    public void setWinners(RealmList<QuizWinner> winners) {
        this.winners = winners;
    }
}
