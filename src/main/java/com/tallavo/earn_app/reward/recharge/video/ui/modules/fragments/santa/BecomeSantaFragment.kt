/*
 * Shows the user's progress toward a present goal and switches the screen between an in-progress
 * layout and a finished one. In onCreate the fragment creates SantaFragmentVM, registers it as a
 * lifecycle observer so it requests data on start, and observes its state: progress shows a
 * dialog, an error shows a message, and a SantaResponse updates the views. Separately,
 * onViewCreated subscribes to the cached user record so the profile and avatar URL are at hand
 * when a response arrives. The two streams are independent, so either may deliver first.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.load.model.GlideUrl
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.SantaResponse
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftListFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class BecomeSantaFragment : AbstractFragment() {

    /**
     * Upper bound shown in the counter; with 3 presents the gifts_count string is formatted with 3
     * and 10.
     */
    val presentsMaxCount: Int = 10
    /**
     * Category id handed to GiftListFragment so the list opens on that category.
     */
    private val giftCategoryID: Int = 20

    /**
     * Both fields are set only by the Realm subscription in onViewCreated and stay null until it
     * emits a loaded, valid record; the success handler reads whatever they hold at that moment.
     */
    private var userAvatarUrl: GlideUrl? = null
    private var user: ProfileData? = null

    /**
     * Kept so onDestroyView can dispose the Realm subscription once the view is gone.
     */
    private var userDp: Disposable? = null

    lateinit var viewModel: SantaFragmentVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle = R.string.new_year_contest

        viewModel = ViewModelProviders.of(this).get(SantaFragmentVM::class.java)
        // As a lifecycle observer the view model gets ON_START, so its request runs every time the
        // fragment starts, not only once.
        lifecycle.addObserver(viewModel)
        // The fragment itself is the owner here, and each handler reaches its views through
        // requireView.
        viewModel.vmState.observe(this, Observer { state ->

            when (state) {
                is ViewModelState.ProgressState -> DialogManager.Instance.showProgressDialog(context)

                is ViewModelState.SuccessState<*> -> {
                    // Closes the progress dialog opened by ProgressState before the views change.
                    DialogManager.Instance.hide()

                    (state.result as? SantaResponse)?.let { response ->
                        requireView().findViewById<AppCompatTextView>(R.id.giftsCountTextView).text =
                                Utils.format(R.string.gifts_count, response.presentsCount, presentsMaxCount)
                        // A count of exactly 10 is the finished case: the counter goes away and
                        // the border, avatar and badge appear; any other count, such as 7, keeps
                        // the counter and hides the rest. INVISIBLE keeps the border's and
                        // avatar's space, GONE removes the counter's and badge's.
                        requireView().findViewById<AppCompatTextView>(R.id.giftsCountTextView).visibility =
                                if (response.presentsCount == 10) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        requireView().findViewById<AppCompatImageView>(R.id.santaBorder).visibility =
                                if (response.presentsCount == 10) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                        requireView().findViewById<CircleImageView>(R.id.santaAvatar).visibility =
                                if (response.presentsCount == 10) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                        requireView().findViewById<LinearLayoutCompat>(R.id.badgeCard).visibility =
                                if (response.presentsCount == 10) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                        // Title, body text and button label switch on the same count check.
                        requireView().findViewById<AppCompatTextView>(R.id.view_title).setText(
                                if (response.presentsCount == 10) {
                                    R.string.become_santa_finish
                                } else {
                                    R.string.become_santa
                                })
                        requireView().findViewById<AppCompatTextView>(R.id.santaTextView).setText(
                                if (response.presentsCount == 10) {
                                    R.string.become_santa_text_finish
                                } else {
                                    R.string.become_santa_text
                                })
                        requireView().findViewById<AppCompatButton>(R.id.selectGift).setText(
                                if (response.presentsCount == 10) {
                                    R.string.open_profile
                                } else {
                                    R.string.select_gift
                                })

                        // The listener is set again on each success, so it follows the latest
                        // response; in the finished case, if no user record has arrived yet, a
                        // click does nothing.
                        requireView().findViewById<AppCompatButton>(R.id.selectGift).setOnClickListener {
                            if (response.presentsCount == 10) {
                                user?.let { user -> mainActivity.replaceFragmentAndDeepDown(NewProfileFragment.newInstance(user)) }
                            } else {
                                mainActivity.replaceFragmentAndDeepDown(GiftListFragment.getInstance(GiftListFragment.TYPE_CATEGORY, giftCategoryID, null))
                            }
                        }
                        // The avatar is loaded only in the finished case, from the URL the user
                        // subscription had stored when this response was handled.
                        if (response.presentsCount == 10) {
                            GlideInstance.get(requireView().findViewById<CircleImageView>(R.id.santaAvatar).context)
                                    .load(userAvatarUrl)
                                    .into(requireView().findViewById<CircleImageView>(R.id.santaAvatar))
                        }
                    }
                }

                is ViewModelState.ErrorState -> {
                    DialogManager.Instance.hide()
                    DialogManager.Instance.showErrorMessage(context, R.string.error, state.errorText, false)
                }
                else -> {}
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_become_santa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Emissions move to the main thread, and only loaded, valid records pass, so the fields
        // below are never built from an unloaded or deleted object.
        userDp = RealmHelper.getUserFlowable(Utils.getApplicationContext())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isLoaded }
                .filter { user -> user.isValid }
                .subscribe { cache ->
                    user = ProfileData(
                            cache.public_token,
                            cache.name,
                            cache.statusText,
                            cache.picture,
                            cache.vipData)

                    // Computed here so the success handler can give Glide a ready URL.
                    userAvatarUrl = GlideInstance.getGlideUrl(cache.picture)
                }
    }

    override fun onDestroyView() {
        // Disposing and clearing the reference stops further writes to the fields and lets a
        // recreated view subscribe afresh.
        userDp?.dispose()
        userDp = null
        super.onDestroyView()
    }
}
