/*
 * Builds the host page for a SCORM 2004 attempt the same way the 1.2 builder does, using
 * v2004/iframe.html and v2004/scorm2004.min.js. It fills a different set of values in a different
 * order. Each missing JSON field falls back to an empty object, except the last activity id, which
 * becomes JSON null.
 */
package com.m360.android.scorm.ui.player.view

import android.content.Context
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormUser
import com.m360.android.util.AssetsUtils
import com.squareup.moshi.Moshi

class ScormV2004HtmlBuilder(private val context: Context) : ScormHtmlBuilder {

    override fun build(attemptId: String, scormAttempt: ScormAttempt): String {
        val jsonAttemptId = "\"$attemptId\""
        val jsInterface = buildJavascript().orEmpty()
        // When present, the id is quoted as a JSON string, so act1 becomes "act1". Otherwise the
        // bare literal null is written.
        val jsonLastActivityId = scormAttempt.lastActivityId.let { if (it == null) "null" else "\"$it\"" }
        val jsonScormUser = Moshi.Builder().build().adapter(ScormUser::class.java).toJson(scormAttempt.user)
        val jsonCam = scormAttempt.cam ?: "{}"
        val jsonScormActivities = scormAttempt.activities ?: "{}"
        val sharedData = scormAttempt.sharedData ?: "{}"
        val sharedObjectives = scormAttempt.sharedObjectives ?: "{}"

        // The order must match the placeholders in v2004/iframe.html, and it differs from the 1.2
        // order. Here the attempt id comes second and the last activity id comes last.
        return buildHtml(
            listOf(
                jsInterface,
                jsonAttemptId,
                jsonScormActivities,
                jsonCam,
                jsonScormUser,
                sharedData,
                sharedObjectives,
                jsonLastActivityId
            )
        )
    }

    private fun buildHtml(variablesToSet: List<String>): String {
        // The !! makes a missing template throw. Once every placeholder is filled, any leftover
        // values change nothing.
        var html = AssetsUtils.loadStringFromAsset(context, "v2004/iframe.html")!!

        variablesToSet.forEach {
            html = html.replaceFirst("%@", it)
        }

        return html
    }

    private fun buildJavascript(): String? {
        var s360Mock = AssetsUtils.loadStringFromAsset(context, "v2004/scorm2004.min.js")
        if (s360Mock != null) {
            val s360NameSpace = "s360_nickname"
            // Unlike the 1.2 script, no "javascript:" prefix is added here. The raw string around
            // s360Mock leaves its content unchanged.
            s360Mock = """$s360Mock""".plus(
                "var $s360NameSpace = \"fake name to avoid unsupported " +
                    "return type error\";"
            )

            return s360Mock
        }

        return null
    }
}
