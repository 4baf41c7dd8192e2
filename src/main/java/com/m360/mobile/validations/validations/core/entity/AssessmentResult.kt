/*
 * An assessment outcome: not assessed, or assessed by yes/no or by score.
 */
package com.m360.mobile.validations.validations.core.entity

sealed class AssessmentResult {
    object NotAssessed : AssessmentResult()

    sealed class Assessed : AssessmentResult() {
        data class YesNo(val success: Boolean) : Assessed()
        data class Score(val score: Int) : Assessed()
    }
}
