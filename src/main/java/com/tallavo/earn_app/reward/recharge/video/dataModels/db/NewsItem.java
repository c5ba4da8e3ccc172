/*
 * Realm-stored news record. Gson fills it from JSON, reading only the @Expose fields and the keys
 * named in @SerializedName. id is the primary key, so Realm keeps at most one row per id. No
 * setters are declared, so values come from deserialization or from Realm. equals and hashCode use
 * all five fields, so items that are equal always hash alike.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A news item of the admins; text is HTML and created_at is in seconds.
 */
public class NewsItem extends RealmObject {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("created_at")
    private long created_at;

    public NewsItem() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getCreated_at() {
        return created_at;
    }

    /**
     * Items are equal when every field is; updateNews rewrites the stored news only when one differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is used rather than getClass(), so subclasses of NewsItem also pass this
        // check.
        if (!(other instanceof NewsItem)) {
            return false;
        }
        NewsItem item = (NewsItem) other;
        // For example, two items with id 5 and the same title, text and created_at but a different
        // imageUrl are not equal, so the news counts as changed.
        return new EqualsBuilder().append(id, item.id).append(title, item.title).append(text, item.text)
                .append(imageUrl, item.imageUrl).append(created_at, item.created_at).isEquals();
    }

    @Override
    public int hashCode() {
        // The fields are hashed in the same order as in equals, so changing any field of an item
        // changes its hash too.
        return new HashCodeBuilder().append(id).append(title).append(text).append(imageUrl).append(created_at)
                .toHashCode();
    }
}
