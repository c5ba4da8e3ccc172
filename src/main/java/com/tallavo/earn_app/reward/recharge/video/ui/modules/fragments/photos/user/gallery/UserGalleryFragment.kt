/*
 * Shows a user's photos as a three-column grid with pull-to-refresh, paging when scrolled to the
 * bottom, photo upload for the owner and a viewer dialog opened by tapping a photo. The public
 * token and two flags come from the fragment arguments, or from saved state after recreation.
 * onCreate builds the view model, observes its state and total count, and starts the first load.
 * The state observer drives the refresh spinner, progress dialog, list and placeholder. The
 * uploading flag, set just before an upload, decides whether a success closes the progress dialog
 * or stops the spinner.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.user.gallery

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GalleryItem
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnItemClickListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.GridItemDecoration
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.GalleryViewDialog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.OnPhotoDeletedListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState
import com.vansuita.pickimage.listeners.IPickResult

/**
 * Acts as the click listener for grid items and as the delete callback of the viewer dialog.
 */
class UserGalleryFragment : AbstractFragment(), OnItemClickListener<UserPhoto>, OnPhotoDeletedListener {

    //region VARIABLES

    private lateinit var viewModel: UserGalleryViewModel

    /**
     * Token of the user whose photos are shown. While null, no load starts and pull-to-refresh
     * does nothing. onItemClick uses it with !!, so a tap throws if it is null.
     */
    private var publicToken: String? = null

    /**
     * Comes only from arguments or saved state and only controls the menu's add item. The add
     * button checks mainActivity.isMe instead.
     */
    private var isMe: Boolean = false

    /**
     * Only passed on to the viewer dialog.
     */
    private var isUserModer = false

    private val photosAdapter: GalleryImageAdapter by lazy { GalleryImageAdapter() }

    /**
     * True from the moment a photo is picked until the next success state clears it.
     */
    private var uploading = false

    /**
     * Shared by the item size, the item decoration and the grid span count, so all three stay
     * consistent.
     */
    private val columns = 3

    //endregion

    //region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        toolbarTitle = R.string.photos

        arguments?.let {

            // Arguments are read first; saved state below overwrites them when the fragment is
            // recreated.
            publicToken = it.getString(USER)
            isMe = it.getBoolean(IS_ME)
            isUserModer = it.getBoolean(IS_MODER)

        }

        if (savedInstanceState != null) {

            //CHECK SAVED STATE
            publicToken = savedInstanceState.getString(USER)
            isMe = savedInstanceState.getBoolean(IS_ME)
            isUserModer = savedInstanceState.getBoolean(IS_MODER)
            //END

        }

        // Without this, onCreateOptionsMenu is never called and the add item never appears.
        setHasOptionsMenu(true)

        // Scoped to this fragment, so loaded photos survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(UserGalleryViewModel::class.java)

        viewModel.vmState.observe(this, Observer {

            when (it) {

                //SUCCESS CASE
                is ViewModelState.SuccessState<*> -> {

                    // An upload's success ends here, closing the progress dialog opened in
                    // selectPhotoAndUpload.
                    if (uploading) {

                        uploading = false

                        DialogManager.Instance.hide()

                    } else {

                        // A load, refresh or load-more success instead stops the pull-to-refresh
                        // spinner.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.photosRefreshLayout).isRefreshing = false

                    }

                    (it.result as? List<GalleryItem>)?.let {

                        // Only a result that casts to List<GalleryItem> replaces the items
                        // and updates the placeholder. Any other result leaves the list as it was.
                        photosAdapter.setListItems(it)

                        //CHECK PLACE HOLDER STATE
                        triggerPlaceHolders(photosAdapter.itemCount)
                        //END
                    }
                }
                //END

                //LOADING CASE
                is ViewModelState.ProgressState -> {

                    // While loading, pull-to-refresh is disabled so the user cannot start a second
                    // load. It is enabled again when progress ends.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.photosRefreshLayout).isRefreshing = it.inProgress
                    requireView().findViewById<SwipeRefreshLayout>(R.id.photosRefreshLayout).isEnabled = !it.inProgress

                }
                //END

                //ERROR CASE
                is ViewModelState.ErrorState -> {

                    // Closes the upload progress dialog if one is showing, then shows the error
                    // text.
                    DialogManager.Instance.hide()

                    requireView().findViewById<SwipeRefreshLayout>(R.id.photosRefreshLayout).isRefreshing = false

                    DialogManager.Instance.showErrorMessage(context, R.string.error, it.errorText, false)

                }
                //END

                //BAN CASE
                is ViewModelState.BanState -> mainActivity.handleBan(it.errorText)
                //END

                else -> {}

            }
        })

        // The total count can exceed the loaded items; the title becomes the photos string with
        // the count in parentheses.
        viewModel.allItemsCountData.observe(this, Observer {

            mainActivity.title = "${Utils.getString(R.string.photos)} ($it)"

        })

        // First page load, started before the view exists.
        publicToken?.let {

            viewModel.loadPhotos(it)

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Registers the view model on the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(viewModel)

        return inflater.inflate(R.layout.fragment_user_gallery, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        val displayMetrics = DisplayMetrics()

        // Item width is one third of the screen width minus 2dp. For example, 1080 px at density 3
        // gives 1080 / 3 - 6 = 354 px.
        mainActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        //CALCULATE ITEM SIZE
        val itemSize = displayMetrics.widthPixels / columns - Utils.dip2px(context, 2f)
        //END

        photosAdapter.itemSize = itemSize

        // Taps on grid items reach onItemClick with the tapped position.
        photosAdapter.onItemClickListener = this

        requireView().findViewById<RecyclerView>(R.id.userPhotosList).apply {

            //ADD ITEM DECORATION
            addItemDecoration(GridItemDecoration(Utils.dip2px(context, 2f), columns))
            //END

            adapter = photosAdapter

            // Spans come from the adapter's view type, so full-row items and photo cells can share
            // one grid.
            layoutManager = GridLayoutManager(context, columns).apply {

                //SET SPAN SIZE: view type 0 takes one cell, view type 1 the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (photosAdapter.getItemViewType(position)) {
                            0 -> 1
                            1 -> columns
                            else -> -1
                        }
                    }
                }
                //END

            }

            //ADD ON SCROLL LISTENER
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    super.onScrollStateChanged(recyclerView, newState)

                    // Direction 1 means downward. Each scroll state change at the bottom of the
                    // list calls loadMorePhotos again.
                    if (!recyclerView.canScrollVertically(1)) {

                        viewModel.loadMorePhotos()

                    }

                }
            })
            //END

        }

        // Starts disabled; the first ProgressState that ends enables it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.photosRefreshLayout).apply {

            //INITIALIZE
            isEnabled = false

            setColorSchemeResources(R.color.colorAccent)
            //END

            setOnRefreshListener {

                // A refresh reloads from the start using the same token.
                publicToken?.let {

                    viewModel.loadPhotos(it)

                }

            }

        }

        publicToken?.let { user ->

            requireView().findViewById<AppCompatButton>(R.id.addPhotosBtn).apply {

                // The button is wired and shown only when the main activity treats the token as
                // the current user; otherwise it is removed from layout.
                if (mainActivity.isMe(user)) {

                    setOnClickListener {

                        selectPhotoAndUpload()

                    }

                    visibility = View.VISIBLE

                } else {

                    visibility = View.GONE

                }

            }

            //CHANGE PLACE HOLDER TEXT
            requireView().findViewById<AppCompatTextView>(R.id.photosPlaceText).text =

                    if (mainActivity.isMe(user)) Utils.getString(R.string.my_photos_place_holder)
                    else Utils.getString(R.string.photos_place_holder)
            //END

        }

    }

    //endregion

    //region PLACE HOLDER

    fun triggerPlaceHolders(dataCount: Int) {

        // A count of zero shows the placeholder and hides the list; any positive count does the
        // reverse.
        val isShow = dataCount > 0

        if (isShow) {

            requireView().findViewById<RecyclerView>(R.id.userPhotosList).visibility = View.VISIBLE

            //TRIGGER PLACE HOLDERS VISIBILITY
            requireView().findViewById<LinearLayout>(R.id.photosPlaceHolder).visibility = View.GONE
            //END

        } else {

            //TRIGGER PLACE HOLDERS VISIBILITY
            requireView().findViewById<LinearLayout>(R.id.photosPlaceHolder).visibility = View.VISIBLE
            //END

            requireView().findViewById<RecyclerView>(R.id.userPhotosList).visibility = View.GONE

        }

    }

    //endregion

    //region TOOLBAR ITEMS

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)

        // Clears items left by the activity or other fragments before this menu is inflated.
        menu.clear()

        inflater.inflate(R.menu.photos_menu, menu)

        val item = menu.findItem(R.id.add_item)

        item?.let {

            // Shown only when the IS_ME argument was true.
            it.isVisible = isMe

            //CHANGE ITEM ICON
            it.icon = Utils.tintDrawable(

                    ContextCompat.getDrawable(context!!, R.drawable.ic_add_photo_white),
                    ContextCompat.getColor(context!!, R.color.white)

            )
            //END

        }

    }

    //endregion

    //region COMPANION

    companion object {

        /**
         * These keys are shared by the arguments bundle and the saved state bundle, so onCreate
         * reads both the same way.
         */
        private const val USER = "USER"
        private const val IS_ME = "IS_ME"
        private const val IS_MODER = "IS_MODER"

        /**
         * Packs the token and flags into arguments that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(publicToken: String, isMe: Boolean, isUserModer: Boolean): UserGalleryFragment {

            val fragment = UserGalleryFragment()

            val args = Bundle()

            args.putString(USER, publicToken)
            args.putBoolean(IS_ME, isMe)
            args.putBoolean(IS_MODER, isUserModer)

            fragment.arguments = args

            return fragment

        }

    }

    //endregion

    //region SAVED STATE

    override fun onSaveInstanceState(outState: Bundle) {

        // Stores the current values so onCreate can restore them, overriding the arguments.
        super.onSaveInstanceState(outState)

        //PUT VARIABLES
        outState.putString(USER, publicToken)
        outState.putBoolean(IS_ME, isMe)
        outState.putBoolean(IS_MODER, isUserModer)
        //END

    }

    //endregion

    //region CLICK LISTENERS

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The add item starts the same pick and upload flow as the add button.
        when (item.itemId) {

            R.id.add_item -> selectPhotoAndUpload()

        }

        // The result always comes from super, even after the add item was handled here.
        return super.onOptionsItemSelected(item)

    }

    private fun selectPhotoAndUpload() {

        // Runs once a photo is picked. Setting uploading first makes the coming success state
        // close the progress dialog.
        mainActivity.selectPhoto(IPickResult {

            uploading = true

            DialogManager.Instance.showProgressDialog(context)

            viewModel.uploadPhoto(it.uri, it.path)

        })

    }

    override fun onItemClick(view: View, position: Int, item: UserPhoto) {

        // Opens the viewer on all locally loaded photos at the tapped position, together with the
        // total count and the moderator flag.
        val dialog = GalleryViewDialog(publicToken!!, viewModel.localPhotos,
                position, viewModel.allItemsCount, isUserModer)

        dialog.onPhotoDeletedListener = this

        dialog.show(mainActivity.supportFragmentManager, "GalleryViewDialog")

    }

    /**
     * The deleted item's index is ignored; the view model updates its own data.
     */
    override fun onPhotoDeleted(currentItem: Int) {

        viewModel.onPhotoDeleted()

    }

    //endregion

}
