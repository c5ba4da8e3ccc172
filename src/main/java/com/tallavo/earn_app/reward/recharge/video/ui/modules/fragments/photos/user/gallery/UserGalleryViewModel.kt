/*
 * Holds one user's photo gallery for the UI: it fetches the first page, pages further on demand,
 * uploads new photos and posts the resulting cell list as view state. loadPhotos stores the token
 * and fills localPhotos and the cursor lastId. loadMorePhotos() checks loading and canLoadMore,
 * then pushes lastId into a debounced subject, whose subscription calls the two-argument
 * loadMorePhotos. Each successful load and upload, and onPhotoDeleted, rebuilds the cells through
 * initItems. allItemsCount mirrors every change into allItemsCountData.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.user.gallery

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GalleryItem
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.PhotosResponse
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto
import com.tallavo.earn_app.reward.recharge.video.helpers.CapturePhotoUtils
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseAndroidViewModel
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.handleRequestError
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Page size sent as the limit on both the first request and every follow-up page request.
 */
const val COUNT_PHOTOS_PER_PAGE = 30

@SuppressLint("CheckResult")
class UserGalleryViewModel(application: Application) : BaseAndroidViewModel(application) {

    private var restClient =
        RestClient(Utils.getMetaData(application, "app4offer_api_key", ""), Config.getGoogleAuthToken(),
            Utils.getAndroidId(application), LocaleHelper.getLocaleHeader(application),
            MyApp.getInstance().cache)
    /**
     * Load paths append to this list, while uploadPhoto swaps in a new list with the upload at the
     * front.
     */
    var localPhotos = mutableListOf<UserPhoto>()
    private var lastDataFromServer: PhotosResponse? = null
    private val tokenPublishSubject = PublishSubject.create<Long>()
    /**
     * Taken from the response's next flag, and read by both the paging guard and initItems'
     * trailing cell.
     */
    private var canLoadMore = false
    /**
     * Id of the last photo held, sent as the cursor for the next page; it stays null until a
     * non-empty page arrives.
     */
    private var lastId: Long? = null
    /**
     * Set before a page request is queued and cleared when it succeeds or fails, so only one page
     * is pending at a time.
     */
    private var loading = false
    private var userToken: String? = null
    var allItemsCountData = MutableLiveData<Int>()
    /**
     * postValue lets the count change from Rx callbacks on any thread and still reach LiveData
     * observers.
     */
    var allItemsCount = 0
        set(value) {
            field = value
            allItemsCountData.postValue(value)
        }

    fun loadPhotos(userToken: String) {
        this.userToken = userToken
        compositeDisposable.add(restClient.getImagesList(userToken, null, COUNT_PHOTOS_PER_PAGE)
            .subscribe({ result ->

                if (lastDataFromServer == null && result.photos.isNotEmpty()) {
                    // Photos are only taken while no response is stored, so calling loadPhotos
                    // again after any response, even an empty one, re-renders without adding.
                    localPhotos.addAll(result.photos)
                    lastId = localPhotos.last().id
                    // If the first page is empty this stays false, so paging never starts.
                    canLoadMore = result.next
                    allItemsCount = result.count

                    Utils.p("UserGalleryViewModel",
                        "lastUserToken -> ${lastId.toString()} ${result.photos.size}")

                }
                lastDataFromServer = result
                initItems(localPhotos)

            }, { error ->
                ClientLogPool.add(ErrorClientLog("can not load photos", error.message))
                MyAppMetrica.Instance.reportError("can not load photos", error)

                vmState.postValue(ViewModelState.ErrorState(handleRequestError(error,
                    R.string.can_not_load_data)))
            }))
    }

    /*
   load more each 30 photos
    */

    @SuppressLint("CheckResult")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setupTokenPublishSubject() {
        // Must be subscribed before loadMorePhotos() emits, since a PublishSubject passes nothing
        // to later subscribers; debounce sends only the last cursor after a one-second quiet gap.
        compositeDisposable.add(tokenPublishSubject
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { token ->
                userToken?.let {
                    loadMorePhotos(it, token)
                }
            })

    }

    fun loadMorePhotos() {
        Utils.p("UserGalleryViewModel", "loadMorePhotos canLoadMore=${canLoadMore}   loading=$loading")
        // lastId is null until a non-empty page has arrived, so this also blocks paging before the
        // first load.
        if (!loading && canLoadMore && lastId != null) {
            loading = true
            tokenPublishSubject.onNext(lastId!!)
        }
    }

    /**
     * The lastId parameter shadows the field, hence this.lastId when storing the new cursor.
     */
    fun loadMorePhotos(userToken: String, lastId: Long) {
        compositeDisposable.add(restClient.getImagesList(userToken, lastId, COUNT_PHOTOS_PER_PAGE)
            .subscribe({ result ->

                loading = false
                // Set before initItems so the trailing cell disappears once the server reports no
                // next page.
                canLoadMore = result.next
                if (result.photos.isNotEmpty()) {
                    localPhotos.addAll(result.photos)
                    this.lastId = localPhotos.last().id
                    Utils.p("UserGalleryViewModel",
                        "lastUserToken -> $lastId ${result.photos.size}")
                }
                lastDataFromServer = result
                initItems(localPhotos)
            }, { error ->
                loading = false
                vmState.postValue(ViewModelState.ErrorState(handleRequestError(error,
                    R.string.can_not_load_data)))
                ClientLogPool.add(ErrorClientLog("can not load more photos", error.message))
                MyAppMetrica.Instance.reportError("can not load more photos", error)
            }))
    }


    fun uploadPhoto(uri: Uri, path: String) {
        Utils.p("uploadPhoto $path")

        // Observable.fromCallable defers its work to subscription, so the rotate and save runs on
        // the io scheduler, and any error reaches the error handler.
        compositeDisposable.add(Observable.fromCallable<String> { CapturePhotoUtils.rotateAndSaveIfNeed(
            getApplication<Application>(), uri, path) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).flatMap { t -> restClient.uploadImage(t) }
            .subscribe({ result ->
                val newList = mutableListOf(result)
                // The upload goes first: with 30 loaded photos the list becomes 31 with the new
                // one at index 0, and lastId keeps pointing at the old last photo, so paging
                // continues from there.
                newList.addAll(localPhotos)
                // Goes through the setter, so observers of allItemsCountData see the extra photo.
                allItemsCount += 1
                localPhotos = newList
                initItems(localPhotos)
            }, { error ->

                ClientLogPool.add(ErrorClientLog("can not upload photo $path",
                    Utils.getStackTrace(error)))
                MyAppMetrica.Instance
                    .reportError("can not upload photo $path", error)
                vmState.postValue(ViewModelState.ErrorState(handleRequestError(error,
                    R.string.can_not_upload_photo)))
            }))
    }

    /**
     * Wraps each photo as a type 0 item and adds one type 1 placeholder only when photos exist and
     * more pages remain. For example, 30 photos with next true give 31 items, and an empty list
     * posts an empty SuccessState.
     */
    fun initItems(friends: List<UserPhoto>) {
        val galleryItems = mutableListOf<GalleryItem>()

        if (friends.isNotEmpty()) {
            friends.forEach {
                galleryItems.add(GalleryItem(0, it))
            }
        }
        if (localPhotos.isNotEmpty() && friends.isNotEmpty() && canLoadMore) {
            galleryItems.add(GalleryItem(1)) //add empty cell
        }
        vmState.postValue(ViewModelState.SuccessState(galleryItems))
    }

    /**
     * Lowers the counter through its setter, then re-renders localPhotos as currently held.
     */
    fun onPhotoDeleted() {
        allItemsCount -= 1
        initItems(localPhotos)
    }
}
