/*
 * Turns a single-choice pick in the badge dialog into a badge change on the profile view model by
 * mapping the list position back to an entry in badges.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData

internal class BadgeSelectionCallback(
    private val data: ProfileData,
    private val badges: ArrayList<Badge>,
    private val fragment: NewProfileFragment
) : MaterialDialog.ListCallbackSingleChoice {
    override fun onSelection(
        dialog: MaterialDialog,
        itemView: View?,
        which: Int,
        text: CharSequence?
    ): Boolean {
        var indexBadge = which
        // When isBirthday is set, the position is shifted by one, so choice 0 reads badges[1];
        // badges must then hold one more entry than the dialog shows.
        if (data.isBirthday) indexBadge++
        val badgeType = badges[indexBadge].type
        dialog.dismiss()
        fragment.viewModel.changeBadge(badgeType)
        // Returning false leaves the dialog's selection mark unchanged; the dialog is already
        // dismissed.
        return false
    }
}
