/*
 * JSON shapes from the platform endpoints: init info with base URLs, the user's role flags,
 * notification counts, feature keys and feature switches.
 */
package com.m360.mobile.platform.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiPlatformInitInfo(
    val mediaBaseUrl: String,
    val videoDirectDownloadBaseUrl: String,
)

/**
 * Every role flag defaults to false when absent, while groupOthers is required.
 */
@Serializable
data class ApiPlatform(
    val isAdminOrOwnerOfAtLeastOneGroup: Boolean = false,
    val isAuthor: Boolean = false,
    val isCoach: Boolean = false,
    val isManager: Boolean = false,
    val isTutor: Boolean = false,
    val isInstructor: Boolean = false,
    val groupOthers: GroupOthers,
) {
    @Serializable
    data class GroupOthers(
        val _id: String,
        val owner: String,
    )
}

/**
 * Both to-do counts default to 0 when absent.
 */
@Serializable
data class ApiPlatformNotifs(
    val nbAssessmentsTodo: Int = 0,
    val nbCorrectionsTodo: Int = 0,
)

@Serializable
data class ApiFeatureKeys(
    val featureKeys: List<String>,
)

/**
 * A feature absent from the answer is inactive.
 */
@Serializable
data class ApiFeatures(
    val fieldTraining: Boolean = false,
)
