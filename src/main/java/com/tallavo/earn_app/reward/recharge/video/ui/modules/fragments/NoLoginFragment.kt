/*
 * Screen for users who are not signed in. It inflates its layout, wires the button to
 * mainActivity.singIn() and fills the text view with HTML-formatted text. It sets the app name as
 * the toolbar title and removes every options-menu item while it is shown.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment

class NoLoginFragment : AbstractFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu below is never called and the host's menu items stay
        // visible.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_no_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.makeAuthBtn).setOnClickListener {
            mainActivity.singIn()
        }

        (requireView().findViewById<TextView>(R.id.noLoginTV)).text = Utils.fromHtml(R.string.no_auth_text)
    }

    override fun onStart() {
        super.onStart()
        // Assigned on every start, so the title is set again each time the fragment returns to the
        // foreground.
        toolbarTitle = R.string.app_name
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing before calling super removes items added by the activity or by other fragments.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

}
