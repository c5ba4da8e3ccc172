/*
 * Realm-persisted affiliate summary keyed by a unique code, holding referral income, reward,
 * payout and referral count. Each public getter and setter forwards to the matching
 * realmGet$/realmSet$ accessor rather than the field; that indirection lets a managed proxy read
 * from and write to the database, while on an unmanaged instance the accessors just use the
 * fields. Setters on a managed copy must run inside a Realm write transaction.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import io.realm.AffiliateRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Affiliate extends RealmObject implements AffiliateRealmProxyInterface {

    /**
     * Primary key: copyToRealm throws on a second object with the same code, while
     * copyToRealmOrUpdate overwrites the stored one.
     */
    @PrimaryKey
    private String code;
    private float referral_income;
    private float reward;
    private int payout;
    private int referrals_count;

    /**
     * Realm needs this no-argument constructor; the proxy check wires the object context only for
     * managed instances.
     */
    public Affiliate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public int getPayout() {
        return realmGet$payout();
    }

    public void setPayout(int payout) {
        realmSet$payout(payout);
    }

    public float getReferral_income() {
        return realmGet$referral_income();
    }

    public void setReferral_income(float referral_income) {
        realmSet$referral_income(referral_income);
    }

    public int getReferrals_count() {
        return realmGet$referrals_count();
    }

    public void setReferrals_count(int referrals_count) {
        realmSet$referrals_count(referrals_count);
    }

    public float getReward() {
        return realmGet$reward();
    }

    public void setReward(float reward) {
        realmSet$reward(reward);
    }

    /**
     * These accessors are the override points for a managed proxy; keep the public getters and
     * setters calling them instead of reading or writing the fields directly.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$payout() {
        return payout;
    }

    @Override
    public float realmGet$referral_income() {
        return referral_income;
    }

    @Override
    public int realmGet$referrals_count() {
        return referrals_count;
    }

    @Override
    public float realmGet$reward() {
        return reward;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$payout(int payout) {
        this.payout = payout;
    }

    @Override
    public void realmSet$referral_income(float referral_income) {
        this.referral_income = referral_income;
    }

    @Override
    public void realmSet$referrals_count(int referrals_count) {
        this.referrals_count = referrals_count;
    }

    @Override
    public void realmSet$reward(float reward) {
        this.reward = reward;
    }
}
