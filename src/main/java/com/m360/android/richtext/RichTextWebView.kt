/*
 * Renders a RichText value as HTML in a WebView by putting its html into a light or dark template
 * and loading it against the rich text's base URL. Setting richText or isDarkMode reloads the page
 * each time, so setting both loads it twice. When a page finishes, a JavaScript call reads the
 * body height and sends it back through onHeightMeasured, which converts it from dp to pixels for
 * onMeasureListener. Link and media taps are passed to onClickListener together with the parent
 * RichTextView, which is expected to be this view's parent.
 */
package com.m360.android.richtext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.m360.android.design.NestedScrollWebView

class RichTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollWebView(
    context, attrs, defStyleAttr,
) {
    /**
     * Loaded lazily on first use. The dark template is derived from this one, so the light
     * template is always loaded as well.
     */
    private val lightModeTemplate: String by lazy { loadLightModeTemplate(context) }
    private val darkModeTemplate: String by lazy {
        DarkModeTransformer.transformTemplate(lightModeTemplate)
    }

    var onMeasureListener: ((height: Float) -> Unit)? = null
    var onClickListener: RichTextView.OnClickListener? = null
    var loadingListener: ((isLoading: Boolean) -> Unit)? = null

    var richText: RichText? = null
        set(value) {
            // Every assignment reloads the page, even when the value has not changed. A null value
            // loads the template with an empty body and an empty base URL.
            field = value
            loadContent()
        }

    var isDarkMode: Boolean = false
        set(value) {
            field = value
            loadContent()
        }

    var isScrollable: Boolean = false
        set(value) {
            field = value
            // When scrolling is off, this listener consumes move events so drags never scroll the
            // page, while taps and other actions still pass through.
            val touchEvent = View.OnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_MOVE
            }
            setOnTouchListener(if (value) null else touchEvent)
            isScrollContainer = value
            isNestedScrollingEnabled = value
        }

    /**
     * Compares the content width with the view width plus the parent's right padding. For example,
     * a range of 500 with width 400 and padding 16 gives true, since 500 > 416.
     */
    val isHorizontalScrollNeeded
        get() = computeHorizontalScrollRange() > width + (parent as ViewGroup).paddingRight

    init {
        setupWebView()
        setupWebViewClient()
        // Assigning the property here runs its setter, which installs the non-scrolling touch
        // listener; the initializer alone does not call the setter.
        isScrollable = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        setBackgroundColor(Color.TRANSPARENT)
        with(settings) { javaScriptEnabled = true }
        with(settings) { setSupportZoom(false) }
        // The same object is exposed under two names, and the height callback uses the
        // AndroidWebView name.
        addJavascriptInterface(this, "Android")
        addJavascriptInterface(this, "AndroidWebView")
        with(settings) { allowFileAccess = true }
    }

    private fun loadContent() {
        val baseTemplate = if (isDarkMode) darkModeTemplate else lightModeTemplate
        // Every occurrence of the [rich_text] placeholder is replaced by the html.
        val template = baseTemplate.replace("[rich_text]", richText?.html.orEmpty())
        loadDataWithBaseURL(richText?.baseUrl.orEmpty(), template, "text/html", "utf-8", "")
    }

    private fun setupWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // A null url counts as both javascript and about:blank, so no loading signal is
                // sent for it or for those internal loads.
                val isJavascript = url?.startsWith("javascript:") ?: true
                val isAbout = url?.startsWith("about:blank") ?: true
                if (!isJavascript && !isAbout) loadingListener?.invoke(true)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                loadingListener?.invoke(false)
                // Reads body.offsetHeight, which is in CSS pixels, and returns it to
                // onHeightMeasured through the AndroidWebView interface.
                view.loadUrl("javascript:AndroidWebView.onHeightMeasured(document.body.offsetHeight)")
                postDelayed(
                    onPageFinishedRunnable(this@RichTextWebView), DELAY_TO_FIX_VISIBILITY_BUG
                )
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest,
            ): Boolean {
                super.shouldOverrideUrlLoading(view, request)
                // Returning true stops the WebView from navigating. With no listener, or when the
                // listener returns false, the link opens in place.
                return onClickListener?.onLinkClick(richTextView, request.url.toString()) ?: false
            }
        }
    }

    @JavascriptInterface
    fun onHeightMeasured(heightInDpString: String) {
        // Interface calls come from JavaScript off the UI thread, so the work is posted to the UI
        // thread. For example, "120" at density 2 gives 240 px.
        post {
            val heightInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, heightInDpString.toFloat(), resources.displayMetrics
            )
            onMeasureListener?.invoke(heightInPx)
        }
    }

    @JavascriptInterface
    fun openMedia(id: String?, url: String?) {
        post {
            // An id takes precedence over a url, and when both are null nothing is reported.
            if (id != null) {
                onClickListener?.onMediaWithIdClick(richTextView, id)
            } else if (url != null) {
                onClickListener?.onMediaWithUrlClick(richTextView, url)
            }
        }
    }

    private val richTextView get() = parent as RichTextView

    companion object {
        private const val DELAY_TO_FIX_VISIBILITY_BUG = 10L
    }
}
