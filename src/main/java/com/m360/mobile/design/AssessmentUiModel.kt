/*
 * Carries one assessment's display data as a StepUiModel, with the score as preformatted text.
 */
package com.m360.mobile.design

data class AssessmentUiModel(
    val assessmentId: String,
    val title: String,
    val description: String?,
    val score: String,
    val scoreColor: Long,
) : StepUiModel()
