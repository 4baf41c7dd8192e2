/*
 * Holds one collected answer of an attempt as a Realm object. Each typed constructor fills one
 * payload field and stores the matching CollectedAnswersType name. collectedAnswersType and
 * toString read that name back to pick the payload. setId builds the primary key from attempt and
 * element ids. startTime and endTime feed responseTime.
 */
package com.m360.android.core.attempt.data.realm.entity.answer

import com.m360.android.core.attempt.data.realm.entity.answer.CollectedAnswersType.*
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Calendar
import java.util.Date

/**
 * The no-arg constructor leaves the type name unset; only the typed constructors below assign it.
 */
public open class RealmCollectedAnswer() : RealmObject() {

    @PrimaryKey
    @Required
    var id: String? = null
        /**
         * The key can be changed from outside only through setId, so it always has the
         * attempt-plus-element form.
         */
        private set

    var startTime : Long = 0
    var endTime : Long = 0

    /**
     * This is a lateinit String holding an enum name. Reading collectedAnswersType before any
     * typed constructor has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var collectedAnswerTypeRepresentation: String
    var questionId: String? = null
    var date : Date
    var isSent: Boolean = false
    var pollId: String? = null
    var tfCollectedAnswer : RealmTFCollectedAnswer? = null
    var areaCollectedAnswer : RealmAreaCollectedAnswer? = null
    var gapCollectedAnswer : RealmGapCollectedAnswer? = null
    var mcLinkerOrderCollectedAnswer : RealmLinkerMcOrderCollectedAnswer? = null
    var openCollectedAnswer : RealmOpenCollectedAnswer? = null
    var videoPitchScreencastCollectedAnswer : RealmVideoPitchScreencastCollectedAnswer? = null

    var success : Boolean? = null

    init {
        // Every secondary constructor delegates to this(), so date always becomes the creation
        // instant.
        date = Calendar.getInstance().time
    }

    val responseTime : Long
        get() = when {
            // A zero in either field means that time was not recorded, so the result is 0. For
            // example, start 1000 and end 4500 give 3500, while start 1000 and end 0 give 0.
            startTime == 0L  || endTime == 0L -> 0L
            else -> endTime - startTime
        }

    val collectedAnswersType : CollectedAnswersType
        get() = CollectedAnswersType.valueOf(collectedAnswerTypeRepresentation)

    constructor(tfCollectedAnswer : RealmTFCollectedAnswer): this() {
        this.tfCollectedAnswer = tfCollectedAnswer
        this.collectedAnswerTypeRepresentation = CollectedAnswersType.TRUE_FALSE.name
    }

    constructor(areaCollectedAnswer : RealmAreaCollectedAnswer): this() {
        this.areaCollectedAnswer = areaCollectedAnswer
        this.collectedAnswerTypeRepresentation = CollectedAnswersType.AREA.name
    }

    constructor(gapCollectedAnswer : RealmGapCollectedAnswer): this() {
        this.gapCollectedAnswer = gapCollectedAnswer
        this.collectedAnswerTypeRepresentation = CollectedAnswersType.GAP.name
    }

    constructor(openCollectedAnswer : RealmOpenCollectedAnswer): this() {
        this.openCollectedAnswer = openCollectedAnswer
        this.collectedAnswerTypeRepresentation = CollectedAnswersType.OPEN.name
    }

    /**
     * The caller picks the type here, for example SCREENCAST or VIDEO_PITCH. The one-argument
     * variant below always uses SCREENCAST_VIDEO_PITCH.
     */
    constructor(videoPitchScreencastCollectedAnswer : RealmVideoPitchScreencastCollectedAnswer, answerType : CollectedAnswersType): this() {
        this.videoPitchScreencastCollectedAnswer = videoPitchScreencastCollectedAnswer
        this.collectedAnswerTypeRepresentation = answerType.name
    }

    constructor(videoPitchScreencastCollectedAnswer : RealmVideoPitchScreencastCollectedAnswer): this() {
        this.videoPitchScreencastCollectedAnswer = videoPitchScreencastCollectedAnswer
        this.collectedAnswerTypeRepresentation = CollectedAnswersType.SCREENCAST_VIDEO_PITCH.name
    }

    constructor(mcLinkerOrderCollectedAnswer  : RealmLinkerMcOrderCollectedAnswer): this() {
        this.mcLinkerOrderCollectedAnswer = mcLinkerOrderCollectedAnswer
        this.collectedAnswerTypeRepresentation = CollectedAnswersType.MC_LINKER_ORDER.name
    }

    /**
     * This lets MULTIPLE_CHOICES, LINKER or ORDER share the same list payload. The one-argument
     * variant always records MC_LINKER_ORDER.
     */
    constructor(mcLinkerOrderCollectedAnswer  : RealmLinkerMcOrderCollectedAnswer, answerType : CollectedAnswersType): this() {
        this.mcLinkerOrderCollectedAnswer = mcLinkerOrderCollectedAnswer
        this.collectedAnswerTypeRepresentation = answerType.name
    }

    fun setId(attemptId : String, elementId : String){
        // For example, attemptId "a1" and elementId "e2" give the id "a1e2".
        id = createId(attemptId, elementId)
    }

    override fun toString(): String {
        return buildString {
            append("RealmCollectedAnswer ")
            val answerType = collectedAnswersType
            append(answerType.name)
            append("\n")
            append("value : ")
            // The four list-based types all print the same mcLinkerOrderCollectedAnswer field. The
            // three video and screencast types share videoPitchScreencastCollectedAnswer.
            when(answerType){
                TRUE_FALSE -> {
                    append(tfCollectedAnswer?.toString())
                }
                MULTIPLE_CHOICES -> {
                    append(mcLinkerOrderCollectedAnswer?.toString())
                }
                MC_LINKER_ORDER -> {
                    append(mcLinkerOrderCollectedAnswer?.toString())
                }
                LINKER -> {
                    append(mcLinkerOrderCollectedAnswer?.toString())
                }
                ORDER -> {
                    append(mcLinkerOrderCollectedAnswer?.toString())
                }
                OPEN -> {
                    append(openCollectedAnswer)
                }
                AREA -> {
                    append(areaCollectedAnswer?.toString())
                }
                GAP -> {
                    append(gapCollectedAnswer?.toString())
                }
                SCREENCAST_VIDEO_PITCH,
                SCREENCAST,
                VIDEO_PITCH -> {
                    append(videoPitchScreencastCollectedAnswer?.toString())

                }
                else -> {}
            }
        }
    }

    companion object {
        const val ID_KEY = "id"
        fun createId(attemptId: String, elementId: String): String {
            // The ids are joined with no separator, and ID_KEY names this field for queries.
            return attemptId + elementId
        }
    }

}
