/*
 * Assembles the HTML page that hosts a SCORM 1.2 attempt by loading an iframe template from assets
 * and filling its "%@" placeholders with a script and JSON values. build serializes the user with
 * Moshi, passes the CAM, activities and attempt id as JSON text, and derives the CAM's first child
 * activity. buildHtml then substitutes the values strictly in list order. A missing CAM or
 * activities value becomes an empty object, and a missing script asset becomes an empty string.
 */
package com.m360.android.scorm.ui.player.view

import android.content.Context
import com.m360.android.scorm.core.entity.Cam
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormUser
import com.m360.android.util.AssetsUtils
import com.squareup.moshi.Moshi

class ScormV12HtmlBuilder(private val context: Context) : ScormHtmlBuilder {

    override fun build(attemptId: String, scormAttempt: ScormAttempt): String {
        val moshi = Moshi.Builder().build()
        val jsInterface = buildJavascript().orEmpty()
        val jsonAttemptId = "\"$attemptId\""
        val jsonScormUser = moshi.adapter(ScormUser::class.java).toJson(scormAttempt.user)
        val jsonCam = scormAttempt.cam ?: "{}"
        val emptyObject = "{}"
        val camAdapter = moshi.adapter(Cam::class.java)
        // First child of the CAM, serialized as "null" when there is none
        val jsonCamFirstActivity = moshi.adapter(Any::class.java).toJson(
            scormAttempt.cam?.let { camAdapter.fromJson(it) }?.children?.firstOrNull()
        )
        val jsonScormActivities = scormAttempt.activities ?: emptyObject
        // Completion is written either as true or as JSON null, never as false.
        val jsonFinished = if (scormAttempt.completed) "true" else "null"
        // The list order must match the order of the placeholders in v12/iframe.html, because each
        // value fills the first placeholder still left in the page.
        return buildHtml(
            listOf(
                jsInterface,
                jsonScormUser,
                jsonCam,
                jsonCamFirstActivity,
                jsonScormActivities,
                jsonAttemptId,
                jsonFinished
            )
        )
    }

    private fun buildHtml(variablesToSet: List<String>): String {
        // The !! makes a missing template throw instead of returning a page.
        var html = AssetsUtils.loadStringFromAsset(context, "v12/iframe.html")!!

        variablesToSet.forEach {
            // replaceFirst matches "%@" literally. Once no placeholder is left it returns the text
            // unchanged, so any extra values are dropped.
            html = html.replaceFirst("%@", it)
        }

        return html
    }

    private fun buildJavascript(): String? {
        var s360Mock = AssetsUtils.loadStringFromAsset(context, "v12/scorm12.min.js")
        if (s360Mock != null) {
            val s360NameSpace = "s360_nickname"
            // The script is prefixed with "javascript:" and a global variable declaration is
            // appended to its end. The 2004 builder appends the same declaration without the
            // prefix.
            s360Mock = """${"javascript:"}$s360Mock""".plus(
                "var $s360NameSpace = \"fake name to avoid unsupported " +
                    "return type error\";"
            )

            return s360Mock
        }

        return null
    }
}
