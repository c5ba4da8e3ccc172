/*
 * Holds a string resource, or with the String constructor a ready message and resource -1.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

open class NetworkError(errorRes: Int) : RequestError(errorRes) {

    constructor(errorMessage: String) : this(-1) {
        this.errorMessage = errorMessage
    }
}
