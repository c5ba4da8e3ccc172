/*
 * Carries optional details attached to a transaction: provider, offer, goal, name and a numeric
 * offer id, read by Gson from keys of the same names. It extends RealmObject but declares no
 * primary key, so stored copies cannot be looked up or updated by key. Both constructors leave
 * offerId at its default, and every field has a plain getter and setter.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.apache.commons.lang3.builder.ToStringBuilder;

@SuppressWarnings({"unused", "WeakerAccess"})
public class TransactionPayload extends RealmObject
{
    // The four string fields stay null when their key is absent from the JSON or when the
    // no-argument constructor is used.
    @Expose
    @SerializedName("provider")
    private String provider;
    @Expose
    @SerializedName("offer")
    private String offer;
    @Expose
    @SerializedName("goal")
    private String goal;
    @Expose
    @SerializedName("name")
    private String name;
    // Defaults to -1; Gson builds the object through the no-argument constructor, so a JSON body
    // without offerId keeps -1, and the four-argument constructor leaves it at -1 as well.
    @Expose
    @SerializedName("offerId")
    private int offerId = -1;

    public TransactionPayload()
    {
    }

    public TransactionPayload(String provider, String offer, String goal, String name)
    {
        this.provider = provider;
        this.offer = offer;
        this.goal = goal;
        this.name = name;
    }

    public String getProvider()
    {
        return provider;
    }

    public void setProvider(String provider)
    {
        this.provider = provider;
    }

    public String getOffer()
    {
        return offer;
    }

    public void setOffer(String offer)
    {
        this.offer = offer;
    }

    public String getGoal()
    {
        return goal;
    }

    public void setGoal(String goal)
    {
        this.goal = goal;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }


    public int getOfferId()
    {
        return offerId;
    }

    public void setOfferId(int offerId)
    {
        this.offerId = offerId;
    }



    @Override
    public String toString()
    {
        return new ToStringBuilder(this)
                .append("provider", provider)
                .append("offer", offer)
                .append("goal", goal)
                .append("name", name)
                .toString();
    }

}
