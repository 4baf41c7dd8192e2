/*
 * Each constant is sent to the search endpoint under the string that ApiSearchFilterMapper gives
 * it.
 */
package com.m360.android.search.core.entity

/**
 * The kinds of results a search can be narrowed to, in the order the filters screen lists them.
 */
enum class SearchFilter {
    PROGRAMS,
    PATHS,
    COURSES,
    ACTIVITIES,
    USERS,
    GROUPS,
}
