/*
 * Maps failures from Rx network calls into RequestError subtypes that view models post to the UI.
 * handleError splits HttpException from plain I/O failures, and handleHttpException chooses by
 * status code. handleDefaultHttpException reads the error body, records it in ClientLogPool and
 * formats a message. handleRequestError wraps handleError to produce a prefixed display string.
 */
@file:JvmName("RequestErrorKt")

package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

import android.util.Log

import androidx.lifecycle.AndroidViewModel

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ErrorResponse
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.HttpErrorClientLog
import com.google.gson.Gson

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

@Throws(IOException::class)
fun AndroidViewModel.handleRequestError(throwable: Throwable, additionalMessage: Int): String {
    val err = handleError(throwable)
    // When hasMessage is true, the stored errorMessage follows the prefix; otherwise errorRes is
    // resolved. For example, a timeout gives the prefix string, a space, then the server_timeout
    // string.
    return if (err.hasMessage()) "${Utils.getString(additionalMessage)} ${err.errorMessage!!}" else "${Utils.getString(additionalMessage)} ${Utils.getString(err.errorRes)}"
}

@Throws(IOException::class)
fun AndroidViewModel.handleError(throwable: Throwable): RequestError {
    Log.d("LOG_", throwable.message, throwable)
    // Timeouts, refused connections and unknown hosts each get their own message, and any other
    // non-HTTP throwable becomes unhandled_error.
    return if (throwable is HttpException) {
        handleHttpException(throwable)
    } else when (throwable) {
        is SocketTimeoutException -> NetworkError(R.string.server_timeout)
        is ConnectException, is UnknownHostException -> NetworkError(R.string.no_internet_connection)
        else -> NetworkError(R.string.unhandled_error)
    }
}

@Throws(IOException::class)
fun AndroidViewModel.handleHttpException(ex : HttpException) : RequestError {
    // Codes 401 and 503 map to fixed resources, and every code other than 401, 403 and 503 goes
    // through handleDefaultHttpException.
    return when (ex.code()) {
        401 -> LoginError(R.string.error_need_auth)
        403 -> {
            // The 403 body is parsed as ErrorResponse and its reason becomes a BanError; an empty
            // body gives a message with only the status code. Other parse or read failures here
            // propagate to the caller.
            val errBody = ex.response()!!.errorBody()!!.string()
            Gson().fromJson(errBody, ErrorResponse::class.java)?.let { BanError(it.reason) }
                ?: NetworkError(Utils.format(R.string.network_error_code, ex.code()))
        }
        503 -> PreventionError(R.string.error_temporarily_unavailable)
        else -> {
            handleDefaultHttpException(ex)
        }
    }
}

fun AndroidViewModel.handleDefaultHttpException(ex: HttpException): NetworkError {
    // Any failure while reading or parsing, including a missing response or body, falls back to
    // the network_error_code message filled with the status code.
    return try {
        val requestUrl  = ex.response()!!.raw().request().url().url().toString()
        val json = ex.response()!!.errorBody()!!.string()
        // The raw body is logged with the request URL before parsing, so unparseable bodies are
        // still recorded.
        ClientLogPool.add(HttpErrorClientLog(requestUrl, json))

        if(json != null) {
            val err: ErrorResponse = Gson().fromJson<ErrorResponse>(json, ErrorResponse::class.java)
            Log.d("LOG_", "ErrorResponse ${err.message}")
            NetworkError(Utils.format(R.string.network_error_message, ex.code(), err.message))
        } else {
            NetworkError(Utils.format(R.string.network_error_code, ex.code()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkError(Utils.format(R.string.network_error_code, ex.code()))
    }
}
