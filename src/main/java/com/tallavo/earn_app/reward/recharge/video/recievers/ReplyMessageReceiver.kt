/*
 * Sends a chat reply typed into a notification and, if sending fails, shows a retry notification.
 * onReceive reads the reply text either from the inline RemoteInput result or from a
 * "reply_action" extra, then builds a message from the room in the "payload" JSON. trySendMessage
 * logs in and then sends the message through the lazily created ChatClient. On success the
 * notification whose id is the hash of the "fragmentTag" string is cancelled. On failure a retry
 * notification under that same id carries a pending intent that sends the same text back to this
 * receiver.
 */
package com.tallavo.earn_app.reward.recharge.video.recievers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessageForSocket
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ErrorResponse
import com.tallavo.earn_app.reward.recharge.video.helpers.BusHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.ChatTools
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.HttpErrorClientLog
import com.tallavo.earn_app.reward.recharge.video.network.megachat.ChatClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class ReplyMessageReceiver : BroadcastReceiver() {

    private val TAG = ReplyMessageReceiver::class.java.simpleName

    // lazily created rest client instance
    private var restClient: ChatClient? = null
    private var dp: Disposable? = null

    override fun onReceive(context: Context, intent: Intent?) {

        // A broadcast with no intent has nothing to send, so it is ignored.
        if (intent == null)
            return

        // retry action only dismisses the shown notification
        if (intent.action != null) {

            // The extra holds the notification id as an int, and 0 is used when it cannot be read
            // as one.
            if (intent.action == "ACTION_RETRY_REPLY" && intent.hasExtra("ACTION_RETRY_REPLY")) {
                clearNotification(context, intent.getIntExtra("ACTION_RETRY_REPLY", 0))
                return
            }
        }

        val messageText: CharSequence

        val pushType = intent.getStringExtra("fragmentTag")
        val payloadRaw = intent.getStringExtra("payload")
        val channelId = intent.getStringExtra("channel_id")

        when {
            // The RemoteInput branch handles a reply typed inline in the notification. The else-if
            // branch handles the retry intent built by createReplyIntent, which already carries
            // the earlier text.
            RemoteInput.getResultsFromIntent(intent) != null -> {
                messageText = RemoteInput.getResultsFromIntent(intent)!!.getCharSequence("reply_action")!!
            }

            intent.hasExtra("reply_action") -> {
                messageText = intent.getCharSequenceExtra("reply_action")!!
                // The retry notification is dismissed before the resend, because it was posted
                // under this id. If the send fails again, a fresh retry notification replaces it.
                clearNotification(context, pushType!!.hashCode())
            }
            else -> return
        }

        // Both values are needed: the payload supplies the room id and the push type supplies the
        // notification id.
        if(payloadRaw == null || pushType == null)
            return


        Utils.p(TAG, " onReceive() messageText=" + messageText
                + " pushType="
                + pushType + " PAYLOAD="
                + payloadRaw + " ")

        try {

            // A malformed payload, or one without "room_id", throws JSONException, which is caught
            // below so nothing is sent.
            val payload = JSONObject(payloadRaw)

            val message = constructMessage(messageText.toString(), Config.getPublicToken(), payload)

            // With serializeNulls, null fields such as the last MessageForSocket argument appear
            // in the JSON as explicit nulls instead of being omitted.
            val gson = GsonBuilder().serializeNulls().create()

            val extras = intent.extras

            // The retry intent is built before sending, so the same pending intent can be attached
            // to whichever retry notification trySendMessage posts.
            val replyPendingIntent = createReplyIntent(context, extras!!, pushType, messageText)

            trySendMessage(context, channelId!!, pushType, replyPendingIntent, Config.getPublicToken(), gson.toJson(message))

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the outgoing message with a random 32-character id, the sender id, the room from the
     * payload, the text, and the fixed values 1 and null.
     */
    private fun constructMessage(messageText: String, myId: String, payload: JSONObject): MessageForSocket {
        return MessageForSocket(
                ChatTools.generateRandomString(32),
                myId,
                payload.getString("room_id"),
                messageText,// message
                1,
                null
        )
    }

    private fun trySendMessage(context: Context, channelId: String, pushID: String, replyPendingIntent: PendingIntent,
                               userId: String, jsonMessage: String) {

        // When the connectivity check fails, no request is made and the retry notification is
        // posted straight away with the network error text.
        if (Utils.checkConnection(context)) {

            // Login must finish before sendMessage runs, because flatMap only subscribes to the
            // send after the login emits. A failure in either step reaches the single error
            // handler.
            dp = getRestClient()
                    .login(Config.getGoogleAuthToken(), Utils.getAppApikey())
                    .flatMap { loginResponse -> getRestClient().sendMessage(userId, jsonMessage) }
                    .subscribe(
                            { sendMessageResponse ->
                                Utils.showToast(R.string.sent)
                                // The same hashCode of the push type is used here, in the retry
                                // notification and in the pending intent request code, so all
                                // three refer to one notification slot.
                                clearNotification(context, pushID.hashCode())
                            }
                    ) { throwable ->
                        createRetryNotification(context, channelId, pushID, handleErrorDefault(throwable), replyPendingIntent)
                    }

        } else {

            val msg = context.getString(R.string.auth_network_error)

            createRetryNotification(context, channelId, pushID, msg, replyPendingIntent)

        }

    }

    /**
     * Cancels by the numeric id; an id with no shown notification is ignored by
     * NotificationManager.
     */
    private fun clearNotification(context: Context, pushID: Int) {
        val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mgr.cancel(pushID)
    }

    private fun createRetryNotification(context: Context, channelId: String, pushID: String,
                                        pushContent: String, replyPendingIntent: PendingIntent) {

        // The content tap and the "retry" action both fire the same replyPendingIntent, so either
        // one resends the stored text.
        val builder = NotificationCompat.Builder(context, channelId)
                .setTicker(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(context.getString(R.string.attention))
                .setContentText(pushContent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(pushContent))
                .setContentIntent(replyPendingIntent)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setLights(Color.BLUE, 500, 1000)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .addAction(
                        NotificationCompat.Action.Builder(
                                android.R.drawable.ic_popup_sync,
                                context.getString(R.string.retry),
                                replyPendingIntent
                        ).build()
                )

        val notificationManager = NotificationManagerCompat.from(context.applicationContext)
        // Posting under the push type's hash replaces any notification already shown with that id
        // instead of stacking a new one.
        notificationManager.notify(pushID.hashCode(), builder.build())

    }

    private fun createReplyIntent(context: Context, extras: Bundle, pushID: String, messageText: CharSequence): PendingIntent {

        val actionPendingIntent: PendingIntent

        // All the original extras are copied, so the retried broadcast again has the payload,
        // fragmentTag and channel_id. The added "reply_action" routes it into the extra branch of
        // onReceive.
        val intentAction = Intent(context, ReplyMessageReceiver::class.java)
                .putExtras(extras)
                .putExtra("reply_action", messageText)

        // FLAG_UPDATE_CURRENT makes a repeated failure for the same push type reuse the pending
        // intent with this request code and replace its extras with the newest text.
        actionPendingIntent = PendingIntent.getBroadcast(context, pushID.hashCode(), intentAction,
                PendingIntent.FLAG_UPDATE_CURRENT)

        return actionPendingIntent
    }

    /**
     * The client is created on first use and then reused by both the login and sendMessage calls
     * of one send.
     */
    private fun getRestClient(): ChatClient {
        if (restClient == null) restClient = ChatClient(3)
        return restClient!!
    }

    private fun handleDefaultHttpException(ex: HttpException): String {
        var msg: String
        try {
            // The request URL and the error body are logged together to ClientLogPool before the
            // message is parsed.
            val errorUrl = ex.response()!!.raw().request().url().url().toString()
            val errorType = ex.response()!!.errorBody()

            val errorStr = errorType!!.string()

            ClientLogPool.add(HttpErrorClientLog(errorUrl, errorStr))

            val gson = Gson()

            msg = if (errorStr != null) {

                // The body is parsed as ErrorResponse JSON. For example, a 400 response whose body
                // has message "bad token" is formatted with 400 and "bad token".
                val errorResponse = gson.fromJson(errorStr, ErrorResponse::class.java)

                Utils.p(TAG, "ErrorResponse " + errorResponse.message)

                Utils.format(R.string.network_error_message, ex.code(), errorResponse.message)

            } else Utils.format(R.string.network_error_code, ex.code())

        } catch (e: Exception) {
            // error body could not be read or parsed, fall back to the status code
            e.printStackTrace()
            // Any failure while reading the response or parsing the body falls back to a message
            // with only the HTTP status code.
            msg = Utils.format(R.string.network_error_code, ex.code())
        }

        return msg
    }

    private fun handleErrorDefault(throwable: Throwable): String {

        Utils.err(TAG, throwable.message, throwable)

        var msg: String

        // HTTP errors get a server-specific text. Every other throwable also posts
        // RestServiceEvent.Action.ERROR on the bus.
        when (throwable) {

            is HttpException -> {
                msg = handleDefaultHttpException(throwable)
            }

            else -> {

                BusHelper.post(RestServiceEvent.Action.ERROR)

                msg = when (throwable) {
                    is SocketTimeoutException -> {
                        Utils.getString(R.string.server_timeout)
                    }
                    is ConnectException, is UnknownHostException -> {
                        // For example, an UnknownHostException raised when DNS lookup fails
                        // offline maps to the no_internet_connection text.
                        Utils.getString(R.string.no_internet_connection)
                    }
                    else -> {
                        throwable.printStackTrace()
                        // Only throwables not matched above have their stack trace printed and get
                        // the generic unhandled_error text.
                        Utils.getString(R.string.unhandled_error)
                    }
                }
            }
        }

        return msg
    }

}
