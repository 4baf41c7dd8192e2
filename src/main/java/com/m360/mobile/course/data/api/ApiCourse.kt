/*
 * Describes a course as decoded with kotlinx.serialization, with nested classes for the company,
 * element, SCORM, stats, skill and translation sub-objects it carries.
 */
package com.m360.mobile.course.data.api

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input: a payload lacking mobileFriendly decodes
 * as true, while a missing name or company makes decoding fail.
 */
@Serializable
data class ApiCourse(
    val _id: String,
    val name: String,
    val description: String?,
    val author: String?,
    val company: Company,
    val elements: List<ElementSummary>,
    val externalContent: ApiCourseExternalContent?,
    val mainMedia: String?,
    val scorm: ScormSummary?,
    val mobileFriendly: Boolean = true,
    val lang: String?,
    val sourceLang: String?,
    val defaultLang: String?,
    val translationsLangs: List<TranslationsLang>?,
    val courseDuration: Int?,
    val stats: Stats?,
    val skills: List<Skill>?,
    val socialDiscussionDisabled: Boolean = false,
    val offlinedAt: String? = null,
    val canBeOffline: Boolean = false,
) {
    @Serializable
    data class Company(val _id: String)

    @Serializable
    data class ElementSummary(
        val _id: String,
        val collection: String,
        val name: String?,
    )

    @Serializable
    data class ScormSummary(val title: String?, val version: String?)

    /**
     * Each figure is nullable, so a Stats object can be only partly filled.
     */
    @Serializable
    data class Stats(
        val success: Double?,
        val views: Int?,
        val medianTime: Double?,
    )

    @Serializable
    data class Skill(val _id: String)

    /**
     * An entry without a published key decodes as unpublished.
     */
    @Serializable
    data class TranslationsLang(val lang: String, val published: Boolean = false)
}
