/*
 * Hosts a WebView built in code as the whole screen and loads a page into it. On first creation
 * load reads the URL extra, and subclasses override load to build their own address; after
 * recreation the WebView restores its saved state instead. The shared media lifecycle listener,
 * when one is set, observes this activity, and the WebView is destroyed together with it.
 */
package com.m360.android.media.ui.viewer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a web page (Vimeo and Slideshare players, or the page behind an embedded media) full
 * screen.
 */
open class WebViewerActivity : AppCompatActivity() {

    protected lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing it to another app.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }
        setContentView(webView)
        getMediaLifecycleListener()?.let { lifecycle.addObserver(it) }
        if (savedInstanceState == null) {
            load()
        } else {
            webView.restoreState(savedInstanceState)
        }
    }

    protected open fun load() {
        // With no URL extra nothing is loaded and the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.let(webView::loadUrl)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    private fun getMediaLifecycleListener() = MediaViewerLifecycleListener.getInstance()

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewerActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
