/*
 * Launches Upmob's task flow as a partner. It passes the activity, the Google auth token from
 * Config, the api key and the user id to the Upmob constructor. Any error Upmob reports through
 * OnFailListener is shown in an alert that contains the error text.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners

import android.app.Activity

import com.afollestad.materialdialogs.MaterialDialog
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity
import com.psssum.upmob.OnFailListener
import com.psssum.upmob.Upmob

class MooziParnter(
    val userId: String,
    val apikey: String
) : Partner() {

    /**
     * name is set first because alertMessage is formatted from it.
     */
    init {
        name = Utils.getString(R.string.smoozi_partner_name)
        alertMessage = Utils.format(R.string.do_task_from_s_and_earn, name)
    }

    override fun startActivity(activity: Activity) {
        // Pressing the alert's button starts the sign-in dialog only when the activity is a
        // MainActivity. For any other activity the callback does nothing.
        Upmob(
            activity, Config.getGoogleAuthToken(), apikey, userId,
            OnFailListener { error ->
                DialogManager.Instance.showAlert(activity, R.string.attention,
                    Utils.format(R.string.error_occurred_s, error),
                    MaterialDialog.SingleButtonCallback { _, _ ->
                        (activity as? MainActivity)?.startSignInDialog()
                    })
            }
        )
    }
}
