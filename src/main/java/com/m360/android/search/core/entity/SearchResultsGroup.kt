/*
 * A group found by the search, whose name and member id list may be null.
 */
package com.m360.android.search.core.entity

data class SearchResultsGroup(
    val id: String,
    val name: String?,
    val usersId: List<String>?,
    val usersCount: Int,
)
