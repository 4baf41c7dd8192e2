/*
 * Builds the JavaScript statements the player evaluates in the SCORM page.
 */
package com.m360.android.scorm.ui.player.view

import org.json.JSONObject

/**
 * The JavaScript calls the player sends to the SCORM runtime of the page ("scormPlayer", defined by
 * the runtime script of the assets).
 */
class ScormCommandFactory {
    /**
     * JSONObject.quote wraps and escapes the argument, so a"b becomes "a\"b" and cannot end the
     * string early.
     */
    fun load(url: String) = "scormPlayer.load(${JSONObject.quote(url)});"
    fun navigateTo(activityId: String) = "scormPlayer.navigateTo(${JSONObject.quote(activityId)});"
    fun navigateBack() = "scormPlayer.navigateBack();"
    fun navigateForward() = "scormPlayer.navigateForward();"
    fun suspend() = "scormPlayer.suspend();"
}
