/*
 * Shows a game or partner web page whose URL arrives in the launching intent. onCreate configures
 * the WebView and its client before loading, so the first page already uses them. The client keeps
 * links on the partner domain inside the WebView and hands every other link to another app through
 * ACTION_VIEW. Back steps through web history before it closes the screen, and onResume hides the
 * system bars only when a game URL was supplied.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils

import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_game.*

class GameActivity : AppCompatActivity() {
    private var defUrl = "http://preview.codecanyon.net/item/arabian-nighttic-tac-toe/full_screen_preview/22461660"
    // Filled from the "game_url" extra; besides choosing what loads, a non-null value also turns
    // on the fullscreen flags in onResume.
    private var gameUrl: String? = null
    private var partnerUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title only changes when a "TITLE" extra is present; otherwise the activity keeps its
        // default title.
        intent.getStringExtra("TITLE")?.let { title = it }
        // Must run before load so the cache settings and MyWebViewClient apply to the very first
        // navigation.
        initWebView()
        gameUrl = intent.getStringExtra("game_url")
        partnerUrl = intent.getStringExtra("partner_url")
        // If both extras are set, the game URL wins and the partner URL is only stored; with
        // neither, nothing loads and the WebView stays blank.
        when {
            gameUrl != null -> load(gameUrl)
            partnerUrl != null -> load(partnerUrl)
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(): WebView? {
        // JavaScript, DOM storage and databases are enabled for the web content while local file
        // access stays off.
        webView.settings.also { settings ->
            settings.setAppCacheMaxSize((50 * 1024 * 1024).toLong()) // 50MB
            settings.setAppCachePath(cacheDir.absolutePath)
            settings.allowFileAccess = false
            settings.setAppCacheEnabled(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even a stale one, and goes to the
            // network only on a cache miss.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webView.webViewClient = MyWebViewClient()
        return webView
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Partner pages keep the system bars. The flags are set again on every resume, so the
        // immersive state comes back after the user returns; with IMMERSIVE_STICKY a swipe shows
        // the bars only briefly.
        if(gameUrl != null) {
            webView.systemUiVisibility = WebView.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    WebView.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    WebView.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    WebView.SYSTEM_UI_FLAG_FULLSCREEN or
                    WebView.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    WebView.SYSTEM_UI_FLAG_LOW_PROFILE
        }
    }

    private fun load(url: String?) {
        if (url != null) {
            webView.loadUrl(url)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back pages through web history first; only when there is no earlier page does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Utils.p("MyWebViewClient", " onPageStarted() $url")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            Utils.p("MyWebViewClient", " onPageFinished() $url")
        }
        /**
         * Returning true cancels the WebView's own load, and false lets the page load inside it.
         * Any URL that fails isPartnerHost is opened with ACTION_VIEW. If no app handles it, the
         * error is logged and the navigation is still consumed, so the current page stays on
         * screen.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return if (url == null || !isPartnerHost(url)) {
                val intent =
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Utils.p("MyWebViewClient", " no app for $url")
                }
                true
            } else {
                false
            }
        }

        /**
         * Accepts only http or https URLs whose lowercased host equals the partner domain or ends
         * with a dot followed by it. A host that just has extra letters in front of the domain
         * fails the dot check, and a missing scheme or host returns false.
         */
        private fun isPartnerHost(url: String): Boolean {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase() ?: return false
            if (scheme != "http" && scheme != "https") return false
            val host = uri.host?.lowercase() ?: return false
            return host == "hangmyads.com" || host.endsWith(".hangmyads.com")
        }
    }
}
