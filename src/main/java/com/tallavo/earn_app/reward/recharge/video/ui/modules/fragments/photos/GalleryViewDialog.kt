/*
 * Shows a user's photos full screen in a swipeable pager, with like and VIP-like counters, loading
 * of further pages from the server, and a menu to download a photo, set it as avatar, or delete it
 * as owner or moderator. The caller passes the owner's token, the photos already loaded, the start
 * index and the server's total count. imagesList is the one list that the pager adapter, the like
 * buttons and the counters all read by index. Each server call is an Rx subscription added to
 * compositeDisposable, which is cleared in onStop and disposed in onDestroy. Like changes are
 * applied to the list before the request and undone if it fails, while deletions and avatar
 * changes are passed to the optional listeners.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.PhotosResponse
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto
import com.tallavo.earn_app.reward.recharge.video.helpers.CapturePhotoUtils
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.PermissionsHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnResponseListener
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.SafeViewPager
import com.google.android.material.snackbar.Snackbar

import io.reactivex.disposables.CompositeDisposable

/**
 * allItems is the total number of photos on the server and can be larger than imagesList.size,
 * which drives paging. isUserModer marks the photo owner as a moderator, and it hides the
 * moderator delete item.
 */
class GalleryViewDialog(val publicToken: String = "", var imagesList: MutableList<UserPhoto> = mutableListOf(), var position: Int = 0, var allItems: Int = 0, var isUserModer: Boolean = false) : DialogFragment(), ViewPager.OnPageChangeListener {
    /**
     * These three flags are read from Config once, in init at construction. A change in Config
     * while the dialog is open does not reach them.
     */
    val isVip: Boolean
    val isMe: Boolean
    val isModer: Boolean

    /**
     * Holds every pending request, so stopping or destroying the dialog cancels them all at once.
     */
    val compositeDisposable = CompositeDisposable()
    private lateinit var pagerAdapter: ImagesPagerAdapter
    private lateinit var restClient: RestClient

    var onPhotoDeletedListener: OnPhotoDeletedListener? = null
    var onAvatarSetListener: OnAvatarSetListener? = null
    /**
     * Set while a page request is in flight, so loadMorePhotos starts at most one request at a
     * time.
     */
    private var loading: Boolean = false

    init {
        isVip = Config.isVip()
        isMe = publicToken == Config.getPublicToken()
        isModer = Config.isModer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.GalleryTheme)
        isCancelable = true
        // Built here rather than at construction because it needs a context. It must exist before
        // onViewCreated, whose first onPageSelected call can already start a request.
        restClient = RestClient(Utils.getMetaData(context, "app4offer_api_key", ""), Config.getGoogleAuthToken(), Utils.getAndroidId(context), LocaleHelper.getLocaleHeader(context), MyApp.getInstance().cache)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_gallery_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system recreates the dialog (a turn of the screen) through the defaults, without the
        // caller's data and listeners, so a recreated dialog closes.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        requireView().findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickListener{
            this.dismiss()
        }

        pagerAdapter = ImagesPagerAdapter(childFragmentManager)
        pagerAdapter.updateImages(imagesList)
        requireView().findViewById<SafeViewPager>(R.id.photosViewPager).adapter = pagerAdapter
        requireView().findViewById<SafeViewPager>(R.id.photosViewPager).addOnPageChangeListener(this)
        // The start page is set after the adapter, so position must be a valid index into
        // imagesList.
        requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem = position
        // Called directly so the counter and like views show the start photo. It can also start
        // the first page load when the start index is near the end of the loaded list.
        onPageSelected(position)

        requireView().findViewById<AppCompatImageButton>(R.id.galleryMenuButton).setOnClickListener{view -> showPopup(view)}
        // Each tap reads the pager's current item at that moment, so the like goes to the photo on
        // screen.
        requireView().findViewById<AppCompatImageButton>(R.id.likeButton).setOnClickListener{ toggleLike(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)}
        requireView().findViewById<AppCompatTextView>(R.id.likesCountTitle).setOnClickListener{ toggleLike(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)}

        requireView().findViewById<AppCompatImageButton>(R.id.likeVipButton).setOnClickListener{ toggleVipLike(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)}
        requireView().findViewById<AppCompatTextView>(R.id.likesVipCountTitle).setOnClickListener{ toggleVipLike(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)}
    }

    override fun onStop() {
        super.onStop()
        // clear cancels pending requests but leaves the container usable after a restart, unlike
        // dispose in onDestroy. Cancelled requests never reach their success or error handlers, so
        // the loading flag and the like buttons are reset here. Without this reset they could stay
        // locked.
        compositeDisposable.clear()
        loading = false
        view?.findViewById<AppCompatImageButton>(R.id.likeButton)?.isEnabled = true
        view?.findViewById<AppCompatImageButton>(R.id.likeVipButton)?.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun toggleLike(currentItem: Int) {
        if (isMe) {
            Utils.showToast(R.string.not_allowed_to_set_like_to_self)
            return
        }

        // The button's enabled state is the lock: a second tap while a request is pending does
        // nothing.
        if (!requireView().findViewById<AppCompatImageButton>(R.id.likeButton).isEnabled) return
        requireView().findViewById<AppCompatImageButton>(R.id.likeButton).isEnabled = false
        // The like is flipped on the local copy first, so the counter changes at once.
        imagesList[currentItem].toggleLike()
        updateLikes(currentItem)

        compositeDisposable.add(restClient.toggleLike(imagesList[currentItem].id)
                .subscribe({photo ->
                    requireView().findViewById<AppCompatImageButton>(R.id.likeButton).isEnabled = true
                    // The server's photo replaces the entry at the index captured at tap time. The
                    // views are refreshed for the current page, since the user may have swiped
                    // away in the meantime.
                    imagesList[currentItem] = photo
                    updateLikes(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)
                }, {error ->
                    Utils.handleError(error)
                    requireView().findViewById<AppCompatImageButton>(R.id.likeButton).isEnabled = true
                    // Toggling a second time undoes the local change made before the request.
                    imagesList[currentItem].toggleLike()
                    updateLikes(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)
                }))
    }

    private fun toggleVipLike(currentItem: Int) {
        if (isMe) {
            Utils.showToast(R.string.not_allowed_to_set_like_to_self)
            return
        }

        // Only VIP users may give VIP likes, and the owner may not like their own photo; both
        // checks come before the button lock.
        if (!isVip) {
            Utils.showToast(R.string.not_allowed_to_set_vip_like)
            return
        }

        if (!requireView().findViewById<AppCompatImageButton>(R.id.likeVipButton).isEnabled) return
        requireView().findViewById<AppCompatImageButton>(R.id.likeVipButton).isEnabled = false
        imagesList[currentItem].toggleVipLike()
        updateLikes(currentItem)

        compositeDisposable.add(restClient.toggleLikeVip(imagesList[currentItem].id)
                .subscribe({photo ->
                    requireView().findViewById<AppCompatImageButton>(R.id.likeVipButton).isEnabled = true
                    imagesList[currentItem] = photo
                    updateLikes(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)
                }, {error ->
                    Utils.handleErrorDefault(error)
                    requireView().findViewById<AppCompatImageButton>(R.id.likeVipButton).isEnabled = true
                    imagesList[currentItem].toggleVipLike()
                    updateLikes(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)
                }))
    }

    /**
     * Reads both counters and both liked flags of one entry. currentItem must be a valid index
     * into imagesList.
     */
    private fun updateLikes(currentItem: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.likesCountTitle).text = imagesList[currentItem].likes.toString()
        requireView().findViewById<AppCompatTextView>(R.id.likesVipCountTitle).text = imagesList[currentItem].likesVip.toString()

        requireView().findViewById<AppCompatImageButton>(R.id.likeButton).setImageResource(if (imagesList[currentItem].liked) R.drawable.ic_like_red else R.drawable.ic_no_like_white)
        requireView().findViewById<AppCompatImageButton>(R.id.likeVipButton).setImageResource(if (imagesList[currentItem].likedVip) R.drawable.ic_like_gold else R.drawable.ic_no_like_gold)
    }

    private fun updateCountTitle(page: Int, count: Int) {
        // page is one-based, so the first photo shows as 1 of allItems.
        requireView().findViewById<AppCompatTextView>(R.id.photosCountTitle).text = Utils.format(R.string.n_from_m, page, count)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updateCountTitle(position + 1, allItems)
        updateLikes(position)
        // Load the next page when nearing the end of the loaded photos
        if (imagesList.size < allItems && (position + 2) >= imagesList.size) {
            // With allItems 50 and 30 photos loaded, reaching position 28 gives 30 >= 30, so
            // photos after the last loaded id are requested.
            loadMorePhotos(publicToken, imagesList.last().id)
        }
    }

    fun loadMorePhotos(userToken: String, lastId: Long) {
        if (loading) return

        loading = true
        // lastId serves as a cursor and 30 as the page size; the reply is expected to hold the
        // photos that follow lastId.
        compositeDisposable.add(restClient.getImagesList(userToken, lastId, 30).subscribe({result: PhotosResponse ->
            loading = false
            imagesList.addAll(result.photos)
            // New photos are appended to the same list, and the adapter is handed the grown list
            // so the pager can swipe further.
            pagerAdapter.updateImages(imagesList)
        }, {error -> loading = false; Utils.handleErrorDefault(error)}))
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun showPopup(view: View) {
        val popup = PopupMenu(view.context, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.gallery_menu, popup.menu)
        // The owner sees delete and set as avatar. A moderator sees moderator delete only on
        // another user's photo, and only if that user is not a moderator too.
        popup.menu.findItem(R.id.item_delete)?.isVisible = isMe
        popup.menu.findItem(R.id.item_set_as_avatar)?.isVisible = isMe
        popup.menu.findItem(R.id.item_delete_by_moder)?.isVisible = !isMe && isModer && !isUserModer

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.item_download -> {
                        // The index is captured before the permission request, so the photo saved
                        // is the one shown when the item was chosen.
                        val position = requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem
                        PermissionsHelper.requestStoragePermissions(activity as Activity, object : OnResponseListener {
                            override fun onSuccess() {
                                savePhoto(position)
                            }

                            override fun onError() {

                            }
                        })
                    }

                    R.id.item_set_as_avatar -> {
                        setAsAvatar(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)
                    }

                    R.id.item_delete_by_moder -> {
                        getReasons()
                    }

                    R.id.item_delete -> {
                        showConfirmDialog(R.string.attention, R.string.confirm_delete_photo,
                            object : MaterialDialog.SingleButtonCallback {
                                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                    dialog.dismiss()
                                    // The index is read when the user confirms, not when the menu
                                    // opened.
                                    deletePhoto(requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem)
                                }
                            })
                    }
                }
                return false
            }
        })
        popup.show()
    }

    fun showConfirmDialog(titleId: Int, textId: Int, callback: MaterialDialog.SingleButtonCallback) {
        DialogManager.Instance.showMessageWithIcon(context, titleId, textId, R.drawable.ic_report_problem_gold, R.string.ok_btn, R.string.action_cancel, callback, null, false)
    }

    /**
     * reason stays null for an owner's delete and holds a reason key for a moderator's delete. The
     * progress dialog is hidden on both success and error.
     */
    private fun deletePhoto(position: Int, reason: String?  = null) {
        DialogManager.Instance.showProgressDialog(context)
        compositeDisposable.add(restClient.deletePhoto(imagesList[position].id, reason)
                .subscribe({
                    DialogManager.Instance.hide()

                    var message = Utils.getString(R.string.photo_deleted)
                    if (reason != null) {
                        // Only a moderator delete carries a reason, so only it adds the thanks
                        // text to the toast.
                        message += " " + Utils.getString(R.string.thanks_for_keeping_discipline)
                    }
                    Utils.showToast(message)
                    finishPhotoDeleting(position)
                }, {error ->
                    DialogManager.Instance.hide()
                    Utils.handleErrorDefault(error)
                }))
    }

    private fun finishPhotoDeleting(position: Int) {
        // Removes the photo from the shared list that the adapter and like views read.
        imagesList.removeAt(position)
        pagerAdapter.updateImages(imagesList)
        if (imagesList.size > 0) {
            // Re-attaching the adapter makes the pager rebuild its pages from the shortened list.
            requireView().findViewById<SafeViewPager>(R.id.photosViewPager).adapter = null
            requireView().findViewById<SafeViewPager>(R.id.photosViewPager).adapter = pagerAdapter
            // Moves to the previous photo: deleting index 2 of 3 lands on index 1, and deleting
            // index 0 stays on index 0.
            requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem = Math.max(0, position - 1)
            // The total is lowered by one so the counter and the paging check in onPageSelected
            // match the server.
            allItems -= 1
            updateCountTitle(Math.max(1, requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem + 1), allItems)
            updateLikes(Math.max(0, position - 1))
            if (onPhotoDeletedListener != null) {
                onPhotoDeletedListener!!.onPhotoDeleted(Math.max(0, position - 1))
            }
        } else {
            if (onPhotoDeletedListener != null) {
                // Here the list is empty, so the deleted photo was at index 0 and the listener
                // receives -1 before the dialog closes.
                onPhotoDeletedListener!!.onPhotoDeleted(position - 1)
            }
            dismiss()
        }
    }

    private fun showReasonsDialog(reasons: Map<String, String>) {
        // The dialog shows the values, and a chosen index maps back to the key at the same place
        // in reasons.keys, because the keys and values of one map iterate in the same order.
        val items: Collection<String> = reasons.values
        // The photo index is captured when the reasons dialog opens, so a later swipe does not
        // change which photo is deleted.
        val currentItem = requireView().findViewById<SafeViewPager>(R.id.photosViewPager).currentItem
        val builder = MaterialDialog.Builder(requireContext())
            .title(R.string.select_reason)
            .negativeText(R.string.action_cancel)
            .items(items)
            .itemsCallbackSingleChoice(-1) { dialog, view, which, text ->
                dialog.dismiss()
                // The reason key, not its display text, is sent with the delete request.
                deletePhoto(currentItem, reasons.keys.toList()[which])
                false
            }
            .build()
        builder.show()
    }

    /**
     * Fetches the delete reasons from the server, then lets the moderator choose one. The progress
     * dialog covers the request and is hidden on both outcomes.
     */
    fun getReasons() {
        DialogManager.Instance.showProgressDialog(context)
        compositeDisposable.add(restClient.getDeleteReasons()
            .subscribe({result ->
                DialogManager.Instance.hide()
                showReasonsDialog(result)
            }, {error ->
                DialogManager.Instance.hide()
                Utils.handleErrorDefault(error)
            }))
    }

    fun savePhoto(position: Int) {
        // position must be a valid index; it was captured before the permission prompt.
        val imageUrl = imagesList[position].url
        Utils.p("GalleryViewDialog", "saving photo -> $imageUrl")
        GlideInstance.getGlideUrl(imageUrl)

        GlideInstance.downloadImage(context, imageUrl, object : CapturePhotoUtils.ImageCaptureCallback<String> {
            // A null result means the download or save failed; otherwise the result is shown after
            // the success text.
            override fun call(result: String?) {
                Utils.p("GalleryViewDialog", "Image saved to -> $result")
                if (result != null) {
                    Utils.showToastInNewThread(Utils.getString(R.string.image_saved_successfully) + " " + result)
                } else {
                    Utils.showToastInNewThread(R.string.save_image_error)
                }
            }
        })
    }

    /**
     * Builds an intent from the given action, file uri and type, and starts it from the snackbar's
     * context when the action button is pressed.
     */
    private fun showSnackBarToOpenFile(rootView: View, messageRes: String, btnRes: String, intentAction: String, fileUri: Uri,
                                       type: String) {
        Snackbar.make(rootView, messageRes, Snackbar.LENGTH_LONG)
            .setAction(btnRes, View.OnClickListener { view ->
                val myIntent = Intent()
                myIntent.action = intentAction
                myIntent.setDataAndType(fileUri, type)
                view.context.startActivity(myIntent)
            }).show()
    }

    fun setAsAvatar(position: Int) {
        DialogManager.Instance.showProgressDialog(context)
        // The server returns the updated photo, which is passed to the listener before the
        // progress dialog is hidden.
        compositeDisposable.add(restClient.setAsAvatar(imagesList[position].id)
                .subscribe({photo ->
                    if (onAvatarSetListener != null)
                        onAvatarSetListener!!.onAvatarSet(photo)

                    DialogManager.Instance.hide()
                    Utils.showToast(R.string.set_image_success)
                }, {error ->
                    DialogManager.Instance.hide()
                    Utils.handleErrorDefault(error)
                }))
    }
}
