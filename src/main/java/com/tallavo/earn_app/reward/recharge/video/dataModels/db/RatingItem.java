/*
 * A common read-only view of a leaderboard row, implemented by RatingBalance, RatingRefs and
 * RatingWeek. Each of these gets isValid from RealmObject.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;

public interface RatingItem
{
    public String getPicture();
    public String getString_rank();
    public int getId();
    public String getName();
    public float getTotal();
    public int getRank();
    public boolean isMe();
    public Object getDataObject();
    public String getPublicToken();
    public VipData getVipData();
    public boolean isValid();
}
