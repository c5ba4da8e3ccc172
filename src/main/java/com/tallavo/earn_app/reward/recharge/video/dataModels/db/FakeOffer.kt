/*
 * Realm record for an offer, keyed by its integer type, with Gson reading reward, icon and
 * bundleId from JSON keys of the same names.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FakeOffer : RealmObject {
    @PrimaryKey @SerializedName("type") var type: Int = 0
    @SerializedName("reward") var reward: Float = 0f
    @SerializedName("icon") var icon: String = ""
    @SerializedName("bundleId") var bundleId: String = ""

    /**
     * Realm uses this no-argument constructor to build objects, and the fields then keep their
     * defaults of 0, 0f and empty strings.
     */
    constructor()

    constructor(type: Int, reward: Float, icon: String, bundleId: String) : super() {
        this.type = type
        this.reward = reward
        this.icon = icon
        this.bundleId = bundleId
    }

}
