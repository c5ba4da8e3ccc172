/*
 * Describes one support category that Gson reads from the JSON keys id, name, description and
 * options, and that Realm stores keyed by id, with its options held as a RealmList of
 * SupportOption rows. When Gson is built to skip fields without @Expose, all four fields still
 * take part because each carries it. The four-argument constructor stores the given list as is,
 * and the no-argument one leaves every field null.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.ToStringBuilder;

@SuppressWarnings("WeakerAccess")
public class SupportCategory extends RealmObject
{

    /**
     * Primary key, so a second category with the same id cannot be stored as a separate row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Starts as null rather than an empty list, so an instance made with the no-argument
     * constructor or from JSON without an options key returns null from getOptions and callers
     * must check before iterating.
     */
    @Expose
    @SerializedName("options")
    private RealmList<SupportOption> options = null;


    public SupportCategory()
    {
    }

    public SupportCategory(String id, String name, String description, RealmList<SupportOption> options)
    {
        this.id = id;
        this.name = name;
        this.description = description;
        this.options = options;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public RealmList<SupportOption> getOptions()
    {
        return options;
    }

    public void setOptions(RealmList<SupportOption> options)
    {
        this.options = options;
    }

    @Override
    public String toString()
    {
        // Prints each field by name in declaration order; options is rendered by the list's own
        // toString.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("name", name)
                .append("description", description)
                .append("options", options)
                .toString();
    }

}
