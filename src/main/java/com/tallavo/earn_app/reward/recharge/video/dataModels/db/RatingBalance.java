/*
 * Stores one row of a balance leaderboard as a Realm object keyed by id, filled by Gson from the
 * JSON key on each field. It implements RatingItem so that list code can treat it like the other
 * rating types through one interface, and getDataObject hands back the concrete object. The
 * interface getters read through realmGet$ accessors, which a Realm proxy can override so managed
 * rows come from the database. isValid is satisfied by the method inherited from RealmObject.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RatingBalanceRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RatingBalance extends RealmObject implements RatingItem, RatingBalanceRealmProxyInterface
{
    /**
     * Primary key: two entries with the same id map to one stored row.
     */
    @PrimaryKey
    @Expose
    @SerializedName( "id" )
    private int id;

    @Expose
    @SerializedName( "name" )
    private String name;

    /**
     * The JSON value "total" is kept as a float, so large or fractional totals are held only to
     * float precision.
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
     * VipData is another model type, stored as a linked object and filled from the nested JSON
     * under "vip_data".
     */
    @Expose
    @SerializedName( "vip_data" )
    private VipData vipData;


    public RatingBalance()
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
     * Turns the numeric rank into decimal text: rank 12 gives "12", and an unset rank gives "0".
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
     * Returns this same instance, so a caller holding only a RatingItem can cast it back to
     * RatingBalance.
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
