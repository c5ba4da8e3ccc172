/*
 * Declares the same eight realmGet$/realmSet$ accessor pairs as the other rating interfaces: int
 * id and rank, float total, boolean me, String publicToken, name and picture, and a linked
 * VipData. Implementing proxies carry each field read and write.
 */
package io.realm;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;

public interface RatingRefsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public float realmGet$total();
    public void realmSet$total(float value);
    public String realmGet$publicToken();
    public void realmSet$publicToken(String value);
    public boolean realmGet$me();
    public void realmSet$me(boolean value);
    public int realmGet$rank();
    public void realmSet$rank(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public VipData realmGet$vipData();
    public void realmSet$vipData(VipData value);
}
