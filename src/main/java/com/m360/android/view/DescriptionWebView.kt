/*
 * Shows rich text in a transparent WebView without scroll bars or zoom, and manages its height
 * between a collapsed size and the full content size. After each page load, injected JavaScript
 * reports the body height back through a JavaScript interface; if that height exceeds
 * collapsedHeight, the view is clamped to collapsedHeight on the UI thread and
 * morePlaceNeededCallback fires. expand and collapse then animate layoutParams.height over 500 ms.
 * Web links open in an external activity rather than inside the view.
 */
package com.m360.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.m360.android.richtext.RichTextDisplayer
import com.m360.android.util.extensions.dpToPx

class DescriptionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before a page that overflows finishes loading, otherwise onHeightMeasured
     * throws when it invokes it.
     */
    lateinit var morePlaceNeededCallback: () -> Unit
    var collapsedHeight: Int = context.dpToPx(DescriptionView.DEFAULT_COLLAPSED_HEIGHT).toInt()
    val richTextDisplayer = RichTextDisplayer(this)

    init {
        setupWebViewClient()
        setupWebView()
    }

    private fun setupWebView() {
        setBackgroundColor(Color.TRANSPARENT)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.apply {
            setSupportZoom(false)
        }
        // The name must match the object referenced by the script injected in onPageFinished.
        addJavascriptInterface(this, "AndroidWebView")
    }

    private fun setupWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // offsetHeight is in CSS pixels and is treated as dp by onHeightMeasured.
                view.loadUrl("javascript:AndroidWebView.onHeightMeasured(document.body.offsetHeight)")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                super.shouldOverrideUrlLoading(view, request)
                val url = request.url.toString()
                // Web links start an external viewing activity and return true so this view does
                // not navigate; any other scheme returns false and loads in place.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                return false
            }
        }
    }

    fun setText(baseUrl: String, text: String?) {
        richTextDisplayer.displayContent(baseUrl, text.orEmpty())
    }

    fun expand() {
        // Exact current width with unspecified height lets the view report its full content height
        // rather than its current clamped height.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = measuredHeight
        // Starts from collapsedHeight regardless of the current height, so for example 140 dp
        // grows to the measured height over 500 ms.
        ValueAnimator.ofInt(collapsedHeight, measuredHeight).apply {
            setDuration(500)
                .addUpdateListener { animator ->
                    layoutParams.height = animator.animatedValue as Int
                    requestLayout()
                }
            start()
        }
    }

    fun collapse() {
        // Starts from the current on-screen height, which may be partway through an expand
        // animation.
        ValueAnimator.ofInt(this@DescriptionWebView.height, collapsedHeight).apply {
            setDuration(500)
                .addUpdateListener { animator ->
                    layoutParams.height = animator.animatedValue as Int
                    requestLayout()
                }
            start()
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun onHeightMeasured(heightInDp: String) {
        // Prevent height to be adjusted more than once if the view is expanded
        if (layoutParams.height > collapsedHeight) {
            return
        }
        val measuredHeight = context.dpToPx(heightInDp.toInt())
        if (measuredHeight > collapsedHeight) {
            // JavaScript interface calls arrive off the UI thread, so layout changes and the
            // callback are posted to it.
            post {
                layoutParams.height = collapsedHeight
                requestLayout()
                morePlaceNeededCallback.invoke()
            }
        }
    }
}
