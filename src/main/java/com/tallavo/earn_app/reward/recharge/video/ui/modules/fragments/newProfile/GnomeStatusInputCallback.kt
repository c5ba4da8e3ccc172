/*
 * Handles the status input dialog: it closes the dialog, sends the text to the profile view model,
 * and may reveal a clickable gnome image.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor

internal class GnomeStatusInputCallback(
    private val fragment: NewProfileFragment
) : MaterialDialog.InputCallback {

    override fun onInput(dialog: MaterialDialog, sequence: CharSequence) {
        dialog.dismiss()
        fragment.viewModel.changeStatus(sequence.toString())
        // The image is shown only when the text is exactly 140 characters and GnomeInteractor
        // reports this fragment's gnomeId enabled; otherwise the view is left unchanged.
        if (sequence.length == 140 && GnomeInteractor.isGnomeEnabled(fragment.gnomeId)) {
            fragment.binding.gnomeImage.visibility = View.VISIBLE
            fragment.binding.gnomeImage.setOnClickListener {
                GnomeInteractor.gnomeClicked(fragment.context!!, it, fragment.gnomeId)
            }
        }
    }

}
