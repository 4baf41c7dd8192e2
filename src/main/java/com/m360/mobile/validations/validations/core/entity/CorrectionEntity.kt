/*
 * A correction of one learner's answer to a question, with its tutors and an optional session and
 * success outcome.
 */
package com.m360.mobile.validations.validations.core.entity

import com.m360.mobile.util.Timestamp

data class CorrectionEntity(
    val id: String,
    val questionType: String,
    val questionId: String,
    val questionTitle: String,
    val courseId: String,
    val sessionId: String?,
    val submissionExamId: String,
    val authorId: String,
    val tutors: List<String>,
    val answerDate: Timestamp,
    val isSuccess: Boolean?,
)
