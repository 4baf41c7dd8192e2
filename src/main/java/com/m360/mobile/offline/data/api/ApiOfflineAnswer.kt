/*
 * Defines the serializable shapes of answers stored offline, one subclass per kind of payload:
 * string list, boolean, int list, x/y coordinate, and text with media. Each subclass carries a
 * question or poll reference, a date string and a response time. Because the hierarchy is sealed
 * and serializable, kotlinx.serialization encodes it polymorphically and records which subclass
 * was used.
 */
package com.m360.mobile.offline.data.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ApiOfflineAnswer {
    /**
     * Question and poll are nullable here. StringList, Bool and Coordinate still require a
     * question, and their poll defaults to null.
     */
    abstract val question: String?
    abstract val poll: String?
    abstract val date: String

    abstract val responseTime: Long

    @Serializable
    data class StringList(
        override val question: String,
        override val date: String,
        val self: List<String>,
        override val responseTime: Long,
        override val poll: String? = null,
    ) : ApiOfflineAnswer()

    @Serializable
    data class Bool(
        override val question: String,
        override val date: String,
        val self: Boolean,
        override val responseTime: Long,
        override val poll: String? = null,
    ) : ApiOfflineAnswer()

    /**
     * Poll has no default here, so callers must pass it, even when it is null.
     */
    @Serializable
    data class IntList(
        override val question: String?,
        override val poll: String?,
        override val date: String,
        val self: List<Int>,
        override val responseTime: Long,
    ) : ApiOfflineAnswer()

    @Serializable
    data class Coordinate(
        override val question: String,
        override val date: String,
        val self: Map<String, Double>,
        override val responseTime: Long,
        override val poll: String? = null,
    ) : ApiOfflineAnswer() {
        /**
         * Packs x and y into the map under keys "x" and "y". For example, x=0.5 and y=0.2 give
         * self {"x":0.5,"y":0.2}, and poll stays null.
         */
        constructor(question: String, date: String, x: Double, y: Double, responseTime: Long) : this(
            question,
            date,
            mapOf("x" to x, "y" to y),
            responseTime = responseTime,
        )
    }

    @Serializable
    data class MediaOrText(
        override val question: String?,
        override val poll: String?,
        override val date: String,
        val self: Self,
        override val responseTime: Long,
    ) : ApiOfflineAnswer() {
        /**
         * Text may be null, while medias must be given, though it can be empty.
         */
        @Serializable
        data class Self(
            val text: String?,
            val medias: List<String>
        )
    }
}
