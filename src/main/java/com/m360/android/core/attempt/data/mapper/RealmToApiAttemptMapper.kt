/*
 * Turns a stored Realm attempt into the ApiOfflineAttempt payload that carries an offline attempt.
 * map gathers the parts from the RealmAttempt: answers through RealmToApiAnswerMapper, the subset
 * of course elements, and the time logs. mapOfflineAttempt then joins them with the context,
 * options and language from the same row, plus the SCORM fields of its linked scormAttempt. The
 * private toApi extensions turn domain option values into their API forms.
 */
package com.m360.android.core.attempt.data.mapper

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement
import com.m360.android.core.attempt.data.realm.entity.buildAttemptContext
import com.m360.android.core.attempt.data.realm.entity.mapAttemptOptions
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.toApi
import com.m360.mobile.attempt.data.api.ApiAttemptOptions
import com.m360.mobile.offline.data.api.ApiOfflineAnswer
import com.m360.mobile.offline.data.api.ApiOfflineAttempt
import com.m360.mobile.offline.data.api.ApiOfflineCourseElement
import com.m360.mobile.offline.data.api.ApiOfflineTimeLog
import io.realm.RealmList
import org.joda.time.DateTime
import java.util.Locale

class RealmToApiAttemptMapper {

    /**
     * Answers keep their stored order. subsetElements is null only when the attempt has no
     * elements list, and entries without a collectionStringValue are skipped. The type name is
     * lowercased and must match an ApiOfflineCourseElement.Type constant exactly, or valueOf
     * throws IllegalArgumentException; for example, "QUESTION" must match a constant named
     * question. Locale.ROOT keeps the lowercasing the same on every device locale.
     */
    fun map(courseAttempt: RealmAttempt): ApiOfflineAttempt {
        val mapper = RealmToApiAnswerMapper()
        val answers = courseAttempt.collectedAnswers.map { mapper.toApiObject(it) }
        val courseElements = courseAttempt.elements?.mapNotNull { summary ->
            summary.collectionStringValue?.let { collectionValue ->
                ApiOfflineCourseElement(summary.id, ApiOfflineCourseElement.Type.valueOf(collectionValue.lowercase(Locale.ROOT)))
            }
        }
        val timelogElements = courseAttempt.offlineTimelogElements.toApiOfflineTimeLogs()
        return courseAttempt.mapOfflineAttempt(
            courseAttempt.scormAttempt,
            answers,
            timelogElements,
            elements = courseElements
        )
    }

    /**
     * scorm is true only when a scormAttempt row is linked; without one, score, sharedData,
     * sharedObjectives and activities are all null.
     */
    private fun RealmAttempt.mapOfflineAttempt(
        scormAttempt: RealmScormAttempt?,
        responses: List<ApiOfflineAnswer>,
        apiTimeLogElements: List<ApiOfflineTimeLog>,
        elements: List<ApiOfflineCourseElement>?
    ) =
        ApiOfflineAttempt(
            author = author,
            course = course,
            contextKey = buildAttemptContext().toApi(),
            options = mapAttemptOptions().toApi(),
            responses = responses,
            timelog = apiTimeLogElements,
            subsetElements = elements,
            lang = language,
            scorm = scormAttempt != null,
            score = scormAttempt?.score,
            sharedData = scormAttempt?.sharedData,
            sharedObjectives = scormAttempt?.sharedObjectives,
            activities = scormAttempt?.activities,
        )

    // Time logs whose start equals their end are dropped
    private fun RealmList<RealmTimelogElement>.toApiOfflineTimeLogs(): List<ApiOfflineTimeLog> =
        asSequence().map { element ->
            val started = DateTime(element.started).toString()
            // started and ended are stored strings; DateTime parses each one and prints it again
            // in one format, so the equality filter below compares both in the same form.
            val ended = DateTime(element.ended).toString()
            ApiOfflineTimeLog(started, ended)
        }.filter { it.started != it.ended }.toList()

    /**
     * A maxTime of Long.MAX_VALUE is sent as null, so the payload carries no upper limit instead
     * of that value; every other field is copied or converted one to one.
     */
    private fun AttemptOptions.toApi() = ApiAttemptOptions(
        showCorrection = showCorrection.toApi(),
        showForum = showForum.toApi(),
        blockPrematureExit = blockPrematureExit,
        answerOpenQuestions = answerOpenQuestions,
        minTime = minTime,
        maxTime = maxTime.takeIf { it != Long.MAX_VALUE },
        minScore = minScore
    )

    /**
     * The when is used as an expression, so it must cover every constant; adding a ShowCorrection
     * value without a branch here stops compilation.
     */
    private fun AttemptOptions.ShowCorrection.toApi() =
        when (this) {
            AttemptOptions.ShowCorrection.OnAnswer -> ApiAttemptOptions.ShowCorrection.onAnswer
            AttemptOptions.ShowCorrection.OnCompletion -> ApiAttemptOptions.ShowCorrection.onCompletion
            AttemptOptions.ShowCorrection.OnSuccess -> ApiAttemptOptions.ShowCorrection.onSuccess
        }

    /**
     * ShowForum has a Never case that ShowCorrection lacks, so the two mappings cannot be shared.
     */
    private fun AttemptOptions.ShowForum.toApi() =
        when (this) {
            AttemptOptions.ShowForum.OnAnswer -> ApiAttemptOptions.ShowForum.onAnswer
            AttemptOptions.ShowForum.OnCompletion -> ApiAttemptOptions.ShowForum.onCompletion
            AttemptOptions.ShowForum.OnSuccess -> ApiAttemptOptions.ShowForum.onSuccess
            AttemptOptions.ShowForum.Never -> ApiAttemptOptions.ShowForum.never
        }

}
