/*
 * Analytics event for a corrected assessment, sent with its id and the scored and correct flags as
 * properties.
 */
package com.m360.mobile.validations.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnAssessmentCorrectedEvent(
    assessmentId: String,
    isScored: Boolean,
    isCorrect: Boolean,
) : AnalyticsEvent(
    "Validations - Assessment corrected",
    mapOf(
        "assessmentId" to assessmentId,
        "scored" to isScored,
        "correct" to isCorrect,
    ),
)
