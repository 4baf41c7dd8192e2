/*
 * Fetches a question through QuestionApi and maps it to a QuestionEntity, returning Either so
 * callers get the entity or the thrown error rather than an exception.
 */
package com.m360.mobile.validations.validations.data

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.validations.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.validations.core.entity.QuestionEntity
import com.m360.mobile.validations.validations.data.api.courses.ApiQuestion
import com.m360.mobile.validations.validations.data.api.courses.QuestionApi

internal class ApiQuestionRepository(private val questionApi: QuestionApi) : QuestionRepository {
    override suspend fun getQuestion(questionId: String): Either<QuestionEntity, Throwable> {
        return try {
            Success(questionApi.getQuestion(questionId).toQuestionEntity())
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}

/**
 * Passes _id, name and description positionally to QuestionEntity's constructor.
 */
private fun ApiQuestion.toQuestionEntity() = QuestionEntity(_id, name, description)
