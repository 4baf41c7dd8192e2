/*
 * Loads one question by id, returning the entity or the thrown error.
 */
package com.m360.mobile.validations.validations.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.validations.validations.core.entity.QuestionEntity

interface QuestionRepository {
    suspend fun getQuestion(questionId: String): Either<QuestionEntity, Throwable>
}
