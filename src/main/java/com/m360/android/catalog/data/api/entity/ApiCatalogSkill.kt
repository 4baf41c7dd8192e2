/*
 * Serializable skill with its trainings; when elements is missing from the input, it decodes to an
 * empty list.
 */
package com.m360.android.catalog.data.api.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiCatalogSkill(
    val _id: String,
    val name: String,
    val elements: List<ApiTraining> = emptyList(),
)
