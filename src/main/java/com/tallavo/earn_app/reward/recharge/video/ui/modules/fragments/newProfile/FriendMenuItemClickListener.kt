/*
 * Routes popup menu choices on a friend's profile to the view model, passing the profile's
 * publicToken to identify the other user.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData

internal class FriendMenuItemClickListener(
    private val data: ProfileData,
    private val popup: PopupMenu,
    private val fragment: NewProfileFragment,
    private val view: View
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item throws here because of the !! assertion; three menu ids share
        // deleteFriendship, and any other id just closes the popup.
        when (item!!.itemId) {
            R.id.cancel_friend_request_item,
            R.id.delete_friend_item,
            R.id.item_delete_friendship_request -> fragment.viewModel.deleteFriendship(data.publicToken)
            R.id.item_add_to_friend -> fragment.viewModel.confirmFriendship(data.publicToken)
            else -> popup.dismiss()
        }
        // Returns true for every item, so the click counts as handled even in the dismiss branch.
        return true
    }

}
