/*
 * Models an attempt recorded offline as a serializable payload. The secondary constructor builds
 * it from raw values: it derives the program session from the context and turns three
 * string-encoded blocks into JSON objects through the private helper below.
 */
package com.m360.mobile.offline.data.api

import com.m360.mobile.attempt.data.api.ApiAttemptContext
import com.m360.mobile.attempt.data.api.ApiAttemptOptions
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@Serializable
data class ApiOfflineAttempt(
    val author: String,
    val course: String,
    val programSession: String? = null,
    val contextKey: ApiAttemptContext,
    val options: ApiAttemptOptions,
    val responses: List<ApiOfflineAnswer>,
    val timelog: List<ApiOfflineTimeLog>,
    val subsetElements: List<ApiOfflineCourseElement>?,
    val lang: String?,
    val scorm: Boolean,
    val score: Int?,
    val sharedData: JsonObject?,
    val sharedObjectives: JsonObject?,
    val activities: JsonObject?,
) {
    /**
     * Takes sharedData, sharedObjectives and activities as raw strings; a null string stays null,
     * and any other string goes through toJsonElement.
     */
    constructor(
        author: String,
        course: String,
        contextKey: ApiAttemptContext,
        options: ApiAttemptOptions,
        responses: List<ApiOfflineAnswer>,
        timelog: List<ApiOfflineTimeLog>,
        subsetElements: List<ApiOfflineCourseElement>?,
        lang: String? = null,
        scorm: Boolean = false,
        score: Int? = null,
        sharedData: String? = null,
        sharedObjectives: String? = null,
        activities: String? = null,
    ) : this(
        author = author,
        course = course,
        // The program session is the context id, only when the attempt runs inside a program
        programSession = contextKey.takeIf { it.type == ApiAttemptContext.Type.program }?._id,
        contextKey = contextKey,
        options = options,
        responses = responses,
        timelog = timelog,
        subsetElements = subsetElements,
        lang = lang,
        scorm = scorm,
        score = score,
        sharedData = sharedData?.toJsonElement(),
        sharedObjectives = sharedObjectives?.toJsonElement(),
        activities = activities?.toJsonElement()
    )
}

/**
 * Returns null for the literal texts "null" and "nil"; any other text is parsed. A malformed
 * string throws, and valid JSON that is not an object, such as "[1]" or "5", fails in jsonObject.
 */
private fun String.toJsonElement(): JsonObject? {
    val string: String? = takeIf {
        this !in setOf("null", "nil")
    }

    return string?.let { Json.parseToJsonElement(it).jsonObject }
}
