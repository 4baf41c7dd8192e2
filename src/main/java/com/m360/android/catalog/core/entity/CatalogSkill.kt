package com.m360.android.catalog.core.entity

/**
 * A skill the catalog shows as its own section, with the trainings tagged with it.
 */
data class CatalogSkill(
    val id: String,
    val name: String,
    val trainings: List<CatalogTraining>,
)
