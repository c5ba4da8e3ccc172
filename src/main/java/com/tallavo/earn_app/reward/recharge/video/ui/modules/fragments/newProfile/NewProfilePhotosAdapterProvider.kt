/*
 * A function object that returns a new SimpleRVBindingAdapter for user photos; each call starts
 * with its own empty list, so instances share no data.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.SimpleRVBindingAdapter

internal object NewProfilePhotosAdapterProvider : () -> SimpleRVBindingAdapter<UserPhoto> {
    override fun invoke(): SimpleRVBindingAdapter<UserPhoto> {
        return SimpleRVBindingAdapter(arrayListOf())
    }
}
