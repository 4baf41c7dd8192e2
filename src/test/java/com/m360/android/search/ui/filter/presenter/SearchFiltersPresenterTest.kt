/*
 * Tests the search filters presenter with real interactors, mappers and an in-memory filter cache,
 * and with hand-written fakes for the search backend, analytics, view and flow controller. The
 * fakes record what they receive: the filters each search gets, the properties of each logged
 * event, every UI model set on the view, and whether the flow went back to the search. The
 * presenter runs inside coroutineScope so that its launched work ends before the assertions. A
 * fresh search through SearchInteractor against the same cache then shows that the validated
 * filters narrow it.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.core.entity.SearchResultsCount
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor
import com.m360.android.search.core.interactor.SearchInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.android.search.ui.filter.model.FiltersListUiModel
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.analytics.core.entity.AnalyticsIdentification
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Search filters (J18): the filters chosen on the filters screen narrow the next searches only once
 * validated, and the count shown is the one of the chosen filters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchFiltersPresenterTest {

    /**
     * The presenter, the set interactor and the later SearchInteractor share this cache, so what
     * validation stores is what the next search reads.
     */
    private val filterRepository = CachedSearchFilterRepository()
    /**
     * One entry per search call, in call order, which includes the count requests made while
     * filters change.
     */
    private val searched = mutableListOf<List<SearchFilter>>()
    private val searchRepository = object : SearchRepository {
        override suspend fun search(query: String, page: Int, filters: List<SearchFilter>): Either<SearchResults, Throwable> {
            searched += filters
            // Each filter finds 2 courses; no filter finds everything (12).
            val courses = if (filters.isEmpty()) 12 else 2 * filters.size
            return Success(
                SearchResults(SearchResultsCount(0, 0, courses, 0, 0, 0), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
            )
        }
    }
    /**
     * Only the name-and-properties overload records anything; the event-object overload is
     * ignored.
     */
    private val events = mutableListOf<Map<String, Any>>()
    private val analytics = object : AnalyticsManager {
        override fun identify(identification: AnalyticsIdentification, optOutLogging: Boolean) = Unit
        override fun clearIdentification() = Unit
        override fun updateGroup(id: String?) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
        override fun logEvent(name: String, properties: Map<String, Any>) { events += properties }
    }

    /**
     * Every model pushed to the view is kept, so the last one reflects the final filter states.
     */
    private val models = mutableListOf<FiltersListUiModel>()
    private var backToSearch = false
    private val view = object : SearchFiltersContract.View {
        override fun setUiModel(uiModel: FiltersListUiModel) { models += uiModel }
    }
    private val flow = object : SearchFiltersContract.FlowController {
        override fun routeToSearch() { backToSearch = true }
    }

    @Test
    fun chosenFiltersNarrowTheSearchOnceValidated() = runBlocking {
        // Backed by the Robolectric application, so the mapped texts come from the app's real
        // string resources.
        val resources = ResourcesRepository(RuntimeEnvironment.getApplication())
        lateinit var presenter: SearchFiltersPresenter
        // coroutineScope returns only after every coroutine launched on it has finished, and the
        // presenter gets this scope, so its count requests are complete before the assertions.
        coroutineScope {
            presenter = SearchFiltersPresenter(
                view, this, flow,
                GetSearchResultsCountInteractor(searchRepository),
                filterRepository,
                SetSearchFiltersInteractor(filterRepository),
                FiltersListUiModelMapper(resources, SearchFilterUiModelMapper(resources)),
                SearchAnalytics(analytics),
            )
            presenter.start("java")
            // Courses is checked first, then paths.
            presenter.onFilterStateChanged(SearchFilter.COURSES, true)
            presenter.onFilterStateChanged(SearchFilter.PATHS, true)
        }
        // Not validated yet: searches still cover everything.
        assertEquals(emptyList<SearchFilter>(), filterRepository.getFilters())
        val last = models.last()
        // Two chosen filters times 2 courses each gives 4, not the 12 of an unfiltered search, so
        // the count follows the chosen filters.
        assertEquals("4 results", last.resultsCountText)
        // The enabled filters come out as paths then courses, which is not the order in which they
        // were checked.
        assertEquals(listOf(SearchFilter.PATHS, SearchFilter.COURSES), last.filters.filter { it.isEnabled }.map { it.type })
        // Every filter type stays listed, whether enabled or not.
        assertEquals(SearchFilter.entries.size, last.filters.size)

        presenter.onFiltersValidated()
        assertTrue(backToSearch)
        assertEquals(listOf(SearchFilter.PATHS, SearchFilter.COURSES), filterRepository.getFilters())
        // The API mapper turns the stored filters into the lowercase names sent to the backend.
        assertEquals(listOf("paths", "courses"), ApiSearchFilterMapper().map(filterRepository.getFilters()))
        // One analytics event per validated filter, in the stored order.
        assertEquals(listOf(mapOf("type" to "learning items", "value" to "paths"), mapOf("type" to "learning items", "value" to "courses")), events)

        // The next search is narrowed to those filters and shown as filtered results.
        searched.clear()
        // The request is the query and page 0.
        val response = SearchInteractor(searchRepository, filterRepository).search(SearchInteractor.Request("java", 0))
        // A non-empty filter cache makes the response the Filtered kind.
        assertTrue(response is SearchInteractor.Response.Success.Filtered)
        assertEquals(listOf(listOf(SearchFilter.PATHS, SearchFilter.COURSES)), searched)
    }
}
