/*
 * Gson target for a geocoder reply that reads only its country field.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import com.google.gson.annotations.SerializedName

class GeoCoderResponse(@SerializedName("country") val country: String)
