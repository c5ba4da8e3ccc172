/*
 * Callback that receives the index of the deleted photo.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos

interface OnPhotoDeletedListener {
    fun onPhotoDeleted(currentItem: Int)
}
