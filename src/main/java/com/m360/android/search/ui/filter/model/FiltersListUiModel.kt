package com.m360.android.search.ui.filter.model

/**
 * The filters with their state, and the number of results they give (null while unknown).
 */
data class FiltersListUiModel(
    val filters: List<SearchFilterUiModel>,
    val resultsCountText: String?,
)
