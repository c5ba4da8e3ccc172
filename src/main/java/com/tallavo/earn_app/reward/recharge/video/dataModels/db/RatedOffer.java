/*
 * Records a rated offer as a Realm object keyed by id, keeping only the offer's id, title, app
 * title and bundle id. It is also Serializable, so it can travel where Java serialization is used.
 * fromOffer copies those four values out of an Offer through the four-argument constructor. Every
 * getter and setter routes through a realmGet$/realmSet$ accessor, which lets a Realm proxy back
 * managed copies with the database.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;

import io.realm.RatedOfferRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class RatedOffer extends RealmObject implements Serializable, RatedOfferRealmProxyInterface
{
    /**
     * Primary key: Realm maps every instance with the same offer id to one stored row.
     */
    @PrimaryKey
    private int id;
    /**
     * The string fields carry no Gson annotations, so any JSON mapping would use these field names
     * as they stand.
     */
    private String title;
    private String appTitle;
    private String bundleId;


    public RatedOffer()
    {
        // Bind the Realm proxy context before any accessor is used
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the id; title, appTitle and bundleId stay null until their setters are called.
     */
    public RatedOffer( int id )
    {
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
        realmSet$id( id );
    }

    /**
     * Throws NullPointerException when offer is null, because it calls offer.getId() at once. The
     * copied strings are not checked and may be null.
     */
    public static RatedOffer fromOffer( Offer offer )
    {
        return new RatedOffer( offer.getId(), offer.getTitle(), offer.getAppTitle(), offer.getBundleId() );
    }

    /**
     * Fills all four columns through the accessors in one step, so a proxy subclass records each
     * value.
     */
    public RatedOffer( int id, String title, String appTitle, String bundleId )
    {
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
        realmSet$id( id );
        realmSet$title( title );
        realmSet$appTitle( appTitle );
        realmSet$bundleId( bundleId );
    }


    public int getId()
    {
        return realmGet$id();
    }

    public void setId( int id )
    {
        realmSet$id( id );
    }

    public String getTitle()
    {
        return realmGet$title();
    }

    public void setTitle( String title )
    {
        realmSet$title( title );
    }

    public String getAppTitle()
    {
        return realmGet$appTitle();
    }

    public void setAppTitle( String appTitle )
    {
        realmSet$appTitle( appTitle );
    }

    public String getBundleId()
    {
        return realmGet$bundleId();
    }

    public void setBundleId( String bundleId )
    {
        realmSet$bundleId( bundleId );
    }


    public String realmGet$appTitle()
    {
        return this.appTitle;
    }

    public String realmGet$bundleId()
    {
        return this.bundleId;
    }

    public int realmGet$id()
    {
        return this.id;
    }

    public String realmGet$title()
    {
        return this.title;
    }

    public void realmSet$appTitle( String appTitle )
    {
        this.appTitle = appTitle;
    }

    public void realmSet$bundleId( String bundleId )
    {
        this.bundleId = bundleId;
    }

    public void realmSet$id( int id )
    {
        this.id = id;
    }

    public void realmSet$title( String title )
    {
        this.title = title;
    }
}
