/*
 * Bridges calls from a SCORM 2004 runtime's JavaScript to a ScormListener. Each method logs its
 * arguments and may parse a JSON payload. It then posts the matching listener call to handler, so
 * the listener runs on the handler's thread rather than the WebView bridge thread. When Moshi
 * throws JsonDataException the error is reported and the listener gets no call for that message.
 */
package com.m360.android.scorm.ui.player.view

import android.os.Handler
import android.webkit.JavascriptInterface

import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.scorm.ui.player.model.UpdateNavControls
import com.m360.mobile.util.log.logD
import com.m360.mobile.util.log.report
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * These methods can only be reached after an instance is exposed to a WebView through
 * addJavascriptInterface; handler decides which thread the listener callbacks run on.
 */
class ScormV2004JavascriptReceiver(
    private val handler: Handler,
    private val listener: ScormListener
) {

    @JavascriptInterface
    fun init(message: String) {
        logD { "init() called with: message = [$message]" }
        handler.post { listener.onScormInit() }
    }

    @JavascriptInterface
    fun save(message: String) {
        logD { "save() called with: message = [$message]" }
        // The raw message goes to onScormCommit without being parsed.
        handler.post { listener.onScormCommit(message) }
    }

    @JavascriptInterface
    fun log(message: String) {
        // Only logged; nothing reaches the listener.
        logD { "log() called with: message = [$message]" }
    }

    @JavascriptInterface
    fun loadResource(path: String?, activityId: String?) {
        logD { "loadResource() called with: path = [$path], activityId = [$activityId]" }
        // A call missing either argument is dropped without telling the listener.
        if (path == null || activityId == null) return
        handler.post { listener.onScormLoadResourceRequest(path, activityId) }
    }

    @JavascriptInterface
    fun returnControlToLTS(message: String) {
        logD { "returnControlToLTS() called with: message = [$message]" }
        handler.post { listener.onScormFinish() }
    }

    @JavascriptInterface
    fun updateNavControls(message: String) {
        logD { "updateNavControls() called with: message = [$message]" }
        try {
            // Parsing runs on the calling bridge thread, and only the parsed result is posted.
            val updateNavControls = UpdateNavControls.Factory.parse(message)
            handler.post { listener.onScormNavigationControlsUpdate(updateNavControls) }
        } catch (ex: JsonDataException) {
            report(ex)
        }
    }

    @JavascriptInterface
    fun updateTree(message: String) {
        logD { "updateTree() called with: message = [$message]" }
        try {
            // Builds the List<ScormTreeNode> type token that Moshi needs, because a class literal
            // alone cannot express a generic list type.
            val type = Types.newParameterizedType(List::class.java, ScormTreeNode::class.java)
            val treeUpdate = Moshi.Builder().build().adapter<List<ScormTreeNode>>(type).fromJson(message)!!
            handler.post { listener.onScormTreeUpdate(treeUpdate) }
        } catch (ex: JsonDataException) {
            report(ex)
        }
    }
}
