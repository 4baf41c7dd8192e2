/*
 * Converts answers stored in Realm into the ApiOfflineAnswer variants. toApiObject picks a builder
 * from the stored answer type. Each builder copies the question id, date and response time along
 * with the payload held in that type's nested Realm object. Dates are formatted as Joda-Time ISO
 * 8601 strings.
 */
package com.m360.android.core.attempt.data.mapper

import com.m360.android.core.attempt.data.realm.entity.answer.CollectedAnswersType
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.mobile.offline.data.api.ApiOfflineAnswer
import org.joda.time.DateTime
import java.util.Date

class RealmToApiAnswerMapper {

    /**
     * The when has no else branch, so it must cover every CollectedAnswersType; adding a new type
     * stops compilation until a branch is added here.
     */
    fun toApiObject(dbObject: RealmCollectedAnswer): ApiOfflineAnswer {
        return when (dbObject.collectedAnswersType) {
            CollectedAnswersType.TRUE_FALSE -> constructBooleanOfflineAnswer(dbObject)
            CollectedAnswersType.AREA -> constructCoordinateOfflineAnswer(dbObject)
            CollectedAnswersType.MULTIPLE_CHOICES, CollectedAnswersType.LINKER, CollectedAnswersType.ORDER, CollectedAnswersType.MC_LINKER_ORDER -> constructMcLikerOrderListOfflineAnswer(dbObject)
            CollectedAnswersType.OPEN -> constructOpenOfflineAnswer(dbObject)
            CollectedAnswersType.GAP -> constructStringListOfflineAnswer(dbObject)
            CollectedAnswersType.VIDEO_PITCH, CollectedAnswersType.SCREENCAST, CollectedAnswersType.SCREENCAST_VIDEO_PITCH -> constructScreenCastVideoPitchAnswer(dbObject)
        }
    }

    /**
     * A missing true/false sub-object yields false rather than failing, but a null question id
     * throws NullPointerException.
     */
    private fun constructBooleanOfflineAnswer(dbObject: RealmCollectedAnswer): ApiOfflineAnswer.Bool {
        return ApiOfflineAnswer.Bool(
            question = dbObject.questionId!!,
            date = dateToString(dbObject.date),
            self = dbObject.tfCollectedAnswer?.answer ?: false,
            responseTime = dbObject.responseTime
        )
    }

    /**
     * Both the question id and the area sub-object must be present, or the !! throws. The
     * coordinates are converted to Double.
     */
    private fun constructCoordinateOfflineAnswer(dbObject: RealmCollectedAnswer): ApiOfflineAnswer.Coordinate {
        return ApiOfflineAnswer.Coordinate(
            question = dbObject.questionId!!,
            date = dateToString(dbObject.date),
            x = dbObject.areaCollectedAnswer!!.x.toDouble(),
            y = dbObject.areaCollectedAnswer!!.y.toDouble(),
            responseTime = dbObject.responseTime
        )
    }

    // MULTIPLE CHOICE, LINKER, ORDER => list
    private fun constructMcLikerOrderListOfflineAnswer(dbObject: RealmCollectedAnswer): ApiOfflineAnswer.IntList {
        // Unlike the bool, coordinate and gap builders, this one passes the question id as is and
        // adds the poll id, so either may be null. A null list becomes empty, but a missing
        // sub-object throws.
        return ApiOfflineAnswer.IntList(
            question = dbObject.questionId,
            poll = dbObject.pollId,
            date = dateToString(dbObject.date),
            self = ArrayList(dbObject.mcLinkerOrderCollectedAnswer!!.list ?: emptyList()),
            responseTime = dbObject.responseTime
        )
    }

    /**
     * Text and media ids both come from the open-answer sub-object, which must exist.
     */
    private fun constructOpenOfflineAnswer(dbObject: RealmCollectedAnswer): ApiOfflineAnswer.MediaOrText {
        return ApiOfflineAnswer.MediaOrText(
            question = dbObject.questionId,
            poll = dbObject.pollId,
            date = dateToString(dbObject.date),
            self = ApiOfflineAnswer.MediaOrText.Self(
                text = dbObject.openCollectedAnswer!!.text,
                medias = dbObject.openCollectedAnswer!!.mediasIds
            ),
            responseTime = dbObject.responseTime
        )
    }

    private fun constructStringListOfflineAnswer(dbObject: RealmCollectedAnswer): ApiOfflineAnswer.StringList {
        return ApiOfflineAnswer.StringList(
            question = dbObject.questionId!!,
            date = dateToString(dbObject.date),
            self = ArrayList<String>().apply {
                // Each gap entry's value is copied, in stored order, into a new list.
                dbObject.gapCollectedAnswer!!.list.forEach { value ->
                    add(value.value)
                }
            },
            responseTime = dbObject.responseTime
        )
    }

    /**
     * Screencasts and video pitches carry no text and exactly one media id; a missing sub-object
     * or media throws.
     */
    private fun constructScreenCastVideoPitchAnswer(dbObject: RealmCollectedAnswer): ApiOfflineAnswer.MediaOrText {
        return ApiOfflineAnswer.MediaOrText(
            question = dbObject.questionId,
            poll = dbObject.pollId,
            date = dateToString(dbObject.date),
            self = ApiOfflineAnswer.MediaOrText.Self(
                text = null,
                medias = listOf(dbObject.videoPitchScreencastCollectedAnswer!!.media!!.mediaId)
            ),
            responseTime = dbObject.responseTime
        )
    }

    companion object {
        /**
         * The default time zone is used, so a Date at epoch millis 0 prints as
         * 1970-01-01T00:00:00.000Z under UTC.
         */
        private fun dateToString(date: Date): String {
            return DateTime(date.time).toString()
        }
    }
}
