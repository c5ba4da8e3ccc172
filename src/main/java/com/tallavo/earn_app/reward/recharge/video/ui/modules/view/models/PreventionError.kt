/*
 * Marks an HTTP 503 from handleHttpException as temporarily unavailable.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

class PreventionError(errorRes: Int) : RequestError(errorRes)
