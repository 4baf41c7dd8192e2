/*
 * Request bodies for posting an answer within an attempt, with one serializable subclass per
 * question kind. Each subclass pairs the attempt string with a `self` payload whose shape fits its
 * kind: a boolean, strings, integers, a point or media lists.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ApiPostAnswerBody {

    /**
     * Every subclass overrides this, so callers can read the attempt without first matching on the
     * answer kind.
     */
    abstract val attempt: String

    @Serializable
    data class TrueFalse(
        override val attempt: String,
        val self: Boolean,
    ) : ApiPostAnswerBody()

    @Serializable
    data class FillTheGaps(
        override val attempt: String,
        val self: List<String>,
    ) : ApiPostAnswerBody()

    @Serializable
    data class MultipleChoices(
        override val attempt: String,
        val self: List<Int>,
    ) : ApiPostAnswerBody()

    @Serializable
    data class Order(
        override val attempt: String,
        val self: List<Int>,
    ) : ApiPostAnswerBody()

    @Serializable
    data class Linker(
        override val attempt: String,
        val self: List<Int>,
    ) : ApiPostAnswerBody()

    @Serializable
    data class Area(
        override val attempt: String,
        val self: Point,
    ) : ApiPostAnswerBody() {

        /**
         * The coordinates are held as strings, not numbers, so they serialize as JSON strings.
         */
        @Serializable
        data class Point(
            val x: String,
            val y: String,
        )
    }

    @Serializable
    data class VideoPitch(
        override val attempt: String,
        val self: Medias,
    ) : ApiPostAnswerBody()

    @Serializable
    data class Screencast(
        override val attempt: String,
        val self: Medias,
    ) : ApiPostAnswerBody()

    @Serializable
    data class Open(
        override val attempt: String,
        val self: TextAndMedias,
    ) : ApiPostAnswerBody()

    /**
     * VideoPitch and Screencast share this payload. Open instead uses TextAndMedias, which adds
     * free text.
     */
    @Serializable
    data class Medias(
        val medias: List<String>,
    )

    @Serializable
    data class TextAndMedias(
        val text: String,
        val medias: List<String>,
    )
}
