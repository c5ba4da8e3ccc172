/*
 * A button callback that records in Config that the profile rules have been viewed, whichever
 * dialog action fired it.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.tallavo.earn_app.reward.recharge.video.helpers.Config

internal object ProfileRulesDismissCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        Config.setProfileRulesViewed(true)
    }
}
