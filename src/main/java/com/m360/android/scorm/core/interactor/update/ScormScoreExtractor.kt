package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.entity.ScormVersion

import javax.inject.Inject

import kotlin.math.roundToInt

class ScormScoreExtractor @Inject constructor() {

    companion object {
        const val KEY_SCORE = "score"
        const val KEY_ACTIVITIES = "activities"
        const val KEY_DATA = "data"
        const val KEY_SCALED_SCORE = "cmi.score.scaled"
    }

    /**
     * Extracts score from parsed JSON data.
     * SCORM 1.2: Reads from "score"
     * SCORM 2004: Calculates average from activities
     *
     * @param parsedData Already parsed JSON data
     * @param scormVersion SCORM version to extract score from
     * @return Score, or null if no score found
     */
    fun extractScore(parsedData: Map<String, Any>?, scormVersion: ScormVersion): Int? {
        if (parsedData == null) {
            return null
        }

        return when (scormVersion) {
            ScormVersion.V2004 -> extractFromScormV2004(parsedData)
            else -> extractFromScormV12(parsedData)
        }
    }

    private fun extractFromScormV12(parsedData: Map<String, Any>): Int? {
        val scoreStr = parsedData[KEY_SCORE]?.toString() ?: return null
        val score = scoreStr.toDoubleOrNull()?.toInt()
        return score
    }

    private fun extractFromScormV2004(parsedData: Map<String, Any>): Int? {
        val activities = parsedData[KEY_ACTIVITIES] as? Map<*, *> ?: return null
        // Activities without a data map or without a numeric scaled score string are left out of
        // the average.
        val scores = activities.entries
            .mapNotNull { (_, activityData) ->
                val activity = activityData as? Map<String, Any>
                activity?.let { extractScoreFromActivity(it) }
            }

        if (scores.isEmpty()) {
            return null
        }

        val totalScore = scores.sum()
        // Scaled scores run from -1 to 1 and are turned into a percentage. For example, 0.8 and
        // 0.5 sum to 1.3, and 100 * 1.3 / 2 = 65.
        val averageScorePercentage = (100 * totalScore / scores.size).roundToInt()
        return averageScorePercentage
    }

    private fun extractScoreFromActivity(
        activity: Map<String, Any>
    ): Double? {
        val data = activity[KEY_DATA] as? Map<String, Any> ?: return null
        // Only string values are read here; a numeric cmi.score.scaled makes the activity count as
        // having no score.
        val scaledScoreStr = data[KEY_SCALED_SCORE] as? String ?: return null
        val scaledScore = scaledScoreStr.toDoubleOrNull()
        return scaledScore
    }
}
