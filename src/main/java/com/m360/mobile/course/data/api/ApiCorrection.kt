/*
 * Describes a correction's JSON. Every field defaults to null, so a payload for any question type
 * decodes, and any key that is absent stays null.
 */
package com.m360.mobile.course.data.api

import kotlinx.serialization.Serializable

/**
 * One field carries the solution, depending on the question type; correction is the explanation.
 */
@Serializable
data class ApiCorrection(
    val correction: String? = null,
    val success: Boolean? = null,
    val answer: Boolean? = null,
    val answers: List<Int>? = null,
    val gaps: List<Gap>? = null,
    val list: LinkerOrOrder? = null,
    val areas: List<AreaRect>? = null,
) {
    /**
     * alternativeSolutions defaults to empty, so a gap sent without that key still decodes.
     */
    @Serializable
    data class Gap(
        val text: String,
        val alternativeSolutions: List<String> = emptyList(),
    )

    @Serializable
    data class OrderItem(
        val label: String,
        val index: Int,
    )

    /**
     * Both shapes share the one list field, so decoding goes through
     * LinkerOrOrderCorrectionSerializer rather than a generated serializer.
     */
    @Serializable(with = LinkerOrOrderCorrectionSerializer::class)
    data class LinkerOrOrder(
        val linker: List<Int>?,
        val order: List<OrderItem>?,
    )

    /**
     * The rectangle is sent as an origin plus a size, not as bounds.
     */
    @Serializable
    data class AreaRect(
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float,
    )
}
