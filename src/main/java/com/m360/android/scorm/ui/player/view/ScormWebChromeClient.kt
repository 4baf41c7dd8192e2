/*
 * Handles browser-level events for SCORM content shown in a WebView. When a script opens a window,
 * it gets a fresh WebView with matching settings, and that view's navigation goes through
 * ScormWebViewClient. JavaScript alert, confirm and prompt calls appear as native dialogs that
 * cannot be dismissed and that answer the pending JsResult. The same callback object is handed to
 * every child client, which is why Callback only extends ScormWebViewClient.Callback. A bundled
 * drawable serves as the video poster when the platform provides none.
 */
package com.m360.android.scorm.ui.player.view

import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Message
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout

import com.m360.android.scorm.R
import com.m360.android.util.extensions.dpToPx

class ScormWebChromeClient(
    private val callback: Callback,
    private val resources: Resources
) : WebChromeClient() {

    /**
     * Returning true tells WebView that a window was created. The new view reaches the caller
     * through the WebViewTransport carried in resultMsg, and sendToTarget delivers it.
     */
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val newWebView = createNewWebView(view)
        (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
        resultMsg.sendToTarget()
        return true
    }

    private fun createNewWebView(view: WebView): WebView {
        return WebView(view.context).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                databaseEnabled = true
                loadWithOverviewMode = true
                mediaPlaybackRequiresUserGesture = false
            }
            // The opener's current url becomes the reference host for the child's check of
            // internal versus external links.
            webViewClient = ScormWebViewClient(view.url.orEmpty(), callback)
        }
    }

    /**
     * Returning true marks the alert as handled, so WebView shows no default dialog. The script
     * stays blocked until confirm runs from the OK button.
     */
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
        // The dialog cannot be cancelled, so the only way out is a button, and that button always
        // settles result.
        AlertDialog.Builder(view.context)
            .setTitle(R.string.info)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result?.confirm()
            }
            .setCancelable(false)
            .create()
            .show()
        return true
    }

    /**
     * OK confirms and Cancel cancels, which the page receives as true or false from confirm().
     */
    override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
        AlertDialog.Builder(view.context)
            .setTitle(R.string.action_confirm)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result?.confirm()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                result?.cancel()
            }
            .setCancelable(false)
            .create()
            .show()
        return true
    }

    override fun onJsPrompt(
        view: WebView,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // The EditText is returned together with its container, so the OK handler can read the
        // typed text back.
        val (textContent, contentView) = getPromptDialogContentView(view)
        AlertDialog.Builder(view.context)
            .setTitle(R.string.question)
            .setView(contentView)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result?.confirm(textContent.text.toString())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                result?.cancel()
            }
            .setCancelable(false)
            .create()
            .show()
        return true
    }

    /**
     * Wraps the EditText in a LinearLayout so it can have margins of 16 dp at the sides and 8 dp
     * above and below, converted to pixels with dpToPx.
     */
    private fun getPromptDialogContentView(view: WebView): Pair<EditText, LinearLayout> {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            marginStart = view.context.dpToPx(16).toInt()
            marginEnd = view.context.dpToPx(16).toInt()
            topMargin = view.context.dpToPx(8).toInt()
            bottomMargin = view.context.dpToPx(8).toInt()
        }
        val edit = EditText(view.context)
        val container = LinearLayout(view.context).apply {
            addView(edit, params)
        }
        return edit to container
    }

    /**
     * Uses the platform poster when one exists and decodes ic_video otherwise.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return super.getDefaultVideoPoster()
            ?: BitmapFactory.decodeResource(resources, R.drawable.ic_video)
    }

    interface Callback : ScormWebViewClient.Callback
}
