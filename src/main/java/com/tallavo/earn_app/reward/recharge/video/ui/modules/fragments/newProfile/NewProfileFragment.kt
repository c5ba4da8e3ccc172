/*
 * Shows a user's profile screen, either the signed-in user's own or someone else's, and lets the
 * owner buy and style a VIP subscription through Google Play Billing or an account balance. The
 * fragment reads the profile from its arguments or saved state and wraps it in ProfileDataVM,
 * which the layout binds to. ProfileFragmentViewModel does the loading and editing, and each
 * result comes back through one vmState observer that picks the next step by the type of the
 * result. Billing is set up only for the owner's own profile. A purchase is acknowledged first,
 * then sent to the view model; already-acknowledged purchases wait until a profile load shows no
 * VIP data. While the VipSkinsDialog previews a choice, the working copy lives in
 * profileDataVM.profileData.vipData and the vipData field holds the copy to restore.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.tallavo.earn_app.reward.recharge.video.BR
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipSkins
import com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBinding
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnBackPressedListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgesFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.PreviewPhotoDialog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoriesFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.ReceivedGiftsFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.GalleryViewDialog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.OnAvatarSetListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.OnPhotoDeletedListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.user.gallery.UserGalleryFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.referrals.ReferralsFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.SimpleRVBindingAdapter
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.listeners.IPickResult

class NewProfileFragment : AbstractFragment(), FragmentReplacer, OnBackPressedListener, PopupMenu.OnMenuItemClickListener, VipSkinPreviewListener, PurchasesUpdatedListener {
    private val TAG = NewProfileFragment::class.java.simpleName
    /**
     * True when the profile's public token equals the one stored in Config. It gates billing
     * setup, the edit menu and the Config VIP flag.
     */
    private var isMe: Boolean = false
    /**
     * When true, the next loaded profile without VIP data opens the skins dialog in pay mode. It
     * is cleared once a skins dialog has been shown.
     */
    private var showVipPaying: Boolean = false
    lateinit private var profileData: ProfileData
    lateinit var binding: NewProfileFragmentBinding
    lateinit var viewModel: ProfileFragmentViewModel
    private lateinit var profileDataVM: ProfileDataVM

    private val badgesAdapter: ProfileBadgesAdapter by lazy {
        ProfileBadgesAdapter()
    }
    private val photosAdapter: SimpleRVBindingAdapter<UserPhoto> by lazy {
        SimpleRVBindingAdapter<UserPhoto>(arrayListOf())
    }
    private var skinsDialog: VipSkinsDialog? = null
    /**
     * Filled by querySkuDetails once billing connects; launchBilling looks up its SkuDetails here
     * by product id.
     */
    private var mSkuDetailsMap = HashMap<String, SkuDetails>()
    private val vipSkuId = "vip"
    private lateinit var billingClient: BillingClient
    /**
     * Non-null while skins have been loaded. The error branch uses it to tell whether a VIP
     * preview has to be rolled back.
     */
    private var vipSkins: VipSkins? = null
    /**
     * Snapshot of the VIP look taken before the skins dialog opens. onCancelled writes it back; it
     * stays null when the profile had no VIP data.
     */
    private var vipData: VipData? = null
    /**
     * Purchases that were already acknowledged; they are sent for checking after a profile load
     * that shows no VIP data.
     */
    private var purchasesToCheck: ArrayList<Purchase> = ArrayList()

    companion object {
        private const val USER = "USER"
        private const val IS_ME = "IS_ME"
        private const val PAYING = "IPAYINGS_ME"

        // Opens a profile without the pay offer; PAYING is absent, so getBoolean yields false.
        @JvmStatic
        fun newInstance(profileData: ProfileData) =
                NewProfileFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(USER, profileData)
                    }
                }

        // Opens a profile and, when showVipPaying is true, has the first VIP-less profile load go
        // straight to the pay offer.
        @JvmStatic
        fun newInstance(profileData: ProfileData, showVipPaying: Boolean) =
                NewProfileFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(USER, profileData)
                        putBoolean(PAYING, showVipPaying)
                    }
                }
    }

    val gnomeId = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle = R.string.empty_string
        // Arguments are read first and saved state second, so a restored instance takes its
        // profile from saved state. onSaveInstanceState stores only USER, so after a restore
        // getBoolean(PAYING) reads false.
        arguments?.let {
            profileData = it.getSerializable(USER) as ProfileData
            showVipPaying = it.getBoolean(PAYING)
            isMe = Config.getPublicToken().equals(profileData.publicToken)
        }
        savedInstanceState?.let {
            profileData = it.getSerializable(USER) as ProfileData
            showVipPaying = it.getBoolean(PAYING)
            isMe = Config.getPublicToken().equals(profileData.publicToken)
        }

        // ProfileDataVM is built only after profileData is set; it is a lifecycle observer and
        // forwards navigation back through onReplace.
        profileDataVM = ProfileDataVM(profileData, isMe)
        lifecycle.addObserver(profileDataVM)
        profileDataVM.fragmentReplacer = this
        viewModel = ViewModelProviders.of(this).get(ProfileFragmentViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // Bound to the fragment's own lifecycle rather than the view's, so updates that arrive
        // before onCreateView runs would reach binding before it is set.
        viewModel.vmState.observe(this, Observer { state ->
            when (state) {
                is ViewModelState.SuccessState<*> -> {
                    binding.refreshLayout.isRefreshing = false
                    (state.result as? ProfileData)?.let {
                        // avatarProgress is set by editAvatar, so only the reload that follows an
                        // avatar upload pushes the new avatar URL.
                        if (profileDataVM.avatarProgress) {
                            profileDataVM.updateAvatar(it.avatarUrl)
                        }
                        // The fresh profile replaces the field and the view model's copy, then
                        // refills the badge grid and the photo grid.
                        profileData = it
                        profileDataVM.profileData = profileData
                        initDataForAdapter(profileData.badges)
                        photosAdapter.updateData(profileData.images?.photos)
                        // Held acknowledged purchases are checked only while the server still
                        // reports no VIP data for this user.
                        if (!purchasesToCheck.isEmpty() && it.vipData == null) {
                            checkPurchases(purchasesToCheck)
                        }
                        // Pay-offer flow: a VIP-less profile loads the skins, and that result
                        // opens the dialog in OFFER_TO_PAY mode.
                        if (it.vipData == null && showVipPaying) {
                            viewModel.loadSkins()
                        }
                        // Only the owner's own profile updates the locally stored VIP flag.
                        if (isMe) {
                            Config.setIsVip(it.vipData != null)
                        }
                    }

                    (state.result as? VipSkins)?.let {
                        // A skins result prepares the preview: a VIP-less profile gets an empty
                        // VipData so the dialog's selections have an object to write into. A VIP
                        // profile gets a copy kept in the vipData field for rollback.
                        vipSkins = it
                        if (profileDataVM.profileData?.vipData == null) {
                            profileDataVM.profileData?.vipData = VipData("", "", "")
                        } else if (profileDataVM.profileData?.vipData != null) {
                            profileDataVM.profileData?.vipData?.let {
                                vipData = VipData(it.avatarBorder, it.vipBadge, it.vipBackground)
                            }
                        }
                        // Reason is picked in order: a pending pay offer wins, then an existing
                        // snapshot gives EDITING, and otherwise FIST_SETUP. For example, a VIP
                        // user opening from the menu with showVipPaying false gets EDITING.
                        val reason = if (showVipPaying) {
                            VipSkinsDialog.Reason.OFFER_TO_PAY
                        } else if (vipData != null) {
                            VipSkinsDialog.Reason.EDITING
                        } else {
                            VipSkinsDialog.Reason.FIST_SETUP
                        }
                        showVipDialog(it, reason, vipData)
                        // Reset so that later profile reloads and skin loads don't offer payment
                        // again.
                        showVipPaying = false
                    }

                    (state.result as? VipData)?.let {
                        // A VipData result marks a finished subscription or save: the progress
                        // dialog closes, a message is shown and the activity's singIn is called.
                        DialogManager.Instance.hide()
                        DialogManager.Instance.showMessage(context, R.string.congratulations, R.string.become_vip_message)
                        mainActivity.singIn()
                    }
                }
                is ViewModelState.SubscriptionConfirmed<*> -> {
                    (state.result as? VipSkins)?.let {
                        // After a confirmed subscription the dialog reopens in EDITING mode on a
                        // fresh empty VipData with no old look, so the new VIP user can pick
                        // skins.
                        profileDataVM.profileData?.vipData = VipData("", "", "")
                        showVipDialog(it, VipSkinsDialog.Reason.EDITING, null)
                    }
                }
                is ViewModelState.ProgressState -> {
                    // Progress state only drives the pull-to-refresh spinner; blocking dialogs
                    // come from dialogProgressState.
                    binding.refreshLayout.isRefreshing = state.inProgress
                }
                is ViewModelState.ErrorState -> {
                    DialogManager.Instance.hide()
                    binding.refreshLayout.isRefreshing = false
                    // If skins were loaded, a failure ends the VIP preview and puts the earlier
                    // look back through onCancelled before the error is shown.
                    if (vipSkins != null) {
                        vipSkins = null
                        onCancelled()
                    }
                    DialogManager.Instance.showErrorMessage(context, R.string.error, state.errorText, false)
                }
                is ViewModelState.BanState -> {
                    mainActivity.handleBan(state.errorText)
                }
            }
        })
        // The billing connection is only set up for the owner's own profile; every other billing
        // method uses billingClient, which is lateinit.
        if (isMe) {
            initBilling()
        }
        // Separate stream that shows or hides the blocking progress dialog used during saves and
        // payments.
        viewModel.dialogProgressState.observe(this, Observer {
            if (it) {
                DialogManager.Instance.showProgressDialog(context)
            } else {
                DialogManager.Instance.hide()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ProfileDataVM was built in onCreate, so the layout is bound to the same object the
        // observer later updates.
        binding = DataBindingUtil.inflate(inflater, R.layout.new_profile_fragment, container, false)
        binding.profileVM = profileDataVM

        binding.badgesList.run {
            // Badges and photos both show in three-column grids; the photo grid adds a 4dp gap
            // converted to pixels.
            layoutManager = GridLayoutManager(context, 3)
            adapter = badgesAdapter
        }
        binding.userPhotosList.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridItemDecoration(Utils.dip2px(context, 4f), 3))
            // 77 is the generated binding variable id of the item layout
            photosAdapter.bindRecyclerView(this, R.layout.profile_image_item).bindWithVariable(BR.picture)
                    .setOnItemClickListener(object : SimpleRVBindingAdapter.OnItemClickListener<UserPhoto> {
                        override fun onItemClick(v: View, pos: Int, model: UserPhoto) {
                            // The gallery gets a copy of the photo list, the tapped position, the
                            // total count and whether the profile carries a moderator badge. Its
                            // delete and set-avatar events come back through the two listener
                            // fields below.
                            val dialog = GalleryViewDialog(
                                    profileData.publicToken,
                                    profileData.images.photos.toMutableList(),
                                    pos,
                                    profileData.images.count,
                                    BadgeView.isModer(profileData.badges))
                            dialog.onPhotoDeletedListener = onPhotoDeletedListener
                            dialog.onAvatarSetListener = onAvatarSetListener
                            dialog.show(mainActivity.supportFragmentManager, "GalleryViewDialog")
                        }
                    })
        }

        // PhotoPickClickListener receives this fragment to handle picking new photos.
        binding.addPhotosBtn.setOnClickListener(PhotoPickClickListener(this))
        binding.messagingBtn.setOnClickListener {
            onClickBtnMessage(it)
        }
        binding.makePresentBtn.setOnClickListener {
            onClickPresentBtn(it)
        }
        binding.btnSendFrshipReq.setOnClickListener {
            onClickBtnFriend(it)
        }

        binding.showAllGiftsBtn.setOnClickListener {
            showGiftsList(it)
        }
        binding.giftsCountBtn.setOnClickListener {
            showGiftsList(it)
        }
        binding.giftsArrowBtn.setOnClickListener {
            showGiftsList(it)
        }
        binding.photosArrowBtn.setOnClickListener {
            onReplace(UserGalleryFragment.newInstance(profileData.publicToken, isMe, BadgeView.isModer(profileData.badges)))
        }
        // On the owner's own profile this button leaves the profile and opens the chat tab; on any
        // other profile it opens the gift catalogue like makePresentBtn.
        binding.makeGiftHolderBtn.setOnClickListener {
            if (isMe) {
                mainActivity.onBackPressed()
                mainActivity.selectTab(R.id.navigation_chat)
            } else {
                onClickPresentBtn(it)
            }
        }
        binding.achievementsArrowBtn.setOnClickListener {
            onReplace(BadgesFragment())
        }
        binding.showAchievementsBtn.setOnClickListener {
            onReplace(BadgesFragment())
        }
        binding.referralsWrapper.setOnClickListener {
            onReplace(ReferralsFragment.newInstance(profileData.publicToken, isMe))
        }
        binding.btnBack.setOnClickListener {
            mainActivity.onBackPressed()
        }
        binding.btnMenu.setOnClickListener {
            showPopupMenu(it)
        }
        binding.avatarProfile.setOnClickListener {
            showPhoto()
        }
        binding.refreshLayout.setColorSchemeColors(Utils.getColor(R.color.colorAccent))
        // Pull-to-refresh reloads the same stats as onActivityCreated; the result returns through
        // the vmState observer. The non-null assertion needs a profile that has a public token.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadUserStat(profileData.publicToken!!)
        }
        // Tapping the banner loads skins; with showVipPaying false, the dialog opens in EDITING or
        // FIST_SETUP mode.
        binding.vipBanner.setOnClickListener {
            viewModel.loadSkins()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mainActivity.hideAppBar()
        // First load of the profile stats; the success branch of the vmState observer fills the
        // screen.
        viewModel.loadUserStat(profileData.publicToken!!)
    }

    override fun onStart() {
        super.onStart()
        // The activity sends back presses to goBack only between onStart and onStop.
        mainActivity.setBackPressedListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Dismisses only the latest dialog: showVipDialog replaces the reference each time. The
        // activity's state may already be saved when it stops, so the dismiss allows state loss.
        skinsDialog?.dismissAllowingStateLoss()
        mainActivity.setBackPressedListener(null)
    }

    /**
     * Hands the badge ids to the adapter, which builds the grid items.
     */
    fun initDataForAdapter(data: List<Int>) {
        badgesAdapter.initDataForAdapter(data)
    }

    /**
     * Null fragments are ignored. Otherwise the fragment is pushed deeper in the activity's stack
     * and the app bar gets its default height back, which this screen hid in onActivityCreated.
     */
    override fun onReplace(fragment: Fragment?) {
        fragment?.let {
            mainActivity.replaceFragmentAndDeepDown(it)
            mainActivity.setDefaultAppBarHeight()
        }
    }

    /**
     * Puts the app bar back to its default height before leaving; the value returned goes back to
     * the activity's back handling.
     */
    override fun goBack(): Boolean {
        mainActivity.setDefaultAppBarHeight()
        return true
    }

    private fun showPopupMenu(view: View?) {
        if (isMe) {
            // The edit menu stays closed until the profile rules have been viewed; the rules alert
            // is shown until then, and its dismiss callback handles that flag.
            if (!Config.getProfileRulesViewed()) {
                val mess = Utils.format(R.string.profile_rules, Utils.getString(R.string.app_name))
                DialogManager.Instance.showAlert(context, R.string.read_the_rules, Utils.fromHtml(mess), ProfileRulesDismissCallback)
            } else {
                val menu = PopupMenu(view!!.context, view)
                menu.inflate(R.menu.edit_menu)
                profileDataVM.profileData?.let {
                    // the birthday badge is not selectable
                    val bdOffset = if (it.isBirthday) 2 else 1
                    // With a birthday, badge editing needs more than two badges; without one, more
                    // than one. For example, a birthday profile with exactly two badges keeps the
                    // item hidden.
                    if (it.badges != null && it.badges.size > bdOffset) {
                        menu.menu.findItem(R.id.edit_badge).isVisible = true
                    }
                    // VIP edit and VIP info show only when the profile currently has VIP data.
                    if (it.vipData != null) {
                        menu.menu.findItem(R.id.edit_vip_data).isVisible = true
                        menu.menu.findItem(R.id.vip_data_info).isVisible = true
                    }
                }
                menu.setOnMenuItemClickListener(this)
                menu.show()
            }
        }
    }

    /**
     * Menu clicks go to the matching edit action; the click always reports as handled, even for
     * ids not listed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item?.let {
            when (it.itemId) {
                R.id.edit_avatar -> editAvatar()
                R.id.edit_nik_name -> tryChangeNik()
                R.id.edit_status -> changeStatus()
                R.id.edit_badge -> selectBadge()
                R.id.edit_vip_data -> viewModel.loadSkins()
                R.id.vip_data_info -> showVipInfo()
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the options menu, so this screen shows no toolbar actions.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun tryChangeNik() {
        profileData?.let {
            // A zero changeNameIn means the name can change now, after a warning is confirmed.
            // Otherwise the remaining time is formatted into an error message.
            if (it.changeNameIn == 0) {
                DialogManager.Instance.showAlert(context, R.string.attention, R.string.warning_set_name, object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        changeNik()
                    }
                })
            } else {
                val time = Utils.format(R.string.can_change_name_in, Utils.getPrettyLeftTime(it.changeNameIn.toLong()))
                DialogManager.Instance.showErrorMessage(context, R.string.error, time, false)
            }
        }
    }

    private fun editAvatar() {
        mainActivity.selectPhoto(object : IPickResult {
            override fun onPickResult(r: PickResult?) {
                // The flag is set before upload so the next profile load swaps in the new avatar
                // URL.
                profileDataVM.avatarProgress = true
                viewModel.editAvatar(r!!.getUri(), r.getPath())
            }
        })
    }

    private fun changeNik() {
        DialogManager.Instance.showInputDialog(context, R.string.input_new_name, R.string.name, 3, 32, object : MaterialDialog.InputCallback {
            override fun onInput(dialog: MaterialDialog, input: CharSequence) {
                val nikName = input.toString()
                        .replace("\r", "")
                        .replace("\n", "")
                        .replace("\t", "")
                        .replace("\u1160", " ")
                        .replace("  ", " ")
                        .trim()

                Utils.p(TAG, "new nik name ->$nikName length=${nikName.length}")
                // Length is checked after cleanup, so input such as "a\t\tb" becomes "ab" and is
                // rejected. The dialog stays open on error and is dismissed only before the
                // request.
                if (nikName.length < 3) {
                    DialogManager.Instance.showErrorMessage(context, R.string.attention, R.string.error_short_nikname, false)
                } else {
                    dialog.dismiss()
                    viewModel.changeNik(nikName)
                }
            }
        })
    }

    private fun changeStatus() {
        // GnomeStatusInputCallback receives this fragment and handles the entered status.
        DialogManager.Instance.showInputDialog(context, R.string.input_status, R.string.your_status, 140, GnomeStatusInputCallback(this))
    }

    private fun selectBadge() {
        profileData?.let {
            val list = ArrayList<String>()
            val badgeList = ArrayList<Badge>()
            // Badge ids with no model from constructBadgeModel are skipped, so the titles list and
            // badgeList stay index-aligned for BadgeSelectionCallback.
            it.badges.forEach { badgeId ->
                val badge = BadgeView.constructBadgeModel(badgeId)
                if (badge != null) {
                    badgeList.add(badge)
                    list.add(Utils.getString(badge.titleRes))
                }
            }
            // Opens with no badge selected (index -1); the pick is handled by
            // BadgeSelectionCallback, which gets the profile, the badges and this fragment.
            MaterialDialog.Builder(context!!)
                    .title(R.string.select_badge)
                    .items(list)
                    .itemsCallbackSingleChoice(-1, BadgeSelectionCallback(it, badgeList, this))
                    .build()
                    .show()
        }
    }

    private fun onClickBtnMessage(view: View) {
        if (profileDataVM.profileData == null) {
            return
        }
        // Chat opens only for a confirmed friend; otherwise a toast explains the user can't write.
        if (profileDataVM.isConfirmedFriend()) {
            onReplace(MegaChatFragment.newInstance(3, profileDataVM.profileData!!.roomId, view.context.getString(R.string.title_chat_single), profileDataVM.profileData!!.name, profileDataVM.isConfirmedFriend()))
        } else {
            Utils.showToast(R.string.you_cant_write_message)
        }
    }

    private fun onClickPresentBtn(v: View) {
        onReplace(GiftCategoriesFragment.getInstance(profileData.publicToken!!))
    }

    private fun showGiftsList(v: View) {
        onReplace(ReceivedGiftsFragment.getInstance(ReceivedGiftsFragment.TYPE_USER_GIFTS, profileData.publicToken!!))
    }

    /**
     * Given to each GalleryViewDialog; a deleted photo is reported to the view model, and the
     * position passed in is not used.
     */
    val onPhotoDeletedListener = object : OnPhotoDeletedListener {
        override fun onPhotoDeleted(currentItem: Int) {
            viewModel.onPhotoDeleted()
        }
    }

    /**
     * Given to each GalleryViewDialog; the chosen gallery photo is sent to the view model as the
     * new avatar.
     */
    val onAvatarSetListener = object : OnAvatarSetListener {
        override fun onAvatarSet(photo: UserPhoto) {
            viewModel.editAvatar(photo)
        }
    }

    private fun onClickBtnFriend(view: View) {
        profileData?.let {
            val menu = PopupMenu(mainActivity as Context, view, Gravity.RIGHT)
            // The friendship state picks the menu: confirmed means delete, incoming means answer,
            // outgoing means cancel. A zero result means no relation yet.
            val menuRes = if (it.isConfirmedFriend) {
                R.menu.delete_friend_menu
            } else {
                if (it.isIncoimingFriend) {
                    R.menu.income_request_menu
                } else {
                    if (it.isOutgoingFriend) {
                        R.menu.cancel_friend_request
                    } else 0
                }
            }
            // With no relation there is no menu and a friendship request goes out directly;
            // otherwise FriendMenuItemClickListener handles the menu choice.
            if (menuRes > 0) {
                menu.inflate(menuRes)
                menu.setOnMenuItemClickListener(FriendMenuItemClickListener(it, menu, this, view))
                menu.show()
            } else {
                viewModel.sendFriendshipRequest(it.publicToken)
            }
        }
    }

    fun showPhoto() {
        // Preview opens only when a large picture URL exists.
        profileData.pictureBig?.let {
            PreviewPhotoDialog.startDialog(mainActivity as Context, it)
        }
    }

    fun showVipInfo() {
        // Treats expireIn as seconds and shows the largest whole unit. For example, 90000 gives 1
        // day; 7200 gives 0 days and 2 hours; 300 gives 5 minutes.
        val days = profileData.expireIn / (3600 * 24)
        val hours = profileData.expireIn / 3600
        val minutes = profileData.expireIn / 60
        val remSting = if (days > 0) {
            Utils.getPluralString(R.plurals.day, days)
        } else if (hours > 0) {
            Utils.getPluralString(R.plurals.hour, hours)
        } else {
            Utils.getPluralString(R.plurals.minute, minutes)
        }
        val message = Utils.format(R.string.vip_info_mess_s, remSting)
        DialogManager.Instance.showMessage(context, R.string.attention, message)
    }

    override fun onBorderSelected(imageUrl: String) {
        // The three selection callbacks write into the working VipData and call notifyChange so
        // the bound layout previews the choice. With no VipData they only refresh.
        profileDataVM.profileData?.vipData?.avatarBorder = imageUrl
        profileDataVM.notifyChange()
    }

    override fun onBadgeSelected(imageUrl: String) {
        profileDataVM.profileData?.vipData?.vipBadge = imageUrl
        profileDataVM.notifyChange()
    }

    override fun onBackgroundSelected(imageUrl: String) {
        profileDataVM.profileData?.vipData?.vipBackground = imageUrl
        profileDataVM.notifyChange()
    }

    override fun onCancelled() {
        // Writes back the snapshot taken when skins loaded; on a first setup it is null, which
        // removes the empty placeholder.
        profileDataVM.profileData?.vipData = vipData
        profileDataVM.notifyChange()
    }

    override fun onPayment(payType: VipSkinsDialog.VipPayType) {
        // Card payment starts the Google Play flow for "vip". Any other type pays from the balance
        // with the current preview, showing a progress dialog that the result or error branch
        // closes.
        if (payType == VipSkinsDialog.VipPayType.BY_CARD) {
            launchBilling(vipSkuId)
        } else {
            DialogManager.Instance.showProgressDialog(context)
            profileDataVM.profileData?.vipData?.let {
                viewModel.subscribeFromBalance(it)
            }
        }
    }

    override fun onSaveData() {
        // Sends the previewed VipData to the view model; a VipData success result then shows the
        // confirmation.
        profileDataVM.profileData?.vipData?.let {
            viewModel.setVipData(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the profile is saved; isMe is worked out again from it when the fragment is
        // restored.
        outState.putSerializable(USER, profileData)
        super.onSaveInstanceState(outState)
    }

    private fun showVipDialog(skins: VipSkins, reason: VipSkinsDialog.Reason, vipData: VipData?) {
        // Each call builds a new dialog and replaces the reference; this fragment listens for its
        // preview, cancel, payment and save events.
        skinsDialog = VipSkinsDialog(skins, reason)
        skinsDialog?.setOldVip(vipData)
        skinsDialog?.skinsListener = this
        skinsDialog!!.show(mainActivity.supportFragmentManager, "VipSkinsDialog")
    }

    private fun initBilling() {
        // enablePendingPurchases is needed before the client can be built. This fragment is the
        // PurchasesUpdatedListener, so purchase results arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context!!)
                .setListener(this)
                .enablePendingPurchases()
                .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Utils.p(TAG, "onBillingServiceDisconnected()")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult?) {
                // Only a successful connection loads product details and checks subscriptions
                // owned already. A disconnect is only logged.
                if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails()
                    queryPurchases()?.let { list ->
                        list.forEach {
                            Utils.p(TAG, "existed purchase -> ${it.sku}")
                            // Purchases found at startup pass through the same acknowledgement as
                            // new ones: unacknowledged ones are acknowledged now, acknowledged
                            // ones wait for a profile load.
                            if (TextUtils.equals(vipSkuId, it.sku)) {
                                acknowledgeSubscription(it)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun querySkuDetails() {
        val skuDetailsParamsBuilder = SkuDetailsParams.newBuilder()
        val skuList = ArrayList<String>()
        skuList.add(vipSkuId)
        // Queries the "vip" product as a subscription; results arrive on the callback.
        skuDetailsParamsBuilder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(responseCode: BillingResult?, skuDetailsList: MutableList<SkuDetails>?) {
                if (responseCode != null && responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            // Entries are keyed by product id, so launchBilling finds them with
                            // vipSkuId.
                            mSkuDetailsMap.put(skuDetails.sku, skuDetails)
                        }
                    }
                }
            }
        })
    }

    private fun queryPurchases(): List<Purchase>? {
        // Returns the subscriptions the Play client has cached; no network call is made here.
        return billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList
    }

    private fun launchBilling(skuId: String) {
        // Uses the details cached by querySkuDetails, so it expects that query to have finished.
        val built: BillingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(mSkuDetailsMap.get(skuId)).build()
        billingClient.launchBillingFlow(mainActivity as Activity, built)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Utils.p(TAG, "onPurchasesUpdated()  responseCode->${billingResult.responseCode} debugMessage->${billingResult.debugMessage} purchases=${purchases?.size}")
        // On success, only "vip" purchases are passed on for acknowledgement; other products are
        // ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach {
                if (it.sku == vipSkuId) {
                    acknowledgeSubscription(it)
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel and any other failure both roll the preview back to the snapshot; a cancel
            // shows only a toast.
            onCancelled()
            Utils.showToast(R.string.vip_payment_cancelled)
        } else {
            onCancelled()
            // Known codes map to a specific message. Any other code gives -1 and falls back to a
            // generic message with the code in it, such as "billing error 6".
            val errorStringRes = handleGPBillingError(billingResult.responseCode)
            val message = if (errorStringRes > 0) {
                Utils.getString(errorStringRes)
            } else {
                Utils.format(R.string.billing_error, billingResult.responseCode)
            }
            DialogManager.Instance.showErrorMessage(mainActivity as Context, R.string.error, message, false)
        }
    }

    private fun handleGPBillingError(code: Int): Int {
        // Returns a string resource for the three codes handled, or -1, which callers check with >
        // 0.
        return when (code) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> R.string.error_subscription_already_owned
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> R.string.billing_not_supported
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> R.string.billing_time_out
            else -> -1
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        DialogManager.Instance.showProgressDialog(context)
        // Sends the product id, purchase token and previewed VipData to the view model; the
        // non-null assertion needs vipData to be set first.
        viewModel.subscribeFromGoogle(purchase.sku, purchase.purchaseToken, profileDataVM.profileData?.vipData!!)
    }

    /**
     * Sends held purchases to the view model for checking; triggered from the profile success
     * branch.
     */
    private fun checkPurchases(purchases: List<Purchase>) {
        viewModel.checkPurchase(purchases)
    }

    fun acknowledgeSubscription(purchase: Purchase) {
        // Pending and other non-purchased states are skipped, and nothing is acknowledged or
        // recorded for them.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledges the purchase under a progress dialog, passing its token and developer
            // payload.
            if (!purchase.isAcknowledged) {
                DialogManager.Instance.showProgressDialog(context)
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .setDeveloperPayload(purchase.developerPayload)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(),
                        object : AcknowledgePurchaseResponseListener {
                            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult?) {
                                DialogManager.Instance.hide()
                                Utils.p(TAG, "acknowledgeSubscription()  responseCode->${billingResult!!.responseCode} debugMessage->${billingResult.debugMessage} ")
                                // The callback closes the progress dialog; only an OK result sends
                                // the purchase on to the view model.
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    handlePurchase(purchase)
                                }
                            }
                        })
            } else {
                // already acknowledged: verified after the profile is loaded
                purchasesToCheck.add(purchase)
            }
        }
    }
}
