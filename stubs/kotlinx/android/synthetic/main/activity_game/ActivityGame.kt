/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties of layout activity_game
 * (the compiler plugin that makes them can't run here): each property finds its view by id.
 */
@file:JvmName("ActivityGameKt")

package kotlinx.android.synthetic.main.activity_game

import android.app.Activity
import android.webkit.WebView
import com.tallavo.earn_app.reward.recharge.video.R

val Activity.webView: WebView
    get() = findViewById<WebView>(R.id.webView)!!
