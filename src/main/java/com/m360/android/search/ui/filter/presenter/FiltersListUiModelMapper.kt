/*
 * Turns a map of filters to their selected flags, plus an optional results count, into the list UI
 * model by delegating each entry to SearchFilterUiModelMapper.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.FiltersListUiModel

import javax.inject.Inject

internal class FiltersListUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val filterMapper: SearchFilterUiModelMapper
) {

    fun map(filters: Map<SearchFilter, Boolean>, count: Int?): FiltersListUiModel {
        return FiltersListUiModel(
            filters = filters.map { filterMapper.map(it.key, it.value) },
            resultsCountText = count?.let { resourcesRepository.getQuantityString(R.plurals.search_results_number, count, count)}
        )
    }
}
