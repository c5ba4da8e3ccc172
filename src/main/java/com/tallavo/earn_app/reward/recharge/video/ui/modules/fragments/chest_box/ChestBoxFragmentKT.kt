/*
 * Lets the user spend keys to open a chest and shows the reward. A tap on the chest or its button
 * checks the user's key count from NewUserViewModel. With enough keys, a confirmation dialog
 * appears; on OK the chest image changes and, after a short delay, ChestBoxViewModel.openChest
 * runs. That view model reports back through vmState, and the observer in onCreateView turns those
 * states into a progress dialog, a reward dialog or a toast, and makes the open button clickable
 * again. A first-run tutorial and a help menu item show the chest rules.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chest_box

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.OpenChestResponse
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentChestBoxBinding
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.Callback
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.KeysFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState

class ChestBoxFragmentKT : AbstractFragment() {
    private val TAG = ChestBoxFragmentKT::class.java.simpleName
    /**
     * Number of keys needed to open a chest. It is also the cost shown in keysCountTv.
     */
    private val MAX_KEYS_COUNT = 10
    /**
     * Built directly rather than through ViewModelProviders, so each fragment instance gets its
     * own. It is registered as a lifecycle observer in onCreateView.
     */
    private var viewModel = NewUserViewModel()

    lateinit var binding: FragmentChestBoxBinding
    lateinit var chestViewModel: ChestBoxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the values are already set while the base class's
        // onCreate runs.
        fragmentId = 13
        toolbarTitle = R.string.title_chest_box
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentChestBoxBinding>(inflater, R.layout.fragment_chest_box, container, false)
        lifecycle.addObserver(viewModel)
        // Binds the user model to the layout only once the user cache has loaded through the
        // callback.
        viewModel.initModel(object : Callback<UserCache> {
            override fun call(cache: UserCache) {
                binding!!.userModel = viewModel
            }
        })
        chestViewModel = ViewModelProviders.of(this).get<ChestBoxViewModel>(ChestBoxViewModel::class.java)
        lifecycle.addObserver(chestViewModel)
        // The shown openChest posts only ProgressState(true), so the success and error branches
        // must close the progress dialog themselves.
        chestViewModel.vmState.observe(viewLifecycleOwner, Observer { state ->
            if (state is ViewModelState.SuccessState<*>) {
                DialogManager.Instance.hide()
                binding!!.openChest.isClickable = true
                // The result is cast to OpenChestResponse, so any SuccessState on this LiveData
                // must carry that type.
                showRewardDialog(state.result as OpenChestResponse)
            } else if (state is ViewModelState.ProgressState) {
                if (state.inProgress) {
                    DialogManager.Instance.showProgressDialog(context)
                } else {
                    DialogManager.Instance.hide()
                }
            } else if (state is ViewModelState.ErrorState) {
                DialogManager.Instance.hide()
                binding!!.openChest.isClickable = true
                Utils.showToast(state.errorText.toString())
            }
        })
        binding!!.openChest.setOnClickListener(View.OnClickListener { this.tryOpenChestBox() })
        binding!!.chestBox.setOnClickListener(View.OnClickListener { this.tryOpenChestBox() })
        binding!!.keysCountTv.text = Utils.format(R.string.keys_cost, MAX_KEYS_COUNT)
        // Puts a help icon, tinted with the accent colour, at the end of the "how to get keys"
        // text.
        binding!!.howGetKeys.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.tintDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_help_circle_outline), ContextCompat.getColor(context!!, R.color.colorAccent)), null)
        binding!!.howGetKeys.setOnClickListener(View.OnClickListener {
            val fragment = KeysFragment()
            getMainActivity().replaceFragmentAndDeepDown(fragment)
        })
        binding!!.keysCountTv.setOnClickListener(View.OnClickListener {
            // Tapping the count or the key icon only reports progress toward the cost and never
            // opens the chest.
            val keysCount = viewModel.getUser().keys
            showKeysCountToast(keysCount)
        })
        binding!!.keyIcon.setOnClickListener(View.OnClickListener {
            val keysCount = viewModel.getUser().keys
            showKeysCountToast(keysCount)
        })

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        Utils.p(TAG, "onStart() ")
        // The viewed flag is set only from the dialog's button callback, so the tutorial appears
        // on every start until that callback runs.
        if (!Config.isChestTutorialViewed()) {
            DialogManager.Instance.showAlert(context, R.string.title_chest_tutorial, Utils.fromHtml(R.string.chest_tutorial), MaterialDialog.SingleButtonCallback { dialog, which -> Config.setChestTutorialViewed(true) })
        }
    }

    /**
     * Picks a message by key count. For example, 3 gives "few", 8 gives "left a little", 9 gives
     * "left one", and 10 or more gives "enough". Negative counts also fall into "few".
     */
    private fun showKeysCountToast(keysCount: Int) {
        if (keysCount < 7) {
            Utils.showToast(Utils.format(R.string.keys_count_message_few, keysCount))
        } else if (keysCount < 9) {
            Utils.showToast(Utils.format(R.string.keys_count_message_left_a_little, keysCount))
        } else if (keysCount == 9) {
            Utils.showToast(R.string.keys_count_message_left_one)
        } else {
            Utils.showToast(R.string.keys_count_message_enough)
        }
    }

    private fun tryOpenChestBox() {
        // If there is no user, nothing happens and the button's clickable state is left as it was.
        val keysCount = viewModel.getUser()?.keys
        if (keysCount != null) {
            if (keysCount >= MAX_KEYS_COUNT) {
                // Disabled while the confirmation is open. The cancel callback or the request's
                // result enables it again.
                binding!!.openChest.isClickable = false
                openChestBox()
            } else {
                // For example, with 9 keys against a cost of 10, no dialog opens and the "left
                // one" toast is shown.
                binding!!.openChest.isClickable = true
                showKeysCountToast(keysCount)
            }
        }

    }

    private fun openChestBox() {
        DialogManager.Instance.showOkCancelDialog(context, R.string.attention, R.string.open_chest_box_warning,
                MaterialDialog.SingleButtonCallback { dialog, which ->
                    binding!!.chestBox.setImageResource(R.drawable.opening_chest_box)
                    // The 1300 ms delay lets the opening image show before the request starts.
                    // Handler() posts to the looper of the current thread, which is the UI thread
                    // in this click path.
                    Handler().postDelayed({ chestViewModel!!.openChest() }, 1300)
                },
                MaterialDialog.SingleButtonCallback { dialog, which -> binding!!.openChest.isClickable = true }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the menu so that only the help menu is shown for this screen.
        menu.clear()
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.chest_rules) {
            // Shows the same tutorial on demand, and also marks it viewed.
            DialogManager.Instance.showAlert(context, R.string.title_chest_tutorial, Utils.fromHtml(R.string.chest_tutorial), MaterialDialog.SingleButtonCallback { dialog, which -> Config.setChestTutorialViewed(true) })
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showRewardDialog(result: OpenChestResponse) {
        // Large rewards get a custom layout in a MaterialDialog, while others use a plain
        // congratulation alert. Both show the amount passed through Utils.roundDown_2f.
        if (result.isBig) {
            val contentView = LayoutInflater.from(context!!).inflate(R.layout.big_chest_view, null)
            val messageView = contentView.findViewById<AppCompatTextView>(R.id.chestBoxReward)
            messageView.text = Utils.format(R.string.you_have_get_bonus, Utils.roundDown_2f(result.amount))
            val dialog = MaterialDialog.Builder(context!!)
                    .customView(contentView, false)
                    .positiveText(R.string.close)
                    .build()

            dialog.show()
        } else {
            DialogManager.Instance.showAlert(context, R.string.congratulations, Utils.format(R.string.you_have_get_bonus, Utils.roundDown_2f(result.amount)))
        }
    }
}
