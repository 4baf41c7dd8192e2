/*
 * Shows rich-text HTML in a WebView that the caller supplies. The constructor enables JavaScript,
 * blocks touch scrolling and exposes OpenMediaInterface to page scripts. displayContent parses the
 * content and inserts it into the bundled template.
 */
package com.m360.android.richtext

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.webkit.WebView
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.network.AppNetworkChecker
import com.m360.android.util.AssetsUtils

@SuppressLint("ClickableViewAccessibility")
class RichTextDisplayer(private val webView: WebView) {

    private val openMediaInterface = OpenMediaInterface(webView.context)

    /**
     * Forwards to the JavaScript interface, so a launcher set here applies to media the page
     * opens.
     */
    var mediaViewerLauncher: MediaViewerLauncher?
        get() = openMediaInterface.mediaViewerLauncher
        set(value) {
            openMediaInterface.mediaViewerLauncher = value
        }

    /**
     * Read once, on first display. The call throws if the asset cannot be loaded.
     */
    private val template: String by lazy {
        AssetsUtils.loadStringFromAsset(webView.context, "rich_text.html")!!
    }

    init {
        // Returning true consumes only move events, so the view never scrolls itself while taps
        // still reach the page.
        webView.setOnTouchListener { _, motionEvent ->
            motionEvent.action == MotionEvent.ACTION_MOVE
        }

        webView.settings.run {
            javaScriptEnabled = true
        }

        webView.isScrollContainer = false
        // Page scripts reach openMediaInterface through the global name "Android".
        webView.addJavascriptInterface(
            openMediaInterface,
            "Android",
        )
    }

    fun displayContent(baseUrl: String, content: String) {
        val htmlBody = getHtmlBody(baseUrl, content)
        // The base URL lets relative links and media in the content resolve.
        webView.loadDataWithBaseURL(baseUrl, htmlBody, "text/html", "utf-8", "")
    }

    private fun getHtmlBody(baseUrl: String, content: String): String {
        // A new parser and its helpers are built on every call.
        val richTextParser = RichTextParser(
            pathProvider = MediaPathProvider(webView.context),
            networkChecker = AppNetworkChecker(webView.context),
            urlActivator = RichTextUrlActivator(),
            darkModeAdapter = RichTextDarkModeAdapter(),
        )
        val newBody = richTextParser.parseRichText(baseUrl, content).newBody
        // The parsed body replaces the "[rich_text]" placeholder in the template.
        return template.replace("[rich_text]", newBody)
    }
}
