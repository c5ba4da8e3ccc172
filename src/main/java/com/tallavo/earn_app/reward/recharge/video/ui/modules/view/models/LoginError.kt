/*
 * Marks an HTTP 401 from handleHttpException as needing authentication.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

class LoginError(errorRes: Int) : RequestError(errorRes)
