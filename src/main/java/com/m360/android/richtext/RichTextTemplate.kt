/*
 * Loads the rich text HTML template from assets, derives a dark variant by swapping CSS color
 * declarations, and gives a runnable that re-lays out a web view.
 */
package com.m360.android.richtext

import android.content.Context
import android.webkit.WebView
import com.m360.android.util.AssetsUtils

private const val TEMPLATE_ASSET = "rich_text.html"
private const val LIGHT_TEXT_COLOR = "color: #4A4A4A;"
private const val DARK_TEXT_COLOR = "color: #FFFFFF;"
private const val LIGHT_LINK_COLOR = "color: #1E88E5;"
private const val DARK_LINK_COLOR = "color: #90CAF9;"

internal fun loadLightModeTemplate(context: Context): String =
    AssetsUtils.loadStringFromAsset(context, TEMPLATE_ASSET).orEmpty()

internal object DarkModeTransformer {
    // Only exact text matches are replaced, spacing and semicolon included, so any other spelling
    // of those declarations stays light.
    fun transformTemplate(template: String): String =
        template.replace(LIGHT_TEXT_COLOR, DARK_TEXT_COLOR).replace(LIGHT_LINK_COLOR, DARK_LINK_COLOR)
}

internal fun onPageFinishedRunnable(webView: WebView) = Runnable {
    webView.invalidate()
    webView.requestLayout()
}
