/*
 * The objects carry no data; the data classes carry history entries or a page of results.
 */
package com.m360.android.search.ui.main.model

/**
 * What the search screen shows; results mix trainings, users, groups and course elements.
 */
sealed class SearchMainUiModel {
    object Loading : SearchMainUiModel()
    object Failed : SearchMainUiModel()
    object NoResult : SearchMainUiModel()
    data class SearchHistory(val searches: List<String>) : SearchMainUiModel()
    /**
     * hasMore says whether another page may still be loaded.
     */
    data class Results(val results: List<Any>, val hasMore: Boolean) : SearchMainUiModel()
    data class FilteredResults(val resultCountText: String, val results: List<Any>, val hasMore: Boolean) : SearchMainUiModel()
}
