/*
 * Opens the HangMyAds offerwall in GameActivity, building its URL from the publisher id, the user
 * id and the device advertising id. startActivity first uses the value from Config.getAidPref().
 * If that value is null or empty, it shows a progress dialog and gets the id through initAid,
 * which reads it off the main thread and delivers it back on the main thread. startWebView then
 * builds the query string and passes the URL and the partner name to GameActivity as intent
 * extras.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.GameActivity

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * pubid is sent as the pubid query parameter and userId as subid.
 */
class HangMyAds(
    val pubid: Int,
    val userId: String
) : Partner() {
    val BASE_URL = "https://offerwall.hangmyads.com/offerwall.php"
    val PARAM_PUB_ID = "pubid"
    val PARAM_SUB_ID = "subid"
    val PARAM_GOOGLE_AID = "google_aid"
    val PARAM_CURR = "curr"
    val PARAM_PERCENT = "percent"
    val PARAM_MODEL = "model"

    /**
     * These fixed values are sent unchanged as curr, model and percent, with percent sent as the
     * text "10".
     */
    val currency = "RUB"
    val model = "android"
    val percent = 10

    /**
     * name must be assigned before alertMessage, because the message is formatted from name.
     */
    init {
        name = Utils.getString(R.string.hang_my_ads_partner_name)
        alertMessage = Utils.format(R.string.do_task_from_s_and_earn, name)
    }

    /**
     * When activity is null, neither branch does anything.
     */
    override fun startActivity(activity: Activity?) {
        with(Config.getAidPref()) {
            // The advertising id is fetched once when it is not stored yet
            if (isNullOrEmpty()) {
                activity?.let {
                    DialogManager.Instance.showProgressDialog(it)
                    // On failure the dialog is hidden and the error is printed, and no page is
                    // opened.
                    initAid(it).subscribe({ aid ->
                        DialogManager.Instance.hide()
                        startWebView(activity, aid)
                    }, { e ->
                        DialogManager.Instance.hide()
                        e.printStackTrace()
                    })
                }
            } else {
                activity?.let {
                    startWebView(it, Config.getAidPref())
                }
            }
        }
    }

    /**
     * AdvertisingIdClient blocks, so it runs on the io scheduler, while the result is observed on
     * the main thread so callers can touch dialogs. In RxJava 2, a null id from fromCallable
     * arrives as an error rather than as an item.
     */
    fun initAid(context: Context): Observable<String> {
        return Observable.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun startWebView(context: Context, aid: String) {
        // For example, pubid 5 and userId "u1" give
        // offerwall.php?pubid=5&subid=u1&google_aid=<aid>&curr=RUB&model=android&percent=10, with
        // each value URL-encoded by appendQueryParameter.
        val builder = Uri.parse(BASE_URL)
            .buildUpon()
            .appendQueryParameter(PARAM_PUB_ID, pubid.toString())
            .appendQueryParameter(PARAM_SUB_ID, userId)
            .appendQueryParameter(PARAM_GOOGLE_AID, aid)
            .appendQueryParameter(PARAM_CURR, currency)
            .appendQueryParameter(PARAM_MODEL, model)
            .appendQueryParameter(PARAM_PERCENT, percent.toString())
            .build()

        // The URL and the title reach GameActivity only through the "partner_url" and "TITLE"
        // extra keys.
        val intent = Intent(context, GameActivity::class.java)
        intent.putExtra("partner_url", builder.toString())
        intent.putExtra("TITLE", name)
        context.startActivity(intent)
    }
}
