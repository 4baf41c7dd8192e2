/*
 * Models a learning path as it arrives from the API, decoded with kotlinx.serialization. A path
 * holds a list of steps, an optional duration and translation data. Each step declares its kind
 * through Type and has one id field per kind, each defaulting to an empty string, so the input
 * needs only the id that fits. Options, availability and self-registration reuse RelativeDate for
 * time offsets.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

/**
 * _id, company, author, name, steps, sourceLang and defaultLang have no default, so they must be
 * present in the input; fields with defaults may be left out.
 */
@Serializable
data class ApiPath(
    val _id: String,
    val company: String,
    val author: String,
    val description: String? = null,
    val libraryImage: String? = null,
    val name: String,
    val steps: List<Step>,
    val duration: Duration? = null,
    val certificateOutlineId: String? = null,
    val sourceLang: String,
    val defaultLang: String,
    val translations: List<Translation> = emptyList(),
    val translationsLangs: List<TranslationLang> = emptyList(),
) {
    @Serializable
    data class Step(
        val type: Type,
        val pathId: String = "",
        val courseId: String = "",
        val programTemplateId: String = "",
        val classroomId: String = "",
        val assessmentId: String = "",
        val name: String = "",
        val description: String? = null,
        val author: String? = null,
        val optional: Boolean = false,
        val options: Options? = null,
        val scoreMode: ScoreMode? = null,
        val relativeDate: RelativeDate? = null,
    ) {
        enum class Type { course, path, programTemplate, classroom, assessment }

        enum class ScoreMode { scored, yesNo }

        /**
         * Under default Json settings, availability, minScore and selfRegistration must be present
         * even when null, because they have no default value.
         */
        @Serializable
        data class Options(
            val availability: Availability?,
            val minScore: Double?,
            val isAutoRegistrationEnabled: Boolean = false,
            val selfRegistration: SelfRegistrationOptions?,
        ) {
            @Serializable
            data class Availability(
                val mode: Mode,
                val relativeDate: RelativeDate,
            ) {
                enum class Mode { afterEnrollmentDate, afterSessionStartDate }
            }

            @Serializable
            data class SelfRegistrationOptions(
                val enabled: Boolean,
                val delay: RelativeDate? = null,
            )
        }

        /**
         * value counts units, so value 2 with unit week means two weeks.
         */
        @Serializable
        data class RelativeDate(
            val value: Int,
            val unit: Unit,
        ) {
            enum class Unit { day, week, month }
        }
    }

    @Serializable
    data class Duration(
        val value: Float,
        val unit: Unit,
    ) {
        enum class Unit { month, week, day, hour, minute }
    }

    /**
     * Pairs a language with whether it is published, separately from the translated text kept in
     * Translation.
     */
    @Serializable
    data class TranslationLang(
        val lang: String,
        val published: Boolean,
    )

    @Serializable
    data class Translation(
        val lang: String,
        val name: String?,
        val description: String? = null,
    )
}
