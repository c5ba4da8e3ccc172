/*
 * View model for a user profile screen built on data binding. It derives display text and
 * visibility from the held SomeUser and routes clicks to a FragmentReplacer, which swaps in
 * referral or transaction screens. Avatar changes trigger notifyChange, which refreshes every
 * binding. When the lifecycle it observes is destroyed, it drops the replacer. Static binding
 * adapters tint a badge layout and set its title from the user's badge code.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.PreviewPhotoDialog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.referrals.ReferralsFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others.TransactionsFragment

class SomeUserVM(): BaseObservable(), LifecycleObserver {

    /**
     * Must be set before the referrals or balance clicks, which dereference it with !!.
     */
    var profile: SomeUser? = null
    var fragmentReplacer: FragmentReplacer? = null

    fun profileTitle(): String {
        // Gives the empty-string resource when there is no profile, the "your profile" resource
        // for the current user, and the user's name otherwise.
        return if(profile == null) Utils.getString(R.string.empty_string) else if(profile!!.isMe) Utils.getString(R.string.your_profile) else profile!!.name
    }

    @Bindable
    fun getStatusVisibility(): Boolean {
        // True only when a profile exists and its status has non-whitespace text.
        return profile != null && !profile!!.status.isNullOrBlank()
    }

    fun userAvatar(): String {
        // avatarUrl has a non-null type, so the empty string comes back only when profile is null.
        return if(profile?.avatarUrl == null) "" else profile?.avatarUrl!!
    }

    fun showPhoto(view: View) {
        PreviewPhotoDialog.startDialog(view.context, profile?.avatarUrl)
    }

    fun referralsClicked(view: View) {
        // The arguments are evaluated only when a replacer is set, so once deinitAll has run the
        // click does nothing and never touches profile.
        fragmentReplacer?.onReplace(ReferralsFragment.newInstance(profile!!.publicToken, profile!!.isMe))
    }

    fun totalIncomeClicked(view: View) {
    }

    fun balanceClicked(view: View) {
        fragmentReplacer?.onReplace(TransactionsFragment.newInstance(profile!!.publicToken))
    }

    var avatarProgress: Boolean = false
        set(value) {
            // Each change calls notifyChange, so the bindings redraw the avatar progress state.
            field = value
            notifyChange()
        }

    /**
     * When profile is null the URL is not stored, but the progress flag is still cleared.
     */
    fun updateAvatar(newAvatarUrl: String) {
        profile?.avatarUrl = newAvatarUrl
        avatarProgress = false
        notifyChange()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun deinitAll() {
        Utils.p("SomeUserVM", "deinitAll()")
        fragmentReplacer = null
    }

    companion object {
        @BindingAdapter("my_badge")
        @JvmStatic
        fun setUserBadge(linearLayout: LinearLayoutCompat, data: SomeUser?) {
            // A null user or a null badge hides the whole layout.
            if (data?.badge == null) {
                linearLayout.visibility = View.GONE
            } else {
                linearLayout.visibility = View.VISIBLE
                val badge = BadgeView.constructBadgeModel(data.badge!!)
                val drawable = ContextCompat.getDrawable(linearLayout.context, R.drawable.user_badge_bg)!!
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of user_badge_bg.
                val wrapDrawable = DrawableCompat.wrap(drawable).mutate()
                DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(linearLayout.context, badge.colorRes))
                linearLayout.background = wrapDrawable
            }
        }

        @BindingAdapter("my_badge_text")
        @JvmStatic
        fun setUserBadgeText(textView: TextView, data: SomeUser?) {
            // With no badge, the text is reset to the empty-string resource instead of keeping an
            // earlier title.
            if(data?.badge == null) {
                textView.setText(R.string.empty_string)
            } else {
                val badge = BadgeView.constructBadgeModel(data.badge!!)
                textView.setText(badge.titleRes)
            }
        }
    }
}
