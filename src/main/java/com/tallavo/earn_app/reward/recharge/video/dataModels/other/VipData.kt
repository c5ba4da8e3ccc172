/*
 * Realm-stored, Serializable set of VIP look choices, with avatar frame, badge and background
 * strings read from the JSON keys avatar_frame, vip_badge and background.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class VipData : RealmObject, Serializable {
    @SerializedName("avatar_frame") var avatarBorder: String? = null
    @SerializedName("vip_badge") var vipBadge: String? = null
    @SerializedName("background") var vipBackground: String? = null

    /**
     * Realm uses this no-argument form, and all three fields then start null.
     */
    constructor()

    constructor(avatarBorder: String?, vipBadge: String?, vipBackground: String?) : super() {
        this.avatarBorder = avatarBorder
        this.vipBadge = vipBadge
        this.vipBackground = vipBackground
    }
}
