/*
 * Declares the read-only view of a balance transaction that implementing classes provide, together
 * with int type codes numbered 1 through 15 for comparing against getType. The payload accessor
 * ties each transaction to a TransactionPayload holding its extra details.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface Transaction
{
    public static final int TYPE_WITHDRAWAL = 1;
    public static final int TYPE_POSTBACK = 2;
    public static final int TYPE_REFERRAL_PAYOUT = 3;
    public static final int TYPE_DAILY_BONUS = 4;
    public static final int TYPE_REF_CODE_ACTIVATED = 5;
    public static final int TYPE_ADMIN_BONUS = 6;
    public static final int TYPE_PARTICIPATION_BET = 7;
    public static final int TYPE_WINNING_GAME = 8;
    public static final int TYPE_PAID_MESSAGE = 9;
    public static final int OPEN_CHEST_BOX = 10;
    public static final int TYPE_WINNING_QUIZ = 11;
    public static final int TYPE_WINNING_QUIZ_FRIDAY = 12;
    public static final int BUY_GIFT = 13;
    public static final int TYPE_SUBSCRIPTION = 14;
    public static final int TYPE_ADSCEND_REFUND = 15;

    int getId();

    float getAmount();

    long getUpdatedAt();

    // Returns the extra details as a TransactionPayload, whose offerId reads -1 unless it was set.
    TransactionPayload getPayload();

    String getDescription();

    int getType();
}
