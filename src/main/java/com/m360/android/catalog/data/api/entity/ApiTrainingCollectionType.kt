/*
 * Serializable kinds of training collection; each constant's name is its exact serialized value,
 * so renaming one changes the format.
 */
package com.m360.android.catalog.data.api.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ApiTrainingCollectionType {
    paths,
    courses,
    programSessions,
}
