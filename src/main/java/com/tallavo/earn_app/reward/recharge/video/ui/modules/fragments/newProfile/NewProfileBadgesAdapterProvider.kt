/*
 * A function object that builds a new, empty ProfileBadgesAdapter on each call.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

internal object NewProfileBadgesAdapterProvider : () -> ProfileBadgesAdapter {
    override fun invoke(): ProfileBadgesAdapter {
        return ProfileBadgesAdapter()
    }
}
