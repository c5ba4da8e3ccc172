/*
 * Gallery list entry whose type is ITEM_DATA or ITEM_PROGRESS; the one-argument constructor leaves
 * userPhoto null, and the other one sets it.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

class GalleryItem(val type: Int) {

    var userPhoto: UserPhoto? = null

    constructor(type: Int, userPhoto: UserPhoto) : this(type) {
        this.userPhoto = userPhoto
    }

    companion object {
        const val ITEM_DATA = 0
        const val ITEM_PROGRESS = 1
    }
}
