/*
 * Builds the Santa contest screen from the data that SantaFragmentVM publishes through its
 * vmState. While loading, a progress dialog is shown. On success, a SantaResponse fills the gnome
 * count, Santa image, text and button. An error replaces the progress dialog with an error
 * message. Finding 10 gnomes switches every view to its finished variant.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.SantaResponse
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.ReceivedGiftsFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState

class SantasGiftFragment : AbstractFragment() {


    lateinit var viewModel: SantaFragmentVM
    /**
     * Used only as the maximum in the count text; the finished checks below compare gnomesCount
     * against the literal 10 on their own.
     */
    val gnomesMaxCount = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle = R.string.new_year_contest
        viewModel = ViewModelProviders.of(this).get(SantaFragmentVM::class.java)
        // Registers the view model for this fragment's lifecycle events; how it reacts to them is
        // decided in SantaFragmentVM.
        lifecycle.addObserver(viewModel)
        // The observer is tied to the fragment's lifecycle rather than the view's, and view!!
        // below throws if a success state arrives while no view exists.
        viewModel.vmState.observe(this, Observer {
            when (it) {
                is ViewModelState.SuccessState<*> -> {
                    // Closes the progress dialog opened by ProgressState before the views are
                    // filled.
                    DialogManager.Instance.hide()
                    (it.result as? SantaResponse)?.let { data ->
                        with(view!!) {
                            // For example, 3 found gnomes give the count text the values 3 and 10;
                            // the text is made invisible once all 10 are found.
                            findViewById<AppCompatTextView>(R.id.gnomesCountTextView).apply {
                                text = Utils.format(R.string.gnomes_count, data.gnomesCount, gnomesMaxCount)
                                visibility = if (data.gnomesCount == 10) View.INVISIBLE else View.VISIBLE
                            }
                            findViewById<AppCompatImageView>(R.id.santaImage).apply {
                                // Shows the kind Santa at 10 gnomes and the sad one for any other
                                // count.
                                setImageResource(if (data.gnomesCount == 10) R.drawable.santa_kind else R.drawable.santa_sad_big)
                            }
                            findViewById<AppCompatTextView>(R.id.santasGiftTextView).apply {
                                setText(if (data.gnomesCount == 10) R.string.santa_gift_text_finish else R.string.santa_gift_text)
                            }
                            Utils.p("SantasGiftFragment",data.gnomesString)
                            // Hands the raw gnomes string to GnomeInteractor, which reads its
                            // format; the line above logs the same string.
                            GnomeInteractor.setupGnomesState(data.gnomesString)
                            findViewById<AppCompatButton>(R.id.findGnomes).apply {
                                // The button has two roles: at 10 gnomes it opens the user's
                                // received gifts, otherwise it returns to the previous screen.
                                setText(if (data.gnomesCount == 10) R.string.open_my_gifts else R.string.find_gnomes)
                                // The listener captures this response, so each new success state
                                // replaces both the label and the action.
                                setOnClickListener {
                                    if (data.gnomesCount == 10) {
                                        getMainActivity().run {
                                            // Inside run, myPublicToken is read from the main
                                            // activity and used to open its gift list.
                                            onReplace(ReceivedGiftsFragment.getInstance(ReceivedGiftsFragment.TYPE_USER_GIFTS, myPublicToken))
                                        }
                                    } else {
                                        getMainActivity().onBackPressed()
                                    }
                                }
                            }
                        }
                    }
                }
                is ViewModelState.ProgressState -> DialogManager.Instance.showProgressDialog(context)
                is ViewModelState.ErrorState -> {
                    DialogManager.Instance.hide()
                    // Shows the error text from the failed state under the generic error title.
                    DialogManager.Instance.showErrorMessage(context, R.string.error, it.errorText,false)
                }
                else -> {}
            }
        })
    }

    /**
     * Only inflates the layout; all content is set by the vmState observer in onCreate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_santas_gift, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
