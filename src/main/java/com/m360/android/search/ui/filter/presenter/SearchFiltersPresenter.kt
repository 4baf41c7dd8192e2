/*
 * Backs the filters screen for one query. start loads the stored filters into a local selection,
 * and each checkbox change edits it. Every change redraws the list at once, then cancels any
 * running count request and asks for a fresh count in the injected scope. Only onFiltersValidated
 * writes the selection back, reports it and routes to search.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.ui.filter.SearchFiltersContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lets the user pick the kinds of results to search, showing how many results the choice gives;
 * the choice is kept only when validated.
 */
internal class SearchFiltersPresenter @Inject constructor(
    private val view: SearchFiltersContract.View,
    private val scope: CoroutineScope,
    private val flowController: SearchFiltersContract.FlowController,
    private val getSearchResultsCountInteractor: GetSearchResultsCountInteractor,
    private val searchFilterRepository: SearchFilterRepository,
    private val setSearchFiltersInteractor: SetSearchFiltersInteractor,
    private val uiModelMapper: FiltersListUiModelMapper,
    private val analytics: SearchAnalytics,
) : SearchFiltersContract.Presenter {

    private var query: String = ""
    private val selected = linkedSetOf<SearchFilter>()
    /**
     * Kept while a new count is fetched, so after a toggle the list first shows the previous
     * count, then the new one; any non-Success answer sets it to null.
     */
    private var count: Int? = null
    private var countJob: Job? = null

    override fun start(searchQuery: String) {
        query = searchQuery
        // Clearing first means a second start rebuilds the selection from storage instead of
        // merging into the old one.
        selected.clear()
        selected += searchFilterRepository.getFilters()
        updateCount()
    }

    override fun onFilterStateChanged(filter: SearchFilter, checked: Boolean) {
        if (checked) selected += filter else selected -= filter
        updateCount()
    }

    override fun onFiltersValidated() {
        // Written in getAllFilters order, not in toggle order, and a selected filter missing from
        // getAllFilters is dropped.
        val filters = searchFilterRepository.getAllFilters().filter { it in selected }
        setSearchFiltersInteractor.set(SetSearchFiltersInteractor.Request(filters))
        analytics.trackDidSelectFilters(filters.map(::toAnalytics))
        flowController.routeToSearch()
    }

    private fun updateCount() {
        showUiModel()
        countJob?.cancel()
        countJob = scope.launch {
            // Copied so the request keeps the selection as it was when the coroutine ran, even if
            // the set changes while it waits.
            val filters = selected.toList()
            val response = getSearchResultsCountInteractor.get(GetSearchResultsCountInteractor.Request(query, filters))
            count = (response as? GetSearchResultsCountInteractor.Response.Success)?.count
            showUiModel()
        }
    }

    private fun showUiModel() {
        // Every known filter is listed with its state; e.g. with only PATHS selected, PATHS maps
        // to true and every other filter to false.
        val filters = searchFilterRepository.getAllFilters().associateWith { it in selected }
        view.setUiModel(uiModelMapper.map(filters, count))
    }

    /**
     * The four learning kinds share LEARNING_ITEMS and add a sub-type; USERS and GROUPS carry no
     * sub-type, so the second value is null.
     */
    private fun toAnalytics(filter: SearchFilter): Pair<SearchAnalytics.FilterType, SearchAnalytics.LearningType?> =
        when (filter) {
            SearchFilter.PROGRAMS -> SearchAnalytics.FilterType.LEARNING_ITEMS to SearchAnalytics.LearningType.PROGRAMS
            SearchFilter.PATHS -> SearchAnalytics.FilterType.LEARNING_ITEMS to SearchAnalytics.LearningType.PATHS
            SearchFilter.COURSES -> SearchAnalytics.FilterType.LEARNING_ITEMS to SearchAnalytics.LearningType.COURSES
            SearchFilter.ACTIVITIES -> SearchAnalytics.FilterType.LEARNING_ITEMS to SearchAnalytics.LearningType.ACTIVITIES
            SearchFilter.USERS -> SearchAnalytics.FilterType.USERS to null
            SearchFilter.GROUPS -> SearchAnalytics.FilterType.GROUPS to null
        }
}
