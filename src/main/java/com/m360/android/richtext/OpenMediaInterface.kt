/*
 * Bridge that page JavaScript calls to open a media: the request moves to the main thread and goes
 * to whatever launcher is set.
 */
package com.m360.android.richtext

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class OpenMediaInterface(private val context: Context) {

    var mediaViewerLauncher: MediaViewerLauncher? = null

    @JavascriptInterface
    fun openMedia(id: String?, url: String?) {
        // WebView calls JavascriptInterface methods on a background thread, so the launch is
        // posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            // An id wins over a URL; with both null, or no launcher set, nothing happens.
            if (id != null) {
                mediaViewerLauncher?.launchMediaViewerById(context, id)
            } else if (url != null) {
                mediaViewerLauncher?.launchMediaViewerByUrl(context, url)
            }
        }
    }
}
