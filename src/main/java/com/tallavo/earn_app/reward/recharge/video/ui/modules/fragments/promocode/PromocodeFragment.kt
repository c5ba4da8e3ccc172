/*
 * Runs the screen where a user enters another user's referral code before reaching the main
 * screen. onCreate gets the PromocodeViewModel and turns its vmState into dialogs or navigation.
 * onActivityCreated keeps the send button off until the user's own affiliate record arrives, then
 * wires the button to validateCode. Success, the no-code button and the toolbar home arrow all end
 * in codeInputEnd, which leaves for the bottom-menu screen; an error re-enables the send button
 * and shows a message.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.FragmentWithBottomMenu
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState

import io.reactivex.disposables.CompositeDisposable

class PromocodeFragment : AbstractFragment() {

    val NAME = "PromocodeFragment"
    lateinit var viewModel: PromocodeViewModel
    val compositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle = R.string.title_intro_promocode
        viewModel = ViewModelProviders.of(this).get(PromocodeViewModel::class.java)
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        // The fragment itself is the owner here because no view exists yet in onCreate, so the
        // ErrorState branch reaches the view through requireView.
        viewModel.vmState.observe(this, Observer { state ->
            when (state) {
                is ViewModelState.SuccessState<*> -> {
                    DialogManager.Instance.hide()
                    // A sent code leaves the screen by the same path as skipping.
                    codeInputEnd()
                }
                is ViewModelState.ProgressState -> if (state.inProgress)
                    DialogManager.Instance.showProgressDialog(context) else DialogManager.Instance.hide()
                is ViewModelState.ErrorState -> {
                    // The click handler turned the button off before sending, so it is turned back
                    // on here to allow a retry.
                    val b = requireView().findViewById<AppCompatButton>(R.id.btnSend)
                    b.isEnabled = true
                    DialogManager.Instance.hide()
                    DialogManager.Instance.showErrorMessage(context, R.string.error, state.errorText, false)
                }
                else -> {}
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_promocode, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val b = requireView().findViewById<AppCompatButton>(R.id.btnSend)
        // Off until affiliateData emits, because the click handler needs the user's own affiliate
        // to compare the entered code against.
        b.isEnabled = false
        viewModel.affiliateData.observe(viewLifecycleOwner, Observer { affiliate->
            val b = requireView().findViewById<AppCompatButton>(R.id.btnSend)
            b.isEnabled = true
            Utils.p(NAME, "Affiliate Valid ${affiliate.code}")
            // The listener is set inside the observer so that it captures the latest affiliate;
            // each new emission replaces the previous listener.
            requireView().findViewById<AppCompatButton>(R.id.btnSend).setOnClickListener {
                // Blocks repeated submits while validation or the request runs; only an ErrorState
                // turns it back on.
                it.isEnabled = false
                val refCode = requireView().findViewById<AppCompatEditText>(R.id.promocodeEditText).text!!.toString()
                viewModel.validateCode(refCode, affiliate)
            }
        })
        // Called after the observer is attached, so the first loaded record reaches it.
        viewModel.readAffiliate()
        requireView().findViewById<AppCompatButton>(R.id.btnNoCode).setOnClickListener { codeInputEnd() }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard left open by the code field when the screen stops.
        mainActivity.hideKeyboard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The back arrow counts as skipping code entry.
                codeInputEnd()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared so that this screen shows no menu items from the host.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun codeInputEnd() {
        // Set on every exit path, including a skip, so the flag alone does not mean a code was
        // accepted.
        Config.setRefCodeAlreadySent(true)
        mainActivity.clearBackStack()
        mainActivity.replaceFragment(FragmentWithBottomMenu(), R.id.main_container)
        mainActivity.forcedLogin()
    }
}
