/*
 * Reads the Play install referrer and hands its string to Utils.handleReferrerString. initIfNeed
 * is the entry point: it initialises Config and creates a client only while Config reports that
 * the referral code has not been sent. startConnection binds to the referrer service. On OK it
 * reads the referrer and ends the connection. On disconnect it increments retryCount and
 * reconnects, until maxRetryCount is passed.
 */
package com.tallavo.earn_app.reward.recharge.video.network.refferer

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils

class InstallReferrerHandler {

    /**
     * Assigned only in initIfNeed, and stays null when the referral code was already sent.
     */
    var referrerClient: InstallReferrerClient? = null
    /**
     * Incremented only on service disconnect, never on error response codes.
     */
    var retryCount = 0
    var maxRetryCount = 10

    fun initIfNeed(context: Context) {
        Config.init(context)
        if (!Config.getRefCodeAlreadySent()) {
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            startConnection(referrerClient!!)
        }
    }

    fun startConnection(referrerClient: InstallReferrerClient) {
        // Because the test is "greater than", a limit of 10 allows the first attempt plus 10
        // reconnects. A call with retryCount at 11 only ends the connection.
        if (retryCount > maxRetryCount) {
            referrerClient.endConnection()
            return
        }
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // FEATURE_NOT_SUPPORTED and SERVICE_UNAVAILABLE are only logged: they neither
                // retry nor end the connection. Any other code is ignored.
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        Utils.p("InstallReferrerState", "Connection established.")
                        // Connection established.
                        try {
                            if (referrerClient != null) {
                                val installReferrer = referrerClient.installReferrer
                                // Read failures are caught and printed, so the callback never
                                // throws.
                                Utils.handleReferrerString(installReferrer.installReferrer)
                                referrerClient.endConnection()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> Utils.p(
                        "InstallReferrerState",
                        "FEATURE_NOT_SUPPORTED"
                    )
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> Utils.p(
                        "InstallReferrerState",
                        "SERVICE_UNAVAILABLE"
                    )
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (referrerClient != null) {
                    retryCount++
                    startConnection(referrerClient)
                }
            }
        })
    }
}
