/*
 * Parses the navigation state JSON with org.json. A missing validNavReqs object or hideLmsUi array
 * gives null, not an empty value, and a flag missing from validNavReqs reads as false.
 */
package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.JsonDataException
import org.json.JSONException
import org.json.JSONObject

/**
 * The navigation a SCORM 2004 content allows now ("validNavReqs") and the player buttons it asks to
 * hide ("hideLmsUi": "previous", "continue" ...).
 */
data class UpdateNavControls(
    val validNavReqs: ValidNavReqs?,
    val hideLmsUi: List<String>?,
) {
    data class ValidNavReqs(
        val canPrevious: Boolean,
        val canContinue: Boolean,
    )

    companion object Factory {
        @Throws(JsonDataException::class)
        fun parse(json: String): UpdateNavControls = try {
            val root = JSONObject(json)
            UpdateNavControls(
                validNavReqs = root.optJSONObject("validNavReqs")?.let {
                    // Example: {"validNavReqs":{"canPrevious":true}} gives canPrevious true,
                    // canContinue false and hideLmsUi null.
                    ValidNavReqs(it.optBoolean("canPrevious"), it.optBoolean("canContinue"))
                },
                hideLmsUi = root.optJSONArray("hideLmsUi")?.let { array ->
                    (0 until array.length()).map { array.getString(it) }
                },
            )
        } catch (e: JSONException) {
            // Malformed JSON surfaces as Moshi's JsonDataException, the type declared in @Throws,
            // so callers catch one exception type.
            throw JsonDataException(e)
        }
    }
}
