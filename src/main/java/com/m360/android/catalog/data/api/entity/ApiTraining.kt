package com.m360.android.catalog.data.api.entity

import com.m360.mobile.course.data.api.ApiCourseExternalContent
import com.m360.mobile.training.data.api.ApiCourseProgress
import kotlinx.serialization.Serializable

/**
 * One training of the catalog/discover answer: a course, a program session or a path. Course fields
 * (courseDuration, userCourseProgress, mobileFriendly, externalContent) and program fields
 * (startDate, programDuration, userSessionProgress) are only present for their kind.
 */
@Serializable
data class ApiTraining(
    val _id: String,
    val name: String,
    val author: String,
    val collection: ApiTrainingCollectionType? = null,
    val skills: List<String> = emptyList(),
    val startDate: String? = null,
    val courseDuration: Float? = null,
    val programDuration: Float? = null,
    val programDurationType: String? = null,
    val userCourseProgress: ApiCourseProgress? = null,
    val userSessionProgress: Int? = null,
    val mobileFriendly: Boolean? = null,
    val externalContent: ApiCourseExternalContent? = null,
    val libraryImage: String? = null,
    val certificateOutlineId: String? = null,
)
