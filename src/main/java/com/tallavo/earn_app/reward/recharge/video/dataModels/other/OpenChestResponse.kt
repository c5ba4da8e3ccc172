/*
 * Gson target for a chest-opening reply, holding the amount and the is_big flag.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import com.google.gson.annotations.SerializedName

class OpenChestResponse(@SerializedName("amount") val amount: Float, @SerializedName("is_big") val isBig: Boolean)
