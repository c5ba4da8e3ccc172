/*
 * On click, asks the host activity to pick a photo, then passes the picked result's uri and path
 * to the profile view model for upload.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.view.View

import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.listeners.IPickResult

internal class PhotoPickClickListener(
    private val fragment: NewProfileFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.mainActivity.selectPhoto(object : IPickResult {
            override fun onPickResult(result: PickResult) {
                fragment.viewModel.uploadPhoto(result.uri, result.path)
            }
        })
    }

}
