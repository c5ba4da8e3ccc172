/*
 * Serializable photo whose normal and VIP like counts are each kept in step with a liked flag by
 * their toggle methods.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import java.io.Serializable

data class UserPhoto(val id: Long,
                     val url: String,
                     val thumbUrl: String,
                     var likes: Long,
                     var likesVip: Long,
                     var liked: Boolean,
                     var likedVip: Boolean) : Serializable{

    fun toggleLike(){
        // The count changes before the flag flips, so liked true with 10 likes becomes 9 likes
        // with liked false.
        likes = if(liked) likes - 1 else likes + 1
        liked = !liked
    }

    fun toggleVipLike() {
        likesVip = if (likedVip) likesVip - 1 else likesVip + 1
        likedVip = !likedVip
    }
}
