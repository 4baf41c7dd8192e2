/*
 * One builder per SCORM version, returning the whole page as a string.
 */
package com.m360.android.scorm.ui.player.view

import com.m360.android.scorm.core.entity.ScormAttempt

/** Builds the page that hosts a SCORM package and its runtime, for one attempt. */
interface ScormHtmlBuilder {
    fun build(attemptId: String, scormAttempt: ScormAttempt): String
}
