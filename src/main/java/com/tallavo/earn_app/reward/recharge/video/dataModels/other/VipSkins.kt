/*
 * Gson target holding string lists read from the keys avatar_frame, background and vip_badge, plus
 * an integer cost; VipData keeps one chosen value for each of those keys.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VipSkins(
        @SerializedName("avatar_frame") val avatarFrames: ArrayList<String>,
        @SerializedName("background") val backgroundList: ArrayList<String>,
        @SerializedName("vip_badge") val vipBadgesList: ArrayList<String>,
        @SerializedName("cost") val cost: Int
)
