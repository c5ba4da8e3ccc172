/*
 * Gson reply whose gnomes_data integer is used as a bit mask: gnomesString pads its binary form,
 * and gnomesCount counts the set bits in it.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import com.google.gson.annotations.SerializedName

class SantaResponse(
        @SerializedName("gnomes_data") val gnomesData: Int,
        @SerializedName("presents_count") val presentsCount: Int
) {

    val gnomesString: String get() {
        var gnomesString = Integer.toBinaryString(gnomesData)
        // Left-pads the string to at least 10 digits, so 5 becomes 0000000101; a longer string is
        // left as it is.
        while (gnomesString.length < 10) {
            gnomesString = "0$gnomesString"
        }
        return gnomesString
    }

    val gnomesCount: Int get() {
        var count = 0
        for (element in gnomesString) if(element == '1') count++
        return count
    }
}
