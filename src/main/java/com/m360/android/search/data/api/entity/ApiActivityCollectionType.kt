/*
 * Constant names are the wire values, so renaming one changes what it maps from.
 */
package com.m360.android.search.data.api.entity

/**
 * The collection of a course element found by the search; names are matched verbatim.
 */
enum class ApiActivityCollectionType {
    sheets,
    medias,
    questions,
    polls,
}
