/*
 * Runs a modal, step-by-step picker in which the user chooses a background, an avatar frame and a
 * badge from the lists in skins, and for some reasons then a payment method. One ViewPager is
 * reused for every step. Each step method sets currentStep, redraws the step indicators and
 * button, swaps in its own adapter, restores the earlier choice from oldVipData, and then calls
 * onPageSelected. onPageSelected writes the shown item into oldVipData and forwards it to
 * skinsListener. Reason decides the flow: FIST_SETUP and OFFER_TO_PAY end at the pay-type step,
 * EDITING saves and closes after the badge step, and OFFER_TO_PAY opens directly on the pay-type
 * step.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipSkins
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils

/**
 * skins supplies the three image lists and the cost shown on the pay-type step; reason is fixed
 * for the dialog's life and is read by several step methods.
 */
class VipSkinsDialog(val skins: VipSkins, val reason: Reason) : DialogFragment(),
    ViewPager.OnPageChangeListener {

    init {
        // Back presses and outside taps do not close the dialog, so it only ends through the close
        // button, the save action or a payment choice.
        isCancelable = false
    }

    lateinit var bgSkinsAdapter: SkinsImagesPagerAdapter
    lateinit var borderSkinsAdapter: SkinsImagesPagerAdapter
    lateinit var badgesSkinsAdapter: SkinsImagesPagerAdapter
    /**
     * Step codes stored in currentStep; its start value 0 matches none of them, so the next and
     * back handlers do nothing until a step method has run.
     */
    val BACKGROUND_STEP = 1
    val BORDER_STEP = 2
    val BADGE_STEP = 3
    val PAY_TYPE_STEP = 4
    val SAVE_STEP = 5
    var imagesList: ArrayList<String> = ArrayList()
    var currentStep = 0
    var currentInd = 0
    /**
     * Receives each selection and the final save, payment or cancel; every call is null-safe, so
     * with no listener set the dialog still works but reports nothing.
     */
    var skinsListener: VipSkinPreviewListener? = null
    /**
     * Holds the current choice for each category; it is seeded by setOldVip or by the defaults in
     * onPageSelected, and each step reads it to reopen the pager on the item chosen before.
     */
    var oldVipData: VipData? = null

    enum class VipPayType {
        APP_BALANCE,
        BY_CARD
    }

    enum class Reason {
        FIST_SETUP,
        EDITING,
        OFFER_TO_PAY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.VipSkinsTheme)
        // The adapters are created once and reused, so moving back and forth between steps only
        // refills them through updateImages; the boolean passed differs only for the background
        // adapter.
        bgSkinsAdapter = SkinsImagesPagerAdapter(childFragmentManager, true)
        badgesSkinsAdapter = SkinsImagesPagerAdapter(childFragmentManager, false)
        borderSkinsAdapter = SkinsImagesPagerAdapter(childFragmentManager, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vip_skins_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<ViewPager>(R.id.skinsViewPager)) {
            // With clipping off and a negative page margin, neighbouring pages overlap and show
            // beside the centred one; the limit of 6 keeps up to six pages alive on each side of
            // it.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 6
            pageMargin = Utils.dip2px(context, -160.toFloat())
            // Pages shrink (down to half size) the farther they are from the center
            setPageTransformer(true) { page, position ->
                val minScale = 0.5f
                // Worked values: position 0 gives scale 1, position 0.3 gives 0.7, and position
                // -0.8 gives 0.2, which is raised to the 0.5 floor.
                val midScale = 1f - Math.abs(position)
                val scaleFactor = Math.max(minScale, midScale)
                // Pages beyond position 1 are not rescaled and keep the last scale they were
                // given.
                if (position <= 1f) {
                    page.scaleY = scaleFactor
                    page.scaleX = scaleFactor
                }
            }
        }

        with(requireView().findViewById<AppCompatImageView>(R.id.fourthStepIndicatorImage)) {
            // The fourth indicator is shown only for the reasons whose flow includes the pay-type
            // step.
            visibility = if (reason == Reason.FIST_SETUP || reason == Reason.OFFER_TO_PAY) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }
        requireView().findViewById<ViewPager>(R.id.skinsViewPager)
            .addOnPageChangeListener(this)

        // The arrows move one page at a time; ViewPager clamps the index, so a tap at either end
        // leaves the page where it is.
        requireView().findViewById<AppCompatImageButton>(R.id.arrowBackBtn).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.skinsViewPager)
                .setCurrentItem(requireView().findViewById<ViewPager>(R.id.skinsViewPager).currentItem - 1, true)

        }

        requireView().findViewById<AppCompatImageButton>(R.id.arrowNextBtn).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.skinsViewPager)
                .setCurrentItem(requireView().findViewById<ViewPager>(R.id.skinsViewPager).currentItem + 1, true)

        }

        requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn).setOnClickListener {
            makeNextStep()
        }

        requireView().findViewById<AppCompatImageButton>(R.id.stepBackBtn).setOnClickListener {
            makeBackwardStep()
        }

        requireView().findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickListener {
            // Cancellation is reported before dismissing, so the listener can drop the preview it
            // built from the earlier selections.
            skinsListener?.onCancelled()
            dismiss()
        }
        // This path reads index 0 of all three lists, so each list must be non-empty here.
        if (reason == Reason.OFFER_TO_PAY) {
            selectPayTypeStep()
            skinsListener?.onBackgroundSelected(skins.backgroundList[0])
            skinsListener?.onBorderSelected(skins.avatarFrames[0])
            skinsListener?.onBadgeSelected(skins.vipBadgesList[0])
        } else {
            makeBackgroundStep()
        }
    }

    override fun onResume() {
        super.onResume()
        // The window is sized here rather than in onCreateView because the dialog's window is laid
        // out by this point; it spans the full width and wraps its content height.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * There is no branch for PAY_TYPE_STEP because the next button is hidden on that step.
     */
    private fun makeNextStep() {
        if (currentStep == BACKGROUND_STEP) {
            makeBorderStep()
        } else if (currentStep == BORDER_STEP) {
            makeBadgeStep()
        } else if (currentStep == BADGE_STEP) {
            if (reason == Reason.FIST_SETUP || reason == Reason.OFFER_TO_PAY) {
                selectPayTypeStep()
            } else {
                skinsListener?.onSaveData()
                dismiss()
            }
        }
    }

    /**
     * From the first step this dismisses without calling onCancelled.
     */
    private fun makeBackwardStep() {
        if (currentStep == BACKGROUND_STEP) {
            dismiss()
        } else if (currentStep == BORDER_STEP) {
            makeBackgroundStep()
        } else if (currentStep == BADGE_STEP) {
            makeBorderStep()
        } else if (currentStep == PAY_TYPE_STEP) {
            makeBadgeStep()
        }
    }

    /**
     * Restyles the next button as the call to become VIP; getDimension returns pixels, which is
     * why the text size is set with COMPLEX_UNIT_PX.
     */
    private fun makeButtonVIP(button: AppCompatButton) {
        button.apply {
            setText(R.string.become_vip)
            setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn).context,
                    R.color.colorAccent
                )
            )
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_medium_large)
            )
            setBackgroundResource(R.drawable.become_vip_btn_background)
            layoutParams.height = Utils.dip2px(context, 50f)
            layoutParams.width = Utils.dip2px(context, 180f)
        }
    }

    /**
     * Puts back the plain next-button style, undoing makeButtonVIP when the user returns to an
     * earlier step.
     */
    private fun makeButtonNormal(button: AppCompatButton) {
        button.apply {
            setText(R.string.action_next)
            setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn).context,
                    R.color.brown_btn_color
                )
            )
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_small_med)
            )
            setBackgroundResource(R.drawable.vip_next_btn_backgound)
            layoutParams.height = Utils.dip2px(context, 40f)
            layoutParams.width = Utils.dip2px(context, 150f)
        }
    }

    /**
     * Sets up the first step; the border and badge steps repeat the same pattern with their own
     * list, adapter and field of oldVipData.
     */
    private fun makeBackgroundStep() {
        currentStep = BACKGROUND_STEP
        with(requireView().findViewById<AppCompatImageButton>(R.id.stepBackBtn)) {
            // INVISIBLE rather than GONE keeps the space the back button takes up, so the title
            // stays in place between steps.
            visibility = View.INVISIBLE
        }
        with(requireView().findViewById<TextView>(R.id.vipStepTitle)) {
            setText(R.string.background_title)
        }
        requireView().findViewById<AppCompatImageView>(R.id.fistStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_filled
            )
        requireView().findViewById<AppCompatImageView>(R.id.secondStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.thirdStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.fourthStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        with(requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn)) {
            makeButtonNormal(this)
        }
        bgSkinsAdapter.updateImages(skins.backgroundList)
        requireView().findViewById<ViewPager>(R.id.skinsViewPager).adapter = bgSkinsAdapter
        // lastIndexOf returns -1 when the saved value is not in the list, and that is raised to 0.
        // For example, with a list [a, b, c], a saved b gives 1, a saved z gives 0, and no saved
        // data also gives 0.
        val curInd = oldVipData?.vipBackground?.let {
            skins.backgroundList.lastIndexOf(it).coerceAtLeast(0)
        } ?: 0
        requireView().findViewById<ViewPager>(R.id.skinsViewPager).setCurrentItem(curInd)
        // The restored item is reported directly instead of waiting for the pager to announce a
        // page change, so the listener and oldVipData match the page on screen.
        onPageSelected(requireView().findViewById<ViewPager>(R.id.skinsViewPager).currentItem)
    }

    private fun makeBorderStep() {
        currentStep = BORDER_STEP
        with(requireView().findViewById<AppCompatImageButton>(R.id.stepBackBtn)) {
            visibility = View.VISIBLE
        }
        with(requireView().findViewById<TextView>(R.id.vipStepTitle)) {
            setText(R.string.border_title)
        }
        requireView().findViewById<AppCompatImageView>(R.id.fistStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.secondStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_filled
            )
        requireView().findViewById<AppCompatImageView>(R.id.thirdStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.fourthStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        with(requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn)) {
            makeButtonNormal(this)
        }
        borderSkinsAdapter.updateImages(skins.avatarFrames)
        requireView().findViewById<ViewPager>(R.id.skinsViewPager).adapter = borderSkinsAdapter
        val vipBorderId = oldVipData?.avatarBorder?.let {
            skins.avatarFrames.lastIndexOf(it).coerceAtLeast(0)
        } ?: 0
        requireView().findViewById<ViewPager>(R.id.skinsViewPager).setCurrentItem(vipBorderId)
        onPageSelected(requireView().findViewById<ViewPager>(R.id.skinsViewPager).currentItem)
    }

    private fun makeBadgeStep() {
        currentStep = BADGE_STEP
        with(requireView().findViewById<AppCompatImageButton>(R.id.stepBackBtn)) {
            visibility = View.VISIBLE
        }
        // The pager container and next button are shown again here because the pay-type step hides
        // them and the back button returns to this step.
        with(requireView().findViewById<LinearLayout>(R.id.viewPagerContainer)) {
            visibility = View.VISIBLE
        }
        with(requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn)) {
            visibility = View.VISIBLE
        }
        with(requireView().findViewById<LinearLayoutCompat>(R.id.payTypeContainer)) {
            visibility = View.GONE
        }
        with(requireView().findViewById<TextView>(R.id.vipStepTitle)) {
            setText(R.string.badge_title)
        }
        requireView().findViewById<AppCompatImageView>(R.id.fistStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.secondStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.thirdStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_filled
            )
        requireView().findViewById<AppCompatImageView>(R.id.fourthStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        // For flows that continue to payment the button becomes the VIP call; otherwise it keeps
        // the normal style.
        if (reason == Reason.FIST_SETUP || reason == Reason.OFFER_TO_PAY) {
            with(requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn)) {
                makeButtonVIP(this)
            }
        } else {
            with(requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn)) {
                makeButtonNormal(this)
                // Only EDITING reaches this branch, so the label always resolves to action_save.
                setText(if (reason == Reason.FIST_SETUP) R.string.action_next else R.string.action_save)
            }
        }
        badgesSkinsAdapter.updateImages(skins.vipBadgesList)
        requireView().findViewById<ViewPager>(R.id.skinsViewPager).adapter = badgesSkinsAdapter
        val vipBadge = oldVipData?.vipBadge?.let {
            skins.vipBadgesList.lastIndexOf(it).coerceAtLeast(0)
        } ?: 0
        requireView().findViewById<ViewPager>(R.id.skinsViewPager).setCurrentItem(vipBadge)
        onPageSelected(requireView().findViewById<ViewPager>(R.id.skinsViewPager).currentItem)
    }

    /**
     * Replaces the pager with the payment choices; currentStep becomes PAY_TYPE_STEP, so the back
     * button returns to the badge step.
     */
    private fun selectPayTypeStep() {
        with(requireView().findViewById<TextView>(R.id.vipStepTitle)) {
            setText(R.string.select_payment_method)
        }
        currentStep = PAY_TYPE_STEP
        with(requireView().findViewById<LinearLayout>(R.id.viewPagerContainer)) {
            visibility = View.GONE
        }
        with(requireView().findViewById<AppCompatButton>(R.id.nextSkinBtn)) {
            visibility = View.GONE
        }
        with(requireView().findViewById<LinearLayoutCompat>(R.id.payTypeContainer)) {
            visibility = View.VISIBLE
        }
        requireView().findViewById<AppCompatImageView>(R.id.fistStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.secondStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.thirdStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_empty
            )
        requireView().findViewById<AppCompatImageView>(R.id.fourthStepIndicatorImage)
            .setImageResource(
                R.drawable.ic_step_filled
            )
        with(this.requireView().findViewById<AppCompatTextView>(R.id.fromBalanceTitle)) {
            // The cost is first formatted into a balance string, and that string is then placed
            // into the from-balance title.
            setText(
                Utils.format(
                    R.string.from_balance_title,
                    Utils.format(R.string.balance_s, skins.cost)
                )
            )
        }
        // Each entry into this step sets the click listeners again, which replaces the previous
        // ones instead of adding to them.
        with(requireView().findViewById<LinearLayoutCompat>(R.id.balanceTypeLayout)) {
            setOnClickListener {
                makePaymentStep(VipPayType.APP_BALANCE)
            }
        }
        with(requireView().findViewById<LinearLayoutCompat>(R.id.cardTypeLayout)) {
            setOnClickListener {
                makePaymentStep(VipPayType.BY_CARD)
            }
        }
    }

    /**
     * The dialog only passes on which payment type was chosen and then closes; any payment work is
     * left to the listener.
     */
    private fun makePaymentStep(payType: VipPayType) {
        skinsListener?.onPayment(payType)
        dismiss()
    }

    /**
     * Required by ViewPager.OnPageChangeListener; only page selection matters to this dialog.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // When no earlier data exists, the first selection fills all three fields with each list's
        // first item, so categories the user has not reached yet still hold a value.
        if (oldVipData == null) {
            oldVipData = VipData(
                avatarBorder = skins.avatarFrames[0],
                vipBadge = skins.vipBadgesList[0],
                vipBackground = skins.backgroundList[0]
            )
        }
        // position indexes the list of the current step, which is the same list its adapter was
        // filled with, so the page and the reported item match.
        if (currentStep == BACKGROUND_STEP) {
            oldVipData?.vipBackground = skins.backgroundList[position]
            skinsListener?.onBackgroundSelected(skins.backgroundList[position])
        } else if (currentStep == BORDER_STEP) {
            oldVipData?.avatarBorder = skins.avatarFrames[position]
            skinsListener?.onBorderSelected(skins.avatarFrames[position])
        } else if (currentStep == BADGE_STEP) {
            oldVipData?.vipBadge = skins.vipBadgesList[position]
            skinsListener?.onBadgeSelected(skins.vipBadgesList[position])
        }
    }

    /**
     * A null argument is ignored and the existing data is kept; otherwise the fields are copied
     * into a new VipData, so later selections change this copy and not the caller's object.
     */
    fun setOldVip(vipData: VipData?) {
        vipData?.let {
            oldVipData =
                VipData(
                    avatarBorder = it.avatarBorder,
                    vipBadge = it.vipBadge,
                    vipBackground = it.vipBackground
                )
        }
    }

}
