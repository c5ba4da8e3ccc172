/*
 * Stores a user's account number in a one-column Realm table whose primary key is the number
 * itself, so each number can appear only once.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Объект описывающий счёт пользователя
 */
public class UserWallet extends RealmObject {

    @PrimaryKey
    private String walletNumber;

    /**
     * Пустой конструктор
     */
    public UserWallet() {
    }

    /**
     * @param walletNumber номер счёта
     */
    public UserWallet(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }
}
