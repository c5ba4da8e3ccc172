/*
 * Wraps a Badge for data binding, picking green or red drawables from its achieved state. It also
 * supplies the str_backgroundColor binding adapter for StripedView.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.StripedView

class BadgeVM(val badge: Badge): BaseObservable() {

    companion object{

        @BindingAdapter("str_backgroundColor")
        @JvmStatic
        fun setBackGroundColor(view: StripedView, resource: Int) {
            view.updateViewColor(resource)

        }
    }

    /**
     * Achieved badges get the green check icon and all others get the red cross.
     */
    fun getBadgeStateIcon():Int{
        return if (badge.isAchieved) R.drawable.ic_achived_green else R.drawable.ic_cross_red
    }

    fun getBadgeRoundIcon():Int{
        return if (badge.isAchieved) R.drawable.circle_stroke_green else R.drawable.circle_stroke_red
    }

}
