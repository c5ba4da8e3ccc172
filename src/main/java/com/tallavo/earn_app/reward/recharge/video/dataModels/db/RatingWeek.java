/*
 * Stores one row of a weekly leaderboard as a Realm object keyed by id, filled by Gson from the
 * JSON key named on each field. It shares the RatingItem interface with the other rating models,
 * so list code can handle any of them the same way. Getters read through realmGet$ accessors so
 * that a Realm proxy can answer from the database for managed rows. isValid comes from
 * RealmObject.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RatingWeekRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RatingWeek extends RealmObject implements RatingItem, RatingWeekRealmProxyInterface
{
    /**
     * Primary key: Realm keeps at most one row per id in this table.
     */
    @PrimaryKey
    @Expose
    @SerializedName( "id" )
    private int id;

    @Expose
    @SerializedName( "name" )
    private String name;

    /**
     * "total" is held as a float, so fractional amounts are stored only to float precision.
     */
    @Expose
    @SerializedName( "total" )
    private float total;

    @Expose
    @SerializedName( "picture" )
    private String picture;

    @Expose
    @SerializedName( "rank" )
    private int rank;

    @Expose
    @SerializedName( "me" )
    private boolean me;

    @Expose
    @SerializedName( "public_token" )
    private String publicToken;

    /**
     * Linked VipData object parsed from the nested "vip_data" JSON.
     */
    @Expose
    @SerializedName( "vip_data" )
    private VipData vipData;


    public RatingWeek()
    {
        // Bind the Realm proxy context before any accessor is used
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }


    @Override
    public String getPicture()
    {
        return realmGet$picture();
    }

    /**
     * Converts the int rank to text: rank 45 becomes "45", and an unset rank becomes "0".
     */
    @Override
    public String getString_rank()
    {
        return String.valueOf( realmGet$rank() );
    }

    @Override
    public int getId()
    {
        return realmGet$id();
    }

    @Override
    public String getName()
    {
        return realmGet$name();
    }

    @Override
    public float getTotal()
    {
        return realmGet$total();
    }

    @Override
    public int getRank()
    {
        return realmGet$rank();
    }

    @Override
    public boolean isMe()
    {
        return realmGet$me();
    }

    @Override
    public String getPublicToken() { return realmGet$publicToken(); }

    @Override
    public VipData getVipData() {
        return realmGet$vipData();
    }

    /**
     * Hands back this instance, so a caller with only the RatingItem view can cast it to
     * RatingWeek.
     */
    @Override
    public Object getDataObject()
    {
        return this;
    }


    public int realmGet$id()
    {
        return this.id;
    }

    public boolean realmGet$me()
    {
        return this.me;
    }

    public String realmGet$name()
    {
        return this.name;
    }

    public String realmGet$picture()
    {
        return this.picture;
    }

    public String realmGet$publicToken() {
        return this.publicToken;
    }

    public int realmGet$rank()
    {
        return this.rank;
    }

    public float realmGet$total()
    {
        return this.total;
    }

    public VipData realmGet$vipData()
    {
        return this.vipData;
    }

    public void realmSet$id( int id )
    {
        this.id = id;
    }

    public void realmSet$me(boolean me)
    {
        this.me = me;
    }

    public void realmSet$name( String name )
    {
        this.name = name;
    }

    public void realmSet$picture( String picture )
    {
        this.picture = picture;
    }

    public void realmSet$publicToken(String publicToken)
    {
        this.publicToken = publicToken;
    }

    public void realmSet$rank( int rank )
    {
        this.rank = rank;
    }

    public void realmSet$total( float total )
    {
        this.total = total;
    }

    public void realmSet$vipData(VipData vipData)
    {
        this.vipData = vipData;
    }
}
