/*
 * Handles taps on gnome views and keeps one state per gnome in Config. A tap plays a sound, fades
 * the view out and reports the gnome id through Utils.sendActionToRestService; setupGnomesState
 * fills the states from a digit string, which isGnomeEnabled then reads.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.media.MediaPlayer
import android.view.View

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils

class GnomeInteractor {
    companion object {
        @JvmStatic
        fun gnomeClicked(context: Context, view: View, gnomeId: Int) {
            playSound(context)
            hideGnome(view)
            Utils.sendActionToRestService(context, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_GNOME", "KEY_ID", gnomeId)
        }

        fun playSound(context: Context) {
            val player = MediaPlayer.create(context, R.raw.magic)
            // Releasing on completion frees each player, since every tap creates a new one.
            player.setOnCompletionListener { it.release() }
            player.start()
        }

        fun hideGnome(view: View) {
            // Clicks stop at once, so taps during the one-second fade cannot report the gnome
            // again.
            view.isClickable = false
            view.animate().alpha(0f).setDuration(1000).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })
        }

        fun isGnomeEnabled(gnomeId: Int): Boolean {
            return Config.getGnomeState(gnomeId) == 0
        }

        fun setupGnomesState(gnomeString: String) {
            // Each character's index is a gnome id and its digit the state: "010" sets gnomes 0
            // and 2 to 0, which counts as enabled, and gnome 1 to 1. A non-digit throws
            // NumberFormatException.
            for (i in gnomeString.indices) {
                Config.setGnomeState(i, Integer.parseInt(gnomeString[i].toString()))
            }
        }
    }
}
