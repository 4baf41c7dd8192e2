/*
 * Wire format for attempts as read and written with kotlinx.serialization. The responses list is
 * polymorphic: each JSON object's "qtype" value picks the Response subclass with the matching
 * @SerialName. With no @SerialName on them, property names are the JSON keys exactly as written,
 * which is why the id is declared as _id.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Fields without defaults (_id, modifiedAt, author, course and contextKey) must be in the JSON or
 * decoding fails. Every other field falls back to its default, so a minimal attempt decodes with
 * default options, no responses, no result and an empty lang.
 */
@Serializable
data class ApiAttempt(
    val _id: String,
    val modifiedAt: String,
    val author: String,
    val course: String,
    val contextKey: ApiAttemptContext,
    val options: ApiAttemptOptions = ApiAttemptOptions(),
    val subsetElements: List<ElementSummary> = emptyList(),
    val progress: Int? = null,
    val lastPlayedElement: String? = null,
    val responses: List<Response> = emptyList(),
    val result: Result? = null,
    val completedAt: String? = null,
    val globalTime: Long? = null,
    val lang: String = "",
) {
    /**
     * One entry of subsetElements; _id and collection are required, and name may be absent.
     */
    @Serializable
    data class ElementSummary(
        val _id: String,
        val collection: String,
        val name: String? = null,
    )

    /**
     * Constant names double as the JSON strings, e.g. "programEnded" decodes to programEnded.
     */
    enum class Result { retry, failed, wait, success, programEnded }

    /**
     * JsonClassDiscriminator is experimental API, hence the opt-in. It makes "qtype", rather than
     * the Json-wide discriminator, the key that names the subclass, e.g.
     * {"qtype":"questionTF","self":true} decodes to TrueFalse.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    @JsonClassDiscriminator("qtype")
    sealed class Response {
        /**
         * Every subtype carries these three optional fields; only self differs in type between
         * them.
         */
        abstract val question: String?
        abstract val poll: String?
        abstract val success: Boolean?

        @Serializable
        @SerialName("questionTF")
        data class TrueFalse(
            val self: Boolean,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        /**
         * MultipleChoices, SingleSelection and PollMultipleChoices share the List<Int> shape, so
         * only the qtype value tells them apart.
         */
        @Serializable
        @SerialName("questionMC")
        data class MultipleChoices(
            val self: List<Int>,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        @Serializable
        @SerialName("questionSingleSelection")
        data class SingleSelection(
            val self: List<Int>,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        /**
         * Answer.Content has no poll subtypes; Answer marks polls with its isPoll flag instead.
         */
        @Serializable
        @SerialName("questionPollMC")
        data class PollMultipleChoices(
            val self: List<Int>,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        @Serializable
        @SerialName("questionOrder")
        data class Order(
            val self: List<Int>,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        @Serializable
        @SerialName("questionLinker")
        data class Linker(
            val self: List<Int>,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        /**
         * Each gap is a nullable String, so an array such as ["a", null] keeps the unfilled gap as
         * null in place.
         */
        @Serializable
        @SerialName("questionGap")
        data class FillTheGaps(
            val self: List<String?>,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        /**
         * Here self is a nested object, e.g. {"qtype":"questionArea","self":{"x":0.5,"y":0.2}}.
         */
        @Serializable
        @SerialName("questionArea")
        data class Area(
            val self: Point,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        /**
         * Both TextAndMedias fields have defaults, so "self":{} decodes to a null text and no
         * medias.
         */
        @Serializable
        @SerialName("questionOpen")
        data class Open(
            val self: TextAndMedias,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        @Serializable
        @SerialName("questionPollOpen")
        data class PollOpen(
            val self: TextAndMedias,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        /**
         * VideoPitch and Screencast wrap their ids in a Medias object, so the JSON needs
         * "self":{"medias":[...]} rather than a bare array.
         */
        @Serializable
        @SerialName("questionVideoPitch")
        data class VideoPitch(
            val self: Medias,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        @Serializable
        @SerialName("questionScreencastDemo")
        data class Screencast(
            val self: Medias,
            override val question: String? = null,
            override val poll: String? = null,
            override val success: Boolean? = null,
        ) : Response()

        /**
         * Point, Medias and TextAndMedias are nested payload classes, not Response subtypes, so
         * they carry no qtype.
         */
        @Serializable
        data class Point(val x: Float, val y: Float)

        /**
         * A missing medias key decodes as an empty list.
         */
        @Serializable
        data class Medias(val medias: List<String> = emptyList())

        @Serializable
        data class TextAndMedias(val text: String? = null, val medias: List<String> = emptyList())
    }
}

@Serializable
data class ApiStartAttemptResponse(val _id: String)

/**
 * Sends only lastPlayedElement; AttemptProgressUpdate's progress has no field here.
 */
@Serializable
data class ApiUpdateAttemptBody(val lastPlayedElement: String)

@Serializable
data class ApiUpdateAttemptResponse(val progress: Int? = null)

/**
 * Sends the keys isPartOfProgram and finished; AttemptClosing's progress and result have no field
 * here.
 */
@Serializable
data class ApiCloseAttemptBody(val isPartOfProgram: Boolean, val finished: Boolean)

/**
 * result is null when the reply omits it; otherwise it is read as one of the Result constant
 * names.
 */
@Serializable
data class ApiCloseAttemptResponse(val result: ApiAttempt.Result? = null)
