/*
 * A bridge object whose @JavascriptInterface methods are called by the page script. WebView runs
 * these calls off the UI thread, so each method logs its arguments and all except log post the
 * matching ScormListener callback through handler. log only writes to the debug log.
 */
package com.m360.android.scorm.ui.player.view

import android.os.Handler
import android.webkit.JavascriptInterface
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.logD

class ScormV12JavascriptReceiver(
    private val handler: Handler,
    private val listener: ScormListener
) {

    @JavascriptInterface
    fun init(message: String) {
        Logger.logD { "init() called with: message = [$message]" }
        handler.post { listener.onScormInit() }
    }

    @JavascriptInterface
    fun save(message: String) {
        Logger.logD { "save() called with: message = [$message]" }
        // The raw message string is passed to onScormCommit unchanged. init, by contrast, only
        // logs its message.
        handler.post { listener.onScormCommit(message) }
    }

    @JavascriptInterface
    fun log(message: String) {
        Logger.logD { "log() called with: message = [$message]" }
    }

    @JavascriptInterface
    fun loadResource(path: String?, activityId: String?) {
        Logger.logD { "loadResource() called with: path = [$path], activityId = [$activityId]" }
        // The call is silently ignored unless both path and activityId are non-null.
        if (path != null && activityId != null) {
            handler.post { listener.onScormLoadResourceRequest(path, activityId) }
        }
    }

    @JavascriptInterface
    fun returnControlToLTS(message: String) {
        Logger.logD { "returnControlToLTS() called with: message = [$message]" }
        handler.post { listener.onScormFinish() }
    }
}
