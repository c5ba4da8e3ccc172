/*
 * Realm-stored answer option that Gson can fill from the JSON keys id and text, with id as the
 * Realm primary key; toJsonString renders both fields through the Commons Lang ToStringBuilder.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle

open class AnswerPattern(
        @PrimaryKey @SerializedName("id") var id: String? = null,
        @SerializedName("text") var text: String? = null
) : RealmObject() {
    /**
     * Output is ToStringBuilder's JSON style, such as {"id":"7","text":"Yes"}.
     */
    fun toJsonString(): String {
        // Fields appear in the order of the append calls, so id always comes before text.
        return ToStringBuilder(this, ToStringStyle.JSON_STYLE)
                .append("id", id)
                .append("text", text).toString()
    }
}
