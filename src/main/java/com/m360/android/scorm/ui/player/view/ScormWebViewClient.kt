/*
 * Decides how a WebView handles link navigation. Urls on the same host as webViewUrl go to the
 * callback as tabs and are blocked here. Urls on other hosts trigger onOpenWindow and still load,
 * and urls that cannot be parsed are reported and blocked. lastUrl remembers the last tab url, so
 * a repeat of that url loads in place instead.
 */
package com.m360.android.scorm.ui.player.view

import android.webkit.WebView
import android.webkit.WebViewClient

import com.m360.mobile.util.log.logD

import java.net.MalformedURLException
import java.net.URL

class ScormWebViewClient(
    private val webViewUrl: String,
    private val callback: Callback,
) : WebViewClient() {

    private var lastUrl: String? = null

    /**
     * Returning true cancels loading in this WebView, while false lets it proceed.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url == lastUrl) {
            logD { "Scorm tries to open the same page several times : $url" }
            return false
        }

        return try {
            // Either URL constructor can throw, whether it is parsing url or webViewUrl, and both
            // cases end in onOpenMalformedUrl.
            onScormTabIfNecessary(view, url)
        } catch (ex: MalformedURLException) {
            logD { "Scorm tries to open a malformed url : $url" }
            callback.onOpenMalformedUrl(url)
            true
        }
    }

    private fun onScormTabIfNecessary(
        view: WebView,
        url: String
    ): Boolean {
        val webViewHost = URL(url).host
        val isInternal = webViewHost == URL(webViewUrl).host
        return if (isInternal) {
            // Cuts everything up to the first occurrence of the host and keeps the rest, so a url
            // ending in h/a/b.html with host h gives /a/b.html.
            val suffix = with(url) { removeRange(0, indexOf(webViewHost) + webViewHost.length).toString() }
            lastUrl = url
            logD { "Scorm tries to open a local url : $url -> opening as tab" }
            callback.onOpenTab(suffix)
            true
        } else {
            logD { "Scorm tries to open an external url : $url" }
            callback.onOpenWindow(view)
            false
        }
    }

    interface Callback {
        fun onOpenTab(url: String)
        fun onOpenWindow(webView: WebView)
        fun onOpenMalformedUrl(url: String)
    }
}
