/*
 * Routes push-message maps by their type field. Balance messages save the transaction and the new
 * balance through RealmHelper, and new_key messages add a user key. A message with no type, a
 * balance message with no payload, or an unknown type is ignored.
 */
package com.tallavo.earn_app.reward.recharge.video.network

import android.content.Context

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.google.gson.Gson

import org.json.JSONObject

class PushHandler {

    private val TAG = PushHandler::class.java.simpleName

    fun handlePushData(context: Context, pushData: Map<String, String>?){
        if(pushData == null) return
        if(pushData.containsKey("type")) {
            when (pushData.getValue("type")) {
                "balance" -> {
                    if(pushData.containsKey("payload")){
                        handleBalanceIncome(context, pushData)
                    }
                }
                "new_key" -> {
                    handleKeyIncome(context)
                }
            }
        }
    }

    fun handleBalanceIncome(context: Context, pushData: Map<String, String>){
        // The payload text is parsed twice, here and again for balance, and a missing trx or
        // balance makes JSONObject throw. For the payload {"trx":"{...}","balance":12.5}, the trx
        // text goes to Gson and 12.5f becomes the balance.
        val trx = JSONObject(pushData["payload"]).getString("trx")

        val userTransaction = Gson().fromJson<UserTransaction>(trx, UserTransaction::class.java)
        // The token from Config replaces the one in the pushed transaction. The transaction is
        // saved before the balance is read, so a bad balance still leaves it saved.
        userTransaction.publicToken = Config.getPublicToken()
        RealmHelper.saveNewTransaction(context, userTransaction)

        Utils.p(TAG, userTransaction.toString())

        RealmHelper.updateUserBalance(context, JSONObject(pushData["payload"]).getDouble("balance").toFloat())
    }

    fun handleKeyIncome(context: Context){
        RealmHelper.addUserKey(context)
    }
}
