/*
 * Judges an assessment by yes/no, or by score with an optional condition.
 */
package com.m360.mobile.validations.validations.core.entity

sealed class AssessmentMode {
    object YesNo : AssessmentMode()
    data class Score(val condition: Int?) : AssessmentMode()
}
