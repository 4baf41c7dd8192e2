/*
 * Holds the catalog's discover lists of trainings and skills, decoded by kotlinx.serialization,
 * and merges them into one list without duplicate ids.
 */
package com.m360.android.catalog.data.api.entity

import kotlinx.serialization.Serializable

/**
 * The empty-list defaults let a payload missing any of these keys still decode.
 */
@Serializable
data class ApiCatalogDiscover(
    val newTrainings: List<ApiTraining> = emptyList(),
    val mostViewed: List<ApiTraining> = emptyList(),
    val trainingsToResume: List<ApiTraining> = emptyList(),
    val displayedSkills: List<ApiCatalogSkill> = emptyList()
) {
    /**
     * Concatenates in this order and keeps the first training per _id, so a training in both
     * mostViewed and trainingsToResume stays at its mostViewed position.
     */
    fun getAllTrainings(): List<ApiTraining> =
        (mostViewed + newTrainings + trainingsToResume + displayedSkills.flatMap { it.elements })
            .distinctBy { it._id }
}
