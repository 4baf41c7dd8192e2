/*
 * Shows embedded iframe markup in a WebView built from an HTML asset template, with a fallback
 * button that opens the iframe's normalized URL in a separate web viewer. When the page starts a
 * download, the mimetype picks the path: PDFs are fetched by DownloadManager into the external
 * cache directory, and a one-shot broadcast receiver passes the finished file's Uri to
 * handleEmbeddedPdf; other types show an error. The isMediaToPreview flag, set by the download
 * listener, keeps onPageFinished from showing the WebView again once a file preview has taken
 * over. mediaPreview is read only when a download completes, so it must be set before then.
 */
package com.m360.android.media.ui.viewer.embed

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.m360.android.media.ui.R
import com.m360.android.media.ui.databinding.EmbedMediaViewBinding
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.viewer.WebViewerActivity
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.android.util.AssetsUtils
import com.m360.mobile.media.data.api.url.EmbedMedia
import java.io.File

class EmbedMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = EmbedMediaViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set once a supported download starts and never cleared, so later page-finish events leave
     * every view's visibility alone.
     */
    private var isMediaToPreview = false

    var mediaPreview: MediaPreview? = null

    init {
        initWebView()
        // Lets iframe content, which comes from origins other than the base URL passed in
        // loadFrame, set and read cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        handleEmbeddedFiles()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Lets the page load http resources even though its base URL is https.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(localWebView: WebView, url: String) {
                // Without this guard, a page finishing after a PDF download began would show the
                // WebView and fallback button over the progress view.
                if (!isMediaToPreview) {
                    binding.progressView.isVisible = false
                    binding.webView.isVisible = true
                    binding.fallbackButton.isVisible = true
                }
            }
        }

        // Requests a 1 percent initial scale, which the WebView raises to its smallest allowed
        // zoom, so the page opens fully zoomed out.
        binding.webView.setInitialScale(1)
    }

    private fun handleEmbeddedFiles() {
        binding.webView.setDownloadListener { url: String?, _, _, mimetype, _ ->
            mapOf(
                "application/pdf" to (::handleEmbeddedPdf to "embed.pdf")
            ).run {
                when {
                    keys.contains(mimetype) -> {
                        isMediaToPreview = true
                        getValue(mimetype).let {
                            downloadThenHandleFile(url!!, it.second, it.first)
                        }
                        // The WebView stays hidden while the file downloads; handleEmbeddedPdf
                        // later shows the media view in its place.
                        binding.progressView.isVisible = true
                        binding.webView.isVisible = false
                        binding.fallbackButton.isVisible = false
                    }
                    else -> {
                        binding.embedMediaErrorView.text = context.getText(R.string.error_media_not_viewable)
                        binding.embedMediaErrorView.isVisible = true
                        binding.progressView.isVisible = false
                    }
                }
            }
        }
    }

    private fun downloadThenHandleFile(url: String, defaultName: String, callback: (Uri) -> Unit) {
        val fileName = url.split("/").lastOrNull()?.takeIf { it.isNotEmpty() } ?: defaultName
        val requestBuilder = DownloadManager.Request(url.toUri())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(File(context.externalCacheDir, fileName)))
        val downloadManager =
            ContextCompat.getSystemService(context, DownloadManager::class.java)

        // If the DownloadManager service is unavailable, nothing is enqueued and the progress view
        // stays on screen.
        downloadManager?.let {
            val requestId = downloadManager.enqueue(requestBuilder)
            context.registerDownloadHandler(downloadManager, requestId, callback)
        }
    }

    private fun Context.registerDownloadHandler(
        downloadManager: DownloadManager,
        requestId: Long,
        callback: (Uri) -> Unit,
    ) {
        // Hands the downloaded file to the callback once this download is complete
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Every download completion in the app reaches this receiver; a missing intent
                // gives a null id, which never equals requestId.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (id != requestId) return
                // Unregistering before the callback makes the handler run at most once per
                // download.
                this@registerDownloadHandler.unregisterReceiver(this)
                // A null Uri, returned when the download did not succeed, skips the callback, so
                // the progress view stays visible.
                downloadManager.getUriForDownloadedFile(requestId)?.let(callback)
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(broadcastReceiver, filter)
    }

    @VisibleForTesting
    internal fun handleEmbeddedPdf(uri: Uri) {
        binding.progressView.isVisible = false
        mediaPreview?.let { binding.mediaView.setMediaPreview(it) }
        binding.mediaView.isVisible = true
        binding.mediaView.setOnClickListener {
            context.showPdfExternally(uri)
        }
    }

    private fun Context.showPdfExternally(uri: Uri) {
        startActivity(PdfViewerActivity.Factory.createIntent(this, uri))
    }

    fun loadFrame(iframe: String) {
        enableDesktopModeForPrezi(iframe)
        // The raw iframe markup replaces the %IFRAME% placeholder in the template; the asset must
        // exist, or the non-null assertion throws.
        val html = AssetsUtils.loadStringFromAsset(context, "EmbedMediaTemplate.html")!!.replace("%IFRAME%", iframe)
        binding.webView.loadDataWithBaseURL("https://app.elearn-platform.example", html, "text/html", "utf-8", "");
        binding.fallbackButton.setOnClickListener {
            // The URL is extracted only on click, from the same iframe markup that was loaded.
            val normalizeUrl = EmbedMedia.extractNormalizedUrl(iframe)
            context.startActivity(
                WebViewerActivity.newIntent(
                    context,
                    normalizeUrl
                )
            )
        }
    }

    private fun enableDesktopModeForPrezi(iframe: String) {
        // Only iframes containing "prezi.com" get the desktop user agent; other embeds keep the
        // default one.
        if (!iframe.contains("prezi.com")) return

        // Setting desktop user agent, so the iframe is rendered as on desktop
        binding.webView.settings.userAgentString = "Mozilla/5.0 (Linux) AppleWebKit/537.36" +
                "(KHTML, like Gecko) Version/4.0 Chrome/76.0.3809.132  Safari/537.36"
    }
}
