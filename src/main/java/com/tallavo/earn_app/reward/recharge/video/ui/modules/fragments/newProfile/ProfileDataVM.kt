/*
 * Backs a profile screen through data binding: one ProfileData plus the isMe flag feed many
 * derived getters that pick texts, counts, visibility flags and string resources for the layout.
 * Setting profileData or avatarProgress calls notifyChange, so every bound expression is evaluated
 * again from the current data. Click handlers hand new fragments to fragmentReplacer, which is
 * nulled on ON_DESTROY once the object is registered as a lifecycle observer. The companion's
 * binding adapters style views directly, and the shared oldImage cache used for the header
 * background is cleared on ON_STOP.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.ReceivedGiftsFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.referrals.ReferralsFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.statistic.UserStatFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others.TransactionsFragment
import com.google.android.material.button.MaterialButton

/**
 * Must be added as a lifecycle observer for the ON_STOP and ON_DESTROY handlers below to run;
 * until then the replacer and the background cache stay as set.
 */
class ProfileDataVM() : BaseObservable(), LifecycleObserver {

    /**
     * Receives the fragments opened by the click handlers; while it is null, every navigation
     * click does nothing.
     */
    var fragmentReplacer: FragmentReplacer? = null

    var profileData: ProfileData? = null
        set(value) {
            field = value
            // notifyChange refreshes all bindings, not one field, so a new profile redraws every
            // derived value at once.
            notifyChange()
        }

    /**
     * Chooses between own-profile and other-user wording, buttons and placeholders throughout; it
     * raises no change notification, so it should be set before binding.
     */
    var isMe = false

    var avatarProgress = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Assigns through the property setter, so a binding attached later still sees the new data.
     */
    constructor(profileData: ProfileData, isMe: Boolean) : this() {
        this.profileData = profileData
        this.isMe = isMe
    }

    @get:Bindable
    val statusVisibility: Boolean
        get() {
            val sts = profileData?.status
            // Hidden for null, empty or whitespace-only status text.
            return !sts.isNullOrBlank()
        }

    @get:Bindable
    val scrimVisibility: Boolean
        get() {
            val vipData = profileData?.vipData
            return vipData != null
        }

    /**
     * The navigation handlers assume profileData is already set; a click before that throws on the
     * !! access.
     */
    fun referralsClicked(view: View) {
        fragmentReplacer?.onReplace(ReferralsFragment.newInstance(profileData!!.publicToken, isMe))
    }

    fun balanceClicked(view: View) {
        fragmentReplacer?.onReplace(TransactionsFragment.newInstance(profileData!!.publicToken))
    }

    fun totalIncomeClicked(view: View) {
        fragmentReplacer?.onReplace(UserStatFragment.newInstance(profileData!!, isMe))
    }

    fun updateAvatar(newAvatarUrl: String) {
        profileData?.avatarUrl = newAvatarUrl
        // Clearing the progress flag here ends the avatar upload spinner in the same refresh that
        // shows the new URL.
        avatarProgress = false
        notifyChange()
    }

    fun userAvatar(): String {
        return profileData?.avatarUrl ?: ""
    }

    fun userAvatarBorder(): String {
        return profileData?.vipData?.avatarBorder ?: ""
    }

    fun vipBadge(): String {
        return profileData?.vipData?.vipBadge ?: ""
    }

    /**
     * Unlike the other image getters this returns null rather than an empty string;
     * loadImageBackground handles both the same way.
     */
    fun userBackground(): String? {
        return profileData?.vipData?.vipBackground
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun deinitAll() {
        Utils.p("ProfileDataVM", "deinitAll()")
        fragmentReplacer = null
    }

    /**
     * Returns a string resource id, not text, so the layout resolves it.
     */
    fun giftsBtnTitle() = if (isMe) R.string.my_gifts else R.string.gifts
    fun giftsCountTitle() = profileData?.giftsCount?.toString() ?: ""
    /**
     * Empty when no profile is loaded, but "0" when the profile has no images object, so the
     * counter still shows a number.
     */
    fun photosCountTitle() = if (profileData == null) "" else (profileData?.images?.count ?: 0).toString()
    fun achievementsCountTitle() = if (profileData == null) "" else (profileData?.badges?.size ?: 0).toString()
    fun achievementsBtnVisible(): Boolean {
        // The achievements button is offered only on the user's own profile and only when at least
        // one badge exists.
        return if (profileData?.badges != null && profileData!!.badges!!.size > 0 && isMe) true else false
    }

    fun photosBtnVisible(): Boolean {
        return if (profileData?.images?.photos != null && profileData?.images!!.count > 0) true else false
    }
    fun isConfirmedFriend(): Boolean {
        return profileData?.friendStatus == "confirmed"
    }

    fun messBtnEnabled() = isConfirmedFriend()

    val buttonsVisibility: Boolean
        get() = profileData != null && !isMe && profileData?.friendStatus != "undefined"

    fun needDrawable(): Boolean {
        return if (profileData?.friendStatus == "confirmed" || profileData?.friendStatus == "incoming" || profileData?.friendStatus ?: "" == "outgoing") true else false
    }

    fun friendBtnText(): String {
        // Checks run in order: canBeFriend first, then confirmed, incoming and outgoing; the
        // empty-string resource covers any other state.
        return if (profileData == null) "" else if (profileData!!.canBeFriend()) Utils.getString(R.string.add_to_friend)
        else if (profileData!!.isConfirmedFriend) Utils.getString(R.string.friendship)
        else if (profileData!!.isIncoimingFriend) Utils.getString(R.string.incoming_request)
        else if (profileData!!.isOutgoingFriend) Utils.getString(R.string.request_sended) else Utils.getString(R.string.empty_string)
    }

    fun giftsPlaceHolderVisibility(): Boolean {
        // Shown only when all three leading present slots are null; a null presents list hides it
        // instead.
        return if (profileData?.presents != null) {
            profileData!!.presents[0] == null && profileData!!.presents[1] == null && profileData!!.presents[2] == null
        } else false
    }

    fun buttonGiftsVisibility(): Boolean {
        return if (profileData?.presents != null) {
            // The complement of the placeholder above whenever presents exists: one filled slot
            // among the first three is enough.
            profileData!!.presents[0] != null || profileData!!.presents[1] != null || profileData!!.presents[2] != null
        } else false
    }

    fun buttonPhotosVisibility() = if (profileData?.images?.photos == null) false else !profileData!!.images!!.photos.isEmpty()

    fun titlePhotosVisibility() = profileData?.images != null

    fun titleGiftsVisibility() = profileData?.presents != null

    fun titleAchievementsVisibility() = profileData?.badges != null

    fun achievementsBtnVisibility(): Boolean {
        // With no badges the button appears only on one's own profile, inviting the user to earn
        // some; any badge hides it.
        return if (profileData?.badges == null || profileData?.badges!!.isEmpty()) isMe else false
    }

    fun addPhotoBtnVisibility(): Boolean {
        // Same rule for photos: an empty or missing photo list shows the add button only to the
        // owner.
        return if (profileData?.images?.photos == null || profileData?.images?.photos!!.isEmpty()) isMe else false
    }

    /**
     * Needs an images object to exist; then an absent or empty photo list shows the placeholder to
     * everyone.
     */
    fun placeholderPhotosVisibility() = if (profileData?.images == null) false else if (profileData?.images?.photos == null || profileData?.images?.photos!!.isEmpty()) true else false

    /**
     * Promotes VIP only to a non-VIP user looking at their own profile.
     */
    fun vipBannerVisibility() = profileData?.vipData == null && isMe

    fun vipBadgeVisibility() = profileData?.vipData != null

    fun vipBorderVisibility() = profileData?.vipData != null

    fun giftsPlaceHolderTitle(): Int {
        return if (isMe) R.string.gifts_place_holder_text else R.string.profile_gifts_place_holder
    }

    fun photosPlaceHolderTitle(): Int {
        return if (isMe) R.string.my_photos_place_holder else R.string.user_photos_place_holder
    }

    fun giftsPlaceHolderBtnTitle(): Int {
        return if (isMe) R.string.open_chats else R.string.action_gift
    }

    fun badgesPlaceHolderVisibility(): Boolean {
        // Distinguishes "no badge data" (false) from "badge data with zero entries" (true).
        return if (profileData?.badges == null) false else if (profileData!!.badges!!.size == 0) true else false
    }

    fun showGiftsList(view: View, position: Int) {
        // Only the owner can open the gift picker; position is passed through as the tapped slot.
        if (isMe) fragmentReplacer?.onReplace(ReceivedGiftsFragment.getInstanceForProfile(ReceivedGiftsFragment.TYPE_SELECT_GIFT, profileData!!.publicToken, position))
    }

    @get:Bindable
    val balanceString: String
        get() {
            val bal = getActualBalance()
            // A negative value from getActualBalance means no profile, which shows as an empty
            // string instead of a formatted amount.
            return if (bal < 0) "" else Utils.format(R.string.balance_f, bal)
        }
    fun getActualBalance(): Float {
        // Spendable balance is balance minus holdedBalance. For the EASY_CASH app name the
        // fraction is truncated, for example 10.5 - 3.2 = 7.3 becomes 7.0; otherwise it goes
        // through Utils.roundDown_2f.
        return if (profileData == null) -1f else if (Config.getAppName() == "EASY_CASH") ((profileData!!.balance - profileData!!.holdedBalance)).toInt().toFloat() else Utils.roundDown_2f(profileData!!.balance - profileData!!.holdedBalance)
    }

    fun showProfileViews(view: View) {
        if (profileData != null) {
            if (isMe) {
                // The plural resource is chosen by the view count, so the wording agrees with the
                // number.
                Utils.showToast(Utils.getString(R.string.profile_views_number) + Utils.getPluralString(R.plurals.times, profileData!!.profileViews))
            } else {
                Utils.showToast(Utils.getString(R.string.profile_views_number_another) + Utils.getPluralString(R.plurals.times, profileData!!.profileViews))
            }
        }
    }

    fun showLikesMessage(view: View) {
        if (profileData != null) {
            if (isMe) {
                Utils.showToast(Utils.format(R.string.your_likes_count, Utils.getPluralString(R.plurals.likes, profileData!!.likes)))
            } else {
                Utils.showToast(Utils.format(R.string.user_likes_count, Utils.getPluralString(R.plurals.likes, profileData!!.likes)))
            }
        }
    }

    fun showVipLikesMessage(view: View) {
        if (profileData != null) {
            if (isMe) {
                Utils.showToast(Utils.format(R.string.your_vip_likes_count, Utils.getPluralString(R.plurals.likes, profileData!!.likesVip)))
            } else {
                Utils.showToast(Utils.format(R.string.user_vip_likes_count, Utils.getPluralString(R.plurals.likes, profileData!!.likesVip)))
            }
        }
    }

    @get:Bindable
    val incomeString: String
        get() {
            // Incomes above 1000 are shown in thousands, truncated: 2500 becomes 2500 / 1000 = 2.5
            // and then 2 under total_earned; 1000 itself still uses the plain balance format.
            return if (profileData == null) "" else if (profileData!!.totalIncome > 1000) Utils.format(R.string.total_earned, ((Utils.roundDown_2f(profileData!!.totalIncome))/1000).toInt())
            else Utils.format(R.string.balance_f, Utils.roundDown_2f(profileData!!.totalIncome))
        }

    @get:Bindable
    val profileViewsString: String
        get() {
            // Above 1000 the count is divided by 1000 and shown with the thousand_d format; at
            // 1000 or below the raw number is shown.
            return if (profileData == null) "" else if (profileData!!.profileViews > 1000) Utils.format(R.string.thousand_d, profileData!!.profileViews / 1000) else profileData!!.profileViews.toString()
        }

    @get:Bindable
    val profileLikesString: String
        get() {
            // Falls back to "0" when no profile is loaded, unlike the other counters, which fall
            // back to an empty string.
            return if (profileData == null) "0" else profileData!!.likes.toString()
        }

    @get:Bindable
    val profileVipLikesString: String
        get() {
            return if (profileData == null) "0" else profileData!!.likesVip.toString()
        }

    @get:Bindable
    val referralsString: String
        get() {
            // Uses the same thousand threshold and format as the profile views counter.
            return if (profileData == null) "" else if (profileData!!.referralsCount > 1000) Utils.format(R.string.thousand_d, profileData!!.referralsCount / 1000) else profileData!!.referralsCount.toString()
        }

    fun showVipMessage(view: View) {
        Utils.showToast(if (isMe) R.string.you_are_vip else R.string.user_is_vip)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun deinitCompanionData() {
        Utils.p("ProfileDataVM", "deinitCompanionData()")
        // Forgetting the cached background URL on stop means the next bind after returning loads
        // the image again rather than skipping it.
        clearCompanionData()
    }

    companion object {

        /**
         * Shared by every instance and every bound view, because companion fields are static; it
         * holds the last background URL given to Glide.
         */
        var oldImage: String = ""
        /**
         * Captured once from the first background view measured and then kept, so later loads
         * reuse that height.
         */
        var oldHeight = 0

        @JvmStatic
        @BindingAdapter("user_var", "user_gifts", "gift_place")
        fun setUserGift(imageView: ImageView, isMe: Boolean, data: ProfileData?, place: Int) {
            // Hides the slot when there is no data, no presents, an empty list, or a place index
            // past the end of the list.
            if (data == null || data.presents == null || data.presents.isEmpty() || place >= data.presents.size) imageView.visibility = View.GONE
            else {
                imageView.visibility = View.VISIBLE
                if (data.presents[place] != null) {
                    // The tint from the placeholder branch stays on the ImageView, so it is
                    // removed before a real gift image is loaded into it.
                    imageView.clearColorFilter()
                    imageView.visibility = View.VISIBLE
                    val mRequest1 = GlideInstance.get(imageView.context)
                    mRequest1.load(data.presents[place].imageUrl)
                            .apply(RequestOptions()
                                    .placeholder(R.drawable.ic_image_placeholder)
                                    .error(R.drawable.ic_image_placeholder))
                            .into(imageView)
                } else if (isMe && (data.presents[0] != null || data.presents[1] != null || data.presents[2] != null)) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_gift_placeholder_green)
                    // MULTIPLY tints the green placeholder drawable with the dark primary color,
                    // and the 4 dp padding shrinks it inside the slot.
                    imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY)
                    val pad = Utils.dip2px(imageView.context, 4f)
                    imageView.setPadding(pad, pad, pad, pad)
                } else {
                    // Other users' empty slots, and the owner's slots when nothing was received,
                    // take up no space.
                    imageView.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        @BindingAdapter("gift_btn_style")
        fun setGiftBtnStyle(materialButton: MaterialButton, isBirthday: Boolean) {
            // The birthday state swaps both the stroke color and the icon, pairing the cake with
            // red pastel and the gift with the primary color.
            val colorRes = if (isBirthday) R.color.red_pastel else R.color.colorPrimary
            val colorState = ColorStateList.valueOf(ContextCompat.getColor(materialButton.context, colorRes))
            materialButton.setStrokeColor(colorState)
            val iconRes = if (isBirthday) R.drawable.ic_cake_variant else R.drawable.ic_gift_new
            // The drawable is tinted directly and iconTint is set too, so the icon shows colorRes
            // either way.
            materialButton.icon = Utils.tintDrawable(ContextCompat.getDrawable(materialButton.context, iconRes), ContextCompat.getColor(materialButton.context, colorRes))
            materialButton.iconTint = colorState
        }

        @JvmStatic
        @BindingAdapter("is_friend")
        fun setMessageBtnStyle(materialButton: MaterialButton, isFriend: Boolean) {
            // A button for non-friends is drawn in light gray; the layout pairs it with
            // messBtnEnabled.
            val colorRes = if (isFriend) R.color.colorPrimary else R.color.gray_light_color
            val colorState = ColorStateList.valueOf(ContextCompat.getColor(materialButton.context, colorRes))
            materialButton.setStrokeColor(colorState)
            materialButton.icon = Utils.tintDrawable(ContextCompat.getDrawable(materialButton.context, R.drawable.ic_message_new), ContextCompat.getColor(materialButton.context, colorRes))
            materialButton.iconTint = colorState
        }

        @JvmStatic
        @BindingAdapter("my_badge")
        fun setUserBadge(linearLayout: LinearLayoutCompat, data: ProfileData?) {
            // Only the first badge in the list is shown; with none, the whole layout is hidden.
            if (data?.badges == null || data.badges!!.isEmpty()) {
                linearLayout.visibility = View.GONE
            } else {
                linearLayout.visibility = View.VISIBLE
                val badge = BadgeView.constructBadgeModel(data.badges!![0])
                // mutate() gives this view its own copy of the drawable, so the tint does not
                // spread to other users of user_badge_bg.
                val wrappedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(linearLayout.context, R.drawable.user_badge_bg)!!).mutate()
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(linearLayout.context, badge.colorRes))
                linearLayout.background = wrappedDrawable
                // The listener captures the built badge model, so a tap shows the description of
                // the badge displayed at bind time.
                linearLayout.setOnClickListener {
                    Utils.showToast(badge.descriptionRes)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("my_badge_text")
        fun setUserBadgeText(textView: TextView, data: ProfileData?) {
            // Uses the same first-badge rule as setUserBadge, so the title matches the colored
            // background.
            if (data?.badges == null || data.badges!!.isEmpty()) textView.setText(R.string.empty_string)
            else {
                val badge = BadgeView.constructBadgeModel(data.badges!![0])
                textView.setText(badge.titleRes)
            }
        }

        @JvmStatic
        @BindingAdapter("vip_image_url")
        fun loadImage(imageView: ImageView, url: String?) {
            if (url == null || TextUtils.isEmpty(url)) {
                // Clearing the drawable first stops a recycled view from showing the previous
                // user's image while the new one loads.
                imageView.setImageDrawable(null)
                imageView.visibility = View.GONE
            } else {
                imageView.setImageDrawable(null)
                imageView.visibility = View.VISIBLE
                GlideInstance.load(imageView.context, url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
            }
        }

        @JvmStatic
        @BindingAdapter("bg_image_url")
        fun loadImageBackground(imageView: ImageView, url: String?) {
            if (url == null || TextUtils.isEmpty(url)) {
                // Without a URL the default header drawable is shown, and the cache is left as it
                // is.
                imageView.setImageResource(R.drawable.profile_top_view_bg)
            } else {
                // Skip reloading the background that is already shown
                if (oldImage.isNotEmpty() && oldImage == url) {
                    return
                }
                // The URL is cached before Glide finishes, so a second bind with the same URL
                // during loading is skipped too.
                oldImage = url
                val width = imageView.width
                if (oldHeight == 0) oldHeight = imageView.height
                val height = oldHeight
                imageView.setImageDrawable(null)
                GlideInstance.load(imageView.context, url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
            }
        }

        @JvmStatic
        @BindingAdapter("bg_scrim")
        fun showBackgroundScrim(view: View, vipData: VipData?) {
            // The scrim drawable appears only for VIP profiles, matching scrimVisibility.
            if (vipData != null) view.setBackgroundResource(R.drawable.scrim_bottom)
            else view.background = null
        }

        @JvmStatic
        @BindingAdapter("avatar_border")
        fun setAvatarBorder(view: RoundedImageView, vipData: VipData?) {
            if (vipData != null) {
                // VIP avatars get no drawn border; the others get a 3 dp border converted to
                // pixels with Utils.dip2px.
                view.borderWidth = 0f
            } else view.borderWidth = Utils.dip2px(view.context, 3f).toFloat()
        }


        /**
         * Resets only the URL; oldHeight keeps its first measured value for the life of the
         * process.
         */
        fun clearCompanionData() {
            oldImage = ""
        }
    }
}
