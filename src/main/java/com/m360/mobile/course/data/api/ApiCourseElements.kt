/*
 * Declares the serializable JSON shapes of three course element kinds: sheets, questions and
 * polls. Only _id is required, plus qtype for questions and polls. Every other field has a
 * default, so payloads that omit them still decode.
 */
package com.m360.mobile.course.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiSheet(
    val _id: String,
    val name: String? = null,
    val body: String? = null,
    val media: String? = null,
)

/**
 * order defaults to false rather than null, unlike the other optional fields.
 */
@Serializable
data class ApiQuestion(
    val _id: String,
    val qtype: String,
    val name: String? = null,
    val description: String? = null,
    val media: String? = null,
    val questionText: String? = null,
    val answers: List<String>? = null,
    val order: Boolean = false,
    val list: List<String>? = null,
    val list1: List<String>? = null,
    val list2: List<String>? = null,
    val image: Image? = null,
    val openMode: String? = null,
) {
    /**
     * Image metadata nested in a question, in which only _id is required.
     */
    @Serializable
    data class Image(
        val _id: String,
        val company: String? = null,
        val extension: String? = null,
        val modifiedAt: String? = null,
        val width: Int? = null,
        val height: Int? = null,
    )
}

@Serializable
data class ApiPoll(
    val _id: String,
    val qtype: String,
    val name: String? = null,
    val description: String? = null,
    val media: String? = null,
    val answers: List<String>? = null,
    val order: Boolean = false,
    val openMode: String? = null,
)
