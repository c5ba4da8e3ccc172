/*
 * Describes one referred user as a Realm object keyed by id. It holds a name, a picture, an amount
 * tied to the referral, a public token, VIP data and a parent public token. Gson fills the first
 * six fields from the JSON keys on them. parentPublicToken has no annotation, so Gson would use
 * the field name itself, and neither constructor sets it. Each getter and setter routes through a
 * realmGet$/realmSet$ accessor so that a Realm proxy can back managed instances with the database.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ReferralRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Referral extends RealmObject implements ReferralRealmProxyInterface
{
    /**
     * Primary key: Realm maps all instances with the same id to one stored referral row.
     */
    @PrimaryKey
    @SerializedName( "id" )
    private int id;

    @SerializedName( "name" )
    private String name;

    @SerializedName( "picture" )
    private String picture;

    /**
     * Read from the JSON key "refAmount" into a float, so an amount such as 0.1 is kept only to
     * float precision.
     */
    @SerializedName( "refAmount" )
    private float refAmount;

    @SerializedName( "public_token" )
    private String publicToken;

    @Expose
    @SerializedName( "vip_data" )
    private VipData vipData;

    private String parentPublicToken;


    public Referral()
    {
        // Bind the Realm proxy context before any accessor is used
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    /**
     * Sets four values and leaves publicToken, vipData and parentPublicToken null until their
     * setters run. For example, new Referral(7, name, pic, 2.5f) has a null public token.
     */
    public Referral( int id, String name, String picture, float refAmount )
    {
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
        realmSet$id( id );
        realmSet$name( name );
        realmSet$picture( picture );
        realmSet$refAmount( refAmount );
    }


    public String getPublicToken()
    {
        return realmGet$publicToken();
    }

    public void setPublicToken( String publicToken )
    {
        realmSet$publicToken( publicToken );
    }

    public float getRefAmount()
    {
        return realmGet$refAmount();
    }

    public void setRefAmount( float refAmount )
    {
        realmSet$refAmount( refAmount );
    }

    public int getId()
    {
        return realmGet$id();
    }

    public void setId( int id )
    {
        realmSet$id( id );
    }

    public String getName()
    {
        return realmGet$name();
    }

    public void setName( String name )
    {
        realmSet$name( name );
    }

    public String getPicture()
    {
        return realmGet$picture();
    }

    public void setPicture( String picture )
    {
        realmSet$picture( picture );
    }

    public String getParentPublicToken()
    {
        return realmGet$parentPublicToken();
    }

    public void setParentPublicToken( String parentPublicToken )
    {
        realmSet$parentPublicToken( parentPublicToken );
    }

    public VipData getVipData()
    {
        return realmGet$vipData();
    }

    public void setVipData( VipData data )
    {
        realmSet$vipData( data );
    }


    public int realmGet$id()
    {
        return this.id;
    }

    public String realmGet$name()
    {
        return this.name;
    }

    public String realmGet$parentPublicToken()
    {
        return this.parentPublicToken;
    }

    public String realmGet$picture()
    {
        return this.picture;
    }

    public String realmGet$publicToken()
    {
        return this.publicToken;
    }

    public float realmGet$refAmount()
    {
        return this.refAmount;
    }

    public VipData realmGet$vipData()
    {
        return this.vipData;
    }

    public void realmSet$id( int id )
    {
        this.id = id;
    }

    public void realmSet$name( String name )
    {
        this.name = name;
    }

    public void realmSet$parentPublicToken( String parentPublicToken )
    {
        this.parentPublicToken = parentPublicToken;
    }

    public void realmSet$picture( String picture )
    {
        this.picture = picture;
    }

    public void realmSet$publicToken( String publicToken )
    {
        this.publicToken = publicToken;
    }

    public void realmSet$refAmount( float refAmount )
    {
        this.refAmount = refAmount;
    }

    public void realmSet$vipData( VipData vipData )
    {
        this.vipData = vipData;
    }
}
