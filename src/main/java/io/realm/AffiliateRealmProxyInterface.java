/*
 * Declares the accessors through which Realm reads and writes an Affiliate's stored values: a
 * String code, int payout and referrals_count, and float referral_income and reward.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of Affiliate.
 */
public interface AffiliateRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public int realmGet$payout();
    public void realmSet$payout(int value);
    public float realmGet$referral_income();
    public void realmSet$referral_income(float value);
    public int realmGet$referrals_count();
    public void realmSet$referrals_count(int value);
    public float realmGet$reward();
    public void realmSet$reward(float value);
}
