/*
 * Names the catalog sections that a list of trainings can belong to.
 */
package com.m360.android.catalog.core.entity

enum class CatalogSectionId {
    NEW,
    MOST_VIEWED,
    TO_RESUME,
    SKILL,
    FAVORITES,
    OFFLINE,
}
