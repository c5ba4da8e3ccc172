/*
 * Stores one balance transaction in a Realm table keyed by its id and maps it to JSON through
 * Gson. The constants give names to the numeric type codes. getAmountString turns the amount into
 * display text whose format depends on the type and the size of the amount. isDebit separates
 * spending from income by sign. publicToken has no @Expose and is set through setPublicToken.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Locale;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UserTransaction extends RealmObject implements Transaction {

	//transaction types
	public static final int TYPE_WITHDRAWAL = 1;
	public static final int TYPE_POSTBACK = 2;
	public static final int TYPE_REFERRAL_PAYOUT = 3;
	public static final int TYPE_DAILY_BONUS = 4;
	public static final int TYPE_REF_CODE_ACTIVATED = 5;
	public static final int TYPE_ADMIN_BONUS = 6;
	public static final int TYPE_PARTICIPATION_BET = 7;
	public static final int TYPE_WINNING_GAME = 8;
	public static final int TYPE_PAID_MESSAGE = 9;

	/**
	 * Code 10 belongs to OPEN_CHEST_BOX below, so the codes run from 1 to 13 with no gaps.
	 */
	public static final int TYPE_WINNING_QUIZ = 11;

	public static final int TYPE_WINNING_QUIZ_FRIDAY = 12;

	/**
	 * Транзакция - покупка подарка
	 */
	public static final int BUY_GIFT = 13;

	public static final int OPEN_CHEST_BOX = 10;

	/**
	 * Realm primary key, so the table holds at most one transaction per id.
	 */
	@PrimaryKey
	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("type")
	@Expose
	private int type;

	@SerializedName("amount")
	@Expose
	private float amount;

	@SerializedName("updated_at")
	@Expose
	private long updatedAt;

	@SerializedName("description")
	@Expose
	private String description;

	@SerializedName("payload")
	@Expose
	private TransactionPayload payload;

	//поле для кеширования публичного токена
	private String publicToken;

	/** Пустой конструктор */
	public UserTransaction() {
	}

	/**
	 * @param id 				id транзакции
	 * @param type 				тип
	 * @param amount 			кол-во
	 * @param updatedAt 		когда обновили статус
	 * @param description 		описание транзакции
	 * @param payload 			данные транзакции
	 */
	public UserTransaction(int id, int type, float amount, long updatedAt, String description,
			TransactionPayload payload) {
		this.id = id;
		this.type = type;
		this.amount = amount;
		this.updatedAt = updatedAt;
		this.description = description;
		this.payload = payload;
	}

	/**
	 * For most types the amount gets a plus sign and two decimals, or three decimals when it is
	 * below 0.01. For example, 5.5 gives "+ 5.50" and 0.004 gives "+ 0.004". The float 0.01f is
	 * slightly below the double 0.01, so it prints as "+ 0.010". A negative amount of these types
	 * prints as "+ -1.000". Bets and paid messages use String.valueOf instead, so -2.5 stays
	 * "-2.5". Locale.US keeps the point as the decimal separator.
	 */
	public String getAmountString() {
		String res = "";
		if (type != TYPE_PARTICIPATION_BET && type != TYPE_PAID_MESSAGE) {
			if (amount >= 0.01) {
				res = String.format(Locale.US, "+ %.2f", amount);
			} else {
				res = String.format(Locale.US, "+ %.3f", amount);
			}
		} else {
			res = String.valueOf(amount);
		}
		return res;
	}

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	@Override
	public long getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public TransactionPayload getPayload() {
		return payload;
	}

	public void setPayload(TransactionPayload payload) {
		this.payload = payload;
	}

	@Override
	public String toString() {
		// Lists each field by name; publicToken is not among them.
		return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE).append("id", id)
				.append("type", type)
				.append("amount", amount)
				.append("updatedAt", updatedAt)
				.append("description", description)
				.append("payload", payload)
				.toString();
	}

	/**
	 * Zero counts as income, and only a strictly negative amount is a debit.
	 */
	public boolean isDebit() {
		return amount < 0;
	}

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }
}
