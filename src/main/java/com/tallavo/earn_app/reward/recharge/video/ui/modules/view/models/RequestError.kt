package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

/**
 * An error for the UI: a string resource, or (errorRes -1) a text kept in errorMessage.
 */
open class RequestError(val errorRes: Int) {
    var errorMessage: String? = null

    fun hasMessage(): Boolean = errorMessage != null
}
