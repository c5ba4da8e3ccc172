/*
 * Serializable page of UserPhoto items read from the JSON key models, plus a count and a next-page
 * flag.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PhotosResponse(var count: Int, @SerializedName("models") var photos: List<UserPhoto>, val next: Boolean): Serializable
