/*
 * Carries a start-in value and a bank amount, parsed by Gson from the JSON keys "start_in" and
 * "bank" and stored as a Realm object with no primary key. Getters and setters go through
 * realmGet$/realmSet$ so that a Realm proxy can serve managed instances from the database.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.SerializedName;

import io.realm.QuizStartInRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class QuizStartIn extends RealmObject implements QuizStartInRealmProxyInterface
{
    @SerializedName("start_in")
    private long startIn;

    @SerializedName("bank")
    private float bank;

    public QuizStartIn()
    {
        // Bind the Realm proxy context before any accessor is used
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    public long getStartIn()
    {
        return realmGet$startIn();
    }

    public void setStartIn( long startIn )
    {
        realmSet$startIn( startIn );
    }

    public float getBank()
    {
        return realmGet$bank();
    }

    public void setBank( float bank )
    {
        realmSet$bank( bank );
    }


    @Override
    public String toString()
    {
        // Builds the text from accessor values, startIn first and then bank, so managed copies
        // show their stored data.
        return new ToStringBuilder( this )
                .append( "startIn", realmGet$startIn() )
                .append( "bank", realmGet$bank() )
                .toString();
    }


    public float realmGet$bank()
    {
        return this.bank;
    }

    public long realmGet$startIn()
    {
        return this.startIn;
    }

    public void realmSet$bank( float bank )
    {
        this.bank = bank;
    }

    public void realmSet$startIn( long startIn )
    {
        this.startIn = startIn;
    }
}
