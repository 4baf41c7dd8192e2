/*
 * Runs a paged search screen. Each query clears the page, the loaded results and hasMore, then
 * fetches page 0 through SearchInteractor in the injected coroutine scope, and onEndOfPage fetches
 * later pages for the same query. Each response is appended to results, hasMore is recomputed from
 * the loaded and reported totals, and the mapped model is assigned to uiModel, whose observable
 * delegate pushes it to the view. The query string is the only state saved and restored.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.core.interactor.SearchInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchMainUiModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchPresenter @Inject constructor(
    private val view: SearchMainContract.View,
    scope: CoroutineScope,
    private val mainUiModelMapper: SearchMainUiModelMapper,
    private val searchInteractor: SearchInteractor,
    private val setFiltersInteractor: SetSearchFiltersInteractor,
    private val analytics: SearchAnalytics
) : SearchMainContract.Presenter, CoroutineScope by scope {

    private var searchString: String = ""
    private val results: MutableList<SearchResults> = mutableListOf()
    private var page: Int = 0
    private var hasMore: Boolean = true
    /**
     * onSearch increments this counter, and every launched request captures it. A response is
     * handled only if no newer search started while it was in flight, so a slow earlier query
     * cannot overwrite newer results.
     */
    private var searchGeneration: Int = 0
    /**
     * Each later assignment, including one of an equal value, calls view.setUiModel. The initial
     * Loading value is not pushed.
     */
    private var uiModel: SearchMainUiModel by Delegates.observable<SearchMainUiModel>(
        initialValue = SearchMainUiModel.Loading,
        onChange = { _, _, newValue -> view.setUiModel(newValue) }
    )

    override fun start() {
        launch {
            // Filters are cleared before the empty history is shown, so the first search runs
            // without filters.
            setFiltersInteractor.set(SetSearchFiltersInteractor.Request(emptyList()))
            uiModel = SearchMainUiModel.SearchHistory(emptyList())
        }
    }

    override fun getState(): String {
        return searchString
    }

    override fun resumeState(state: String) {
        this.searchString = state
        // Restoring an empty query leaves the screen unchanged. A non-empty query reruns the
        // search from page 0.
        if (state.isNotEmpty()) onRefresh()
    }

    override fun onSearch(searchString: String) {
        // start refresh from 0
        this.page = 0
        this.hasMore = true
        this.results.clear()

        // set view to loading
        uiModel = SearchMainUiModel.Loading

        // request search
        this.searchString = searchString
        searchGeneration += 1
        val generation = searchGeneration
        launch {
            val response = searchInteractor.search(SearchInteractor.Request(searchString, page))
            if (generation == searchGeneration) handleResponse(response)
        }
    }

    override fun onEndOfPage() {
        // Once a response shows everything is loaded, further end-of-page calls do nothing.
        if (!hasMore) return
        // The page is advanced before the request, so both the request and the analytics in
        // handleResponse see the new page number.
        page += 1
        val generation = searchGeneration
        launch {
            val response = searchInteractor.search(SearchInteractor.Request(searchString, page))
            if (generation == searchGeneration) handleResponse(response)
        }
    }

    private fun handleResponse(response: SearchInteractor.Response) {
        when (response) {
            is SearchInteractor.Response.Failure     -> uiModel = SearchMainUiModel.Failed
            is SearchInteractor.Response.Success.Content  -> uiModel = getResults(response)
            is SearchInteractor.Response.Success.Filtered -> uiModel = getFilteredResults(response)
        }
    }

    private fun getResults(response: SearchInteractor.Response.Success.Content): SearchMainUiModel {
        handleResults(response)?.let { return it }
        return mainUiModelMapper.map(results, hasMore)
    }

    private fun getFilteredResults(response: SearchInteractor.Response.Success.Filtered): SearchMainUiModel {
        val filteredCount: Int = response.result.resultsCounts.totalCount
        handleResults(response)?.let { return it }
        return mainUiModelMapper.mapFiltered(results, hasMore, filteredCount)
    }

    /**
     * Returns NoResult when the reported total is zero. Otherwise it returns null so the caller
     * maps the accumulated results. The response is appended to results in both cases.
     */
    private fun handleResults(response: SearchInteractor.Response.Success): SearchMainUiModel? {
        results.add(response.result)
        val countTotal = response.result.resultsCounts.totalCount
        // show no result case
        if (countTotal == 0) return SearchMainUiModel.NoResult
        // set has more value
        val totalLoaded = results.sumBy { it.total() }
        // For example, with a reported total of 45 and pages of 20, hasMore stays true after 20
        // and 40 are loaded and becomes false at 45.
        hasMore = totalLoaded < countTotal
        // analytics
        analytics.trackDidLoadPage(page)
        // Only the first page of a query counts as a new search.
        if (page == 0) analytics.trackDidPerformSearch()
        return null
    }

    override fun onResetFilters() {
        // Clearing the filters and the new search both run in the coroutine. The clear-filters
        // event below is tracked right away, before either of them completes.
        launch {
            setFiltersInteractor.set(SetSearchFiltersInteractor.Request(emptyList()))
            onSearch(searchString)
        }
        analytics.trackDidClearFilters()
    }

    override fun onRefresh() {
        onSearch(searchString)
    }

    override fun onDeleteSearchHistory() {}

    override fun onShowFiltersClick() {
        view.showFilters(searchString)
    }

    override fun onQueryFiltersUpdated() {
        onSearch(searchString)
    }
}
