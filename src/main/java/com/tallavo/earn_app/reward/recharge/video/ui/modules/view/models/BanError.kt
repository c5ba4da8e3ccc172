/*
 * Network error subtype whose message is the ban reason.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

class BanError(banReason: String) : NetworkError(banReason)
