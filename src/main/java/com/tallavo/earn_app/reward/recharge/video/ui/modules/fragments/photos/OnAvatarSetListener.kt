/*
 * Callback that receives the UserPhoto chosen as the avatar.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto

interface OnAvatarSetListener {
    fun onAvatarSet(userPhoto: UserPhoto)
}
