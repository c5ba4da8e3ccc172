/*
 * Holds one quiz round's result as a Realm record keyed by its start time, filled from JSON by
 * Gson, where the key "bank" feeds the reward field. Public getters and setters never touch the
 * fields directly. Each passes through a realmGet$/realmSet$ accessor, which a Realm proxy
 * subclass can override so that managed copies read and write the database, while plain instances
 * use the fields below. Winners are kept as a RealmList of QuizWinner records.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.QuizNewsRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class QuizNews extends RealmObject implements QuizNewsRealmProxyInterface
{
    /**
     * Primary key: Realm treats two instances with the same start time as the same stored row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("startTime")
    private long startTime;

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Filled from the JSON key "bank", not "reward", so renaming either side breaks the mapping.
     */
    @Expose
    @SerializedName("bank")
    private float reward;

    @Expose
    @SerializedName("winners")
    private RealmList<QuizWinner> winners;

    public QuizNews()
    {
        // Bind the Realm proxy context before any accessor is used
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
        // Starts the list as null, so an unmanaged instance has no winners until setWinners or the
        // four-argument constructor supplies a list.
        realmSet$winners( null );
    }

    /**
     * startTime and reward arrive as int and widen on assignment: reward 5 is stored as 5.0f and
     * startTime 1000 as 1000L. Values outside int range must go through the setters instead.
     */
    public QuizNews( int id, int startTime, int reward, RealmList<QuizWinner> winners )
    {
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
        realmSet$winners( null );

        realmSet$id( id );
        realmSet$startTime( startTime );
        realmSet$reward( reward );
        realmSet$winners( winners );
    }

    public int getId()
    {
        return realmGet$id();
    }

    public void setId( int id )
    {
        realmSet$id( id );
    }

    public long getStartTime()
    {
        return realmGet$startTime();
    }

    public void setStartTime( long startTime )
    {
        realmSet$startTime( startTime );
    }

    public float getReward() {
        return realmGet$reward();
    }

    public void setReward( float reward )
    {
        realmSet$reward( reward );
    }

    public RealmList<QuizWinner> getWinners()
    {
        return realmGet$winners();
    }

    public void setWinners( RealmList<QuizWinner> winners )
    {
        realmSet$winners( winners );
    }


    @Override
    public String toString()
    {
        // Reads through the accessors so a managed copy prints its stored values. The output has
        // ToStringBuilder's default layout: class name and hash, then id, startTime, reward and
        // winners in brackets.
        return new ToStringBuilder( this )
                .append( "id", realmGet$id() )
                .append( "startTime", realmGet$startTime() )
                .append( "reward", realmGet$reward() )
                .append( "winners", realmGet$winners() )
                .toString();
    }


    public int realmGet$id()
    {
        return this.id;
    }

    public float realmGet$reward()
    {
        return this.reward;
    }

    public long realmGet$startTime()
    {
        return this.startTime;
    }

    public RealmList realmGet$winners()
    {
        return this.winners;
    }

    public void realmSet$id( int id )
    {
        this.id = id;
    }

    public void realmSet$reward( float reward )
    {
        this.reward = reward;
    }

    public void realmSet$startTime( long startTime )
    {
        this.startTime = startTime;
    }

    public void realmSet$winners(RealmList winners)
    {
        this.winners = winners;
    }
}
