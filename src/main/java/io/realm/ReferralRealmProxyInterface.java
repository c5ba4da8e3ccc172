/*
 * Declares a realmGet$/realmSet$ pair for seven fields: String publicToken, name, picture and
 * parentPublicToken, int id, float refAmount and a linked VipData. It shares five of them with the
 * rating interfaces but has no total, me or rank.
 */
package io.realm;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;

public interface ReferralRealmProxyInterface {
    public String realmGet$publicToken();
    public void realmSet$publicToken(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$parentPublicToken();
    public void realmSet$parentPublicToken(String value);
    public float realmGet$refAmount();
    public void realmSet$refAmount(float value);
    public VipData realmGet$vipData();
    public void realmSet$vipData(VipData value);
}
