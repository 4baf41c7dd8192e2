/*
 * Analytics event for a corrected response, sent with its correction id, question type and correct
 * flag as properties.
 */
package com.m360.mobile.validations.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnResponseCorrectedEvent(
    correctionId: String,
    questionType: String,
    isCorrect: Boolean,
) : AnalyticsEvent(
    "Validations - Response corrected",
    mapOf(
        "correctionId" to correctionId,
        "questionType" to questionType,
        "correct" to isCorrect,
    ),
)
