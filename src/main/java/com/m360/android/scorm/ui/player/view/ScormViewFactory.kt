/*
 * Bundles, for each SCORM version, the parts the player needs: the page builder, the JavaScript
 * receiver that forwards runtime events to a ScormListener through a Handler, the default button
 * visibilities and a shared command builder. The two subclasses differ only in which version's
 * builder and receiver they create and in their defaults. Version 1.2 shows only the close button,
 * while 2004 shows all four buttons.
 */
package com.m360.android.scorm.ui.player.view

import android.content.Context
import android.os.Handler
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel

/** What the player needs for one SCORM version: its page, its JS bridge, its commands and buttons. */
abstract class ScormViewFactory {
    /**
     * Not abstract, because both versions send the same scormPlayer commands.
     */
    val commandFactory = ScormCommandFactory()
    abstract val htmlBuilder: ScormHtmlBuilder
    abstract val navigationViewDefaultVisibilities: NavigationViewVisibilitiesUiModel
    /**
     * Each call creates a new receiver bound to the given listener and to this factory's handler.
     */
    abstract fun newJavascriptReceiver(listener: ScormListener): Any
}

/** SCORM 1.2 has no sequencing: only the close button shows. */
class ScormV12ViewFactory(context: Context, private val handler: Handler) : ScormViewFactory() {
    override val htmlBuilder: ScormHtmlBuilder = ScormV12HtmlBuilder(context)
    override val navigationViewDefaultVisibilities = NavigationViewVisibilitiesUiModel(
        isMenuVisible = false,
        isBackVisible = false,
        isForwardVisible = false,
        isCloseVisible = true,
    )

    override fun newJavascriptReceiver(listener: ScormListener): Any = ScormV12JavascriptReceiver(handler, listener)
}

/** SCORM 2004 sequencing: the activity tree and previous / next buttons show too. */
class ScormV2004ViewFactory(context: Context, private val handler: Handler) : ScormViewFactory() {
    override val htmlBuilder: ScormHtmlBuilder = ScormV2004HtmlBuilder(context)
    override val navigationViewDefaultVisibilities = NavigationViewVisibilitiesUiModel(
        isMenuVisible = true,
        isBackVisible = true,
        isForwardVisible = true,
        isCloseVisible = true,
    )

    override fun newJavascriptReceiver(listener: ScormListener): Any = ScormV2004JavascriptReceiver(handler, listener)
}
