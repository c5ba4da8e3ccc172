/*
 * Works out a menu row's display flags and text once, in init, from the given MenuItem; they are
 * plain fields and are not recomputed if the item changes later.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore

import androidx.databinding.BaseObservable

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.MenuItem
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils

class MenuMoreItemVM(val item: MenuItem) : BaseObservable() {
    var indicatorVisibility: Boolean
    var keyVisibility: Boolean
    var needPadding: Boolean
    var indicatorText: String?

    init {
        val indicator = item.indicator
        indicatorVisibility = indicator != null && indicator.isNotEmpty()
        keyVisibility = item.fragmentId == 13
        // Padding is needed only for indicators of two or more characters, so "5" gives false and
        // "12" gives true.
        needPadding = indicator != null && indicator.length > 1
        indicatorText = if (item.fragmentId == 15)
            Utils.format(R.string.balance_s_short, item.indicator)
        else item.indicator
    }

}
