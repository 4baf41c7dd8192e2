/*
 * Declares query operations over stored user answers: a delete keyed by one attempt id, reads
 * filtered by collections of attempt and course element ids, and an insert. The reads come either
 * as DbUserAnswer rows or through a caller-supplied mapper. Extending Transacter lets callers
 * group these calls into one transaction.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlin.Pair

interface UserAnswerQueries : Transacter {
    /**
     * Takes a single attempt id, while both read overloads take collections for each filter.
     */
    public fun deleteUserAnswers(attemptId: String)

    /**
     * get all the user's answers
     */
    public fun getUserAnswers(attemptId: Collection<String>, courseElementId: Collection<String>): Query<DbUserAnswer>

    /**
     * get all the user's answers
     */
    public fun <T : Any> getUserAnswers(
            attemptId: Collection<String>,
            courseElementId: Collection<String>,
            mapper: (
            attemptId: String,
            courseElementId: String,
            isPollAnswer: Boolean,
            trueFalseAnswer: Boolean?,
            areaAnswer: Pair<String, String>?,
            multichoiceAnswer: List<String>?,
            linkerAnswer: List<String>?,
            orderAnswer: List<String>?,
            gapsAnswer: List<String>?,
            openTextAnswer: String?,
            openAttachmentsAnswer: List<String>?,
            screencastAnswer: Pair<String, String>?,
            videoPitchAnswer: Pair<String, String>?,
            isSent: Boolean,
            isCorrect: Boolean?
    ) -> T
    ): Query<T>

    /**
     * Adds a whole DbUserAnswer row in one call, with no separate per-field parameters.
     */
    public fun insert(dbUserAnswer: DbUserAnswer)
}
