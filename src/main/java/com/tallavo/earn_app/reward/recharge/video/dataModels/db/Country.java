/*
 * Realm-stored country record that Gson fills from the JSON keys id, code, name and flag. The id
 * is also the Realm primary key, so ids must be unique among stored countries. The accessors only
 * read and write the four fields.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Country extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;
    /**
     * The field is named cod but is bound to the JSON key "code", and getCode and setCode expose
     * it under that name.
     */
    @SerializedName("code")
    @Expose
    private String cod;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("flag")
    @Expose
    private String flag;

    public Country() {
    }

    public Country(int id,
                   String cod,
                   String name,
                   String flag) {
        this.id = id;
        this.cod = cod;
        this.name = name;
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return cod;
    }

    public void setCode(String cod) {
        this.cod = cod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Flag is left out, so two countries that differ only in flag print the same text.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("code", cod)
                .append("name", name)
                .toString();
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
