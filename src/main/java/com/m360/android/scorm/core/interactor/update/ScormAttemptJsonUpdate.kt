/*
 * Parses the JSON a SCORM runtime commits and copies its activities, shared objectives, shared
 * data, last activity, completion and score onto a copy of the given attempt. The updater only
 * contributes its score extractor; the input attempt itself is never changed.
 */
package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.entity.ScormAttempt
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import okio.Buffer

internal class ScormAttemptJsonUpdate(
    private val json: String?,
    private val updater: ScormAttemptUpdater,
    private val scormAttempt: ScormAttempt
) {
    suspend operator fun invoke(): ScormAttempt? {
        // A plain Moshi with no custom adapters, so objects parse to maps, arrays to lists and
        // every number to Double.
        val moshi = Moshi.Builder().build()
        val anyAdapter = moshi.adapter(Any::class.java)

        // Lenient parsing lets slightly malformed JSON still be read; a null json string or
        // non-object JSON makes invoke return null.
        val parsedJson = json?.let {
            val reader = JsonReader.of(Buffer().writeUtf8(it))
            reader.isLenient = true
            // Input that even lenient mode can't read makes fromJson throw; the exception is not
            // caught here and reaches the caller of invoke.
            anyAdapter.fromJson(reader)
        }

        // Moshi's Any adapter reads JSON objects as maps with String keys, so this unchecked cast
        // holds for every object input.
        val jsonData = parsedJson as? Map<String, Any> ?: return null

        // These sections are written back as JSON strings; a missing key becomes the string
        // "null".
        val activities = anyAdapter.toJson(jsonData["activities"])
        val sharedObjectives = anyAdapter.toJson(jsonData["sharedObjectives"])
        val sharedData = anyAdapter.toJson(jsonData["sharedData"])
        // A non-string value such as a number becomes null instead of being converted.
        val lastActivityId = jsonData["lastActivityId"] as? String
        val completed = jsonData["completed"] as? Boolean
        // The score is taken from the same parsed map, so it matches the fields copied here.
        val score = updater.scormScoreExtractor.extractScore(jsonData, scormAttempt.scormVersion)

        // A missing or non-boolean "completed" value is stored as false.
        return scormAttempt.copy(
            activities = activities,
            sharedObjectives = sharedObjectives,
            sharedData = sharedData,
            lastActivityId = lastActivityId,
            completed = completed ?: false,
            score = score,
        )
    }
}
