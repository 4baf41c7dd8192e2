/*
 * Shows a search screen whose results come from a presenter, which pushes one SearchMainUiModel
 * state at a time into setUiModel; each state hides every content view and then reveals its own.
 * Typing, swipe-to-refresh, end-of-page scrolling, filter and reset clicks all go back to the
 * presenter, while taps on results are routed to other screens and logged through analytics. A
 * single adapter is shared by two layouts, a plain list for ordinary results and a two-column
 * staggered grid for filtered ones. The layout managers, scroll listeners and item decorations are
 * swapped as a set when the mode changes. The presenter's state is saved as a string and restored
 * when the view is recreated.
 */
package com.m360.android.search.ui.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.m360.android.design.LastItemScrollListener
import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.design.input.ActionEditText
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.list.StaggeredGridMarginItemDecoration
import com.m360.android.design.user.UserUiModel
import com.m360.android.search.R
import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.analytics.SearchAnalytics.ResultType
import com.m360.android.search.ui.SearchFlowController
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchMainUiModel
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.extensions.showKeyboard
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.toId

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class SearchFragment : DaggerFragment(), SearchMainContract.View, SearchResultsAdapter.Listener,
    KoinComponent {

    /**
     * Field-injected by DaggerFragment when the fragment attaches, so these are set before
     * onCreateView runs.
     */
    @Inject
    lateinit var presenter: SearchMainContract.Presenter
    @Inject
    lateinit var flowController: SearchFlowController
    @Inject
    lateinit var analytics: SearchAnalytics

    /**
     * Resolved lazily by Koin on first access, and requireContext() is evaluated then, so it must
     * first be used while the fragment is attached.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(requireContext()) }

    private lateinit var searchInput: ActionEditText
    private lateinit var resultsView: RecyclerView
    private lateinit var emptyView: PlaceholderView

    private lateinit var loadingView: ProgressBar

    private lateinit var resultsRefreshLayout: SwipeRefreshLayout
    private lateinit var showFiltersButton: ImageButton
    private lateinit var historyView: ImageView
    private lateinit var backButton: ImageButton

    // results list
    private lateinit var resultsCountText: TextView
    private lateinit var resetFilterText: TextView
    private var searchLayoutManager: LinearLayoutManager? = null
    private var filteredLayoutManager: StaggeredGridLayoutManager? = null
    private var searchScrollListener: RecyclerView.OnScrollListener? = null
    private var filteredScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Created once per fragment with the fragment as its click listener, so it outlives each view
     * and is reattached to every new RecyclerView.
     */
    private val resultsAdapter = SearchResultsAdapter(this, false)

    /**
     * Throws when the fragment has no arguments bundle, so instances must be built through
     * newInstance, which always sets this key.
     */
    private val isDiscoverTab: Boolean
        get() = arguments?.getBoolean(AS_DISCOVER_TAB)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The init calls run in this order so that every lateinit view is bound before the
        // presenter is started or resumed and can send its first state to setUiModel.
        val view = inflater.inflate(R.layout.fragment_search_main, container, false)
        initHeader(view, inflater)
        initSearchInput(view)
        initViews(view)
        initResultsView(view)
        initPresenter(savedInstanceState)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The keyboard is raised only on the standalone screen and only while the query is empty,
        // so returning to a filled search does not pop it up again.
        if (!this.isDiscoverTab && this.searchInput.text.isEmpty()) context?.showKeyboard(view?.findFocus())
    }

    private fun initHeader(view: View, inflater: LayoutInflater) {
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        // The discover tab and the standalone screen get different header layouts, inflated
        // straight into the app bar.
        val layout = if (this.isDiscoverTab) R.layout.partial_search_discover
        else R.layout.partial_search_header
        inflater.inflate(layout, appBarLayout, true)
    }

    private fun initViews(view: View) {
        this.showFiltersButton = view.findViewById(R.id.showFilter)
        this.showFiltersButton.setOnClickListener { this.presenter.onShowFiltersClick() }

        this.historyView = view.findViewById(R.id.historyView)
        this.emptyView = view.findViewById(R.id.emptyView)
        this.loadingView = view.findViewById(R.id.loadingView)
        this.resultsCountText = view.findViewById(R.id.resultsCount)
        this.resetFilterText = view.findViewById<TextView>(R.id.resetFilter).apply {
            setOnClickListener { presenter.onResetFilters() }
        }
        this.backButton = view.findViewById(R.id.backButton)
        // Back leaves the search by popping the parent fragment manager's back stack, not by
        // finishing the activity.
        this.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun initSearchInput(view: View) {
        searchInput = view.findViewById<ActionEditText>(R.id.searchEditText).apply {
            // The action button and the keyboard's editor action both search on the current text.
            setOnActionListener { this@SearchFragment.presenter.onSearch(searchInput.text) }
            setOnEditorActionListener { this@SearchFragment.presenter.onSearch(searchInput.text) }
            setOnChangeListener {
                // Every non-blank change starts a search, so typing "ab" calls onSearch for "a"
                // and then for "ab"; clearing the field shows the history locally without calling
                // the presenter.
                if (it.isBlank()) this@SearchFragment.showSearchHistory()
                else this@SearchFragment.presenter.onSearch(searchInput.text)
            }
        }

        // Only the standalone screen takes focus at once; the discover tab waits for the user to
        // tap the field.
        if (!this.isDiscoverTab) this.searchInput.requestFocus()
    }

    private fun initResultsView(view: View) {
        // A pull-to-refresh only notifies the presenter; the spinner is stopped when the next
        // results state arrives.
        this.resultsRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.resultsRefreshLayout)
            .apply { setOnRefreshListener { presenter.onRefresh() } }
        this.resultsView = view.findViewById<RecyclerView>(R.id.results).apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A positive dy means the user is scrolling down through the results, which
                    // dismisses the keyboard; this listener stays attached in both list and grid
                    // modes.
                    if (dy > 0) this@SearchFragment.hideKeyboard()
                }
            })
        }
        // A new view needs its own layout managers, since one may not be shared between lists.
        this.searchLayoutManager = null
        this.searchScrollListener = null
        this.filteredLayoutManager = null
        this.filteredScrollListener = null
        // The list mode is the starting layout for every new view.
        this.useResultsView()
    }

    private fun hideKeyboard() {
        // The window token comes from whichever view in the activity currently has focus, or null
        // when none does.
        context?.hideKeyboard(requireActivity().currentFocus?.windowToken)
    }

    private fun useResultsView() {
        // The check tells the two modes apart because the staggered grid manager is not a
        // LinearLayoutManager; on a fresh view the manager is null, so setup runs.
        if (this.resultsView.layoutManager is LinearLayoutManager) return

        // The manager and its end-of-page listener are created once per view and reused. The listener is
        // bound to this manager instance, so the two must stay paired.
        if (this.searchLayoutManager == null) {
            this.searchLayoutManager = LinearLayoutManager(requireContext())
            this.searchScrollListener = LastItemScrollListener(
                this.searchLayoutManager!!,
                onEndOfPageCallback = { this.presenter.onEndOfPage() }
            )
        }
        // The grid's end-of-page listener is removed first so that only the active manager's
        // listener can ask the presenter for more pages.
        this.filteredScrollListener?.let { this.resultsView.removeOnScrollListener(it) }

        // Old decorations are cleared before the new one is added; without this, margins would
        // stack up each time the mode switches.
        clearItemDecorations()
        this.resultsView.addItemDecoration(
            MarginItemDecoration(
                resources,
                R.dimen.recycler_view_inter_margin_big,
                0,
                R.dimen.recycler_view_inter_margin_big,
                R.dimen.recycler_view_inter_margin,
                listOf(0, 2, 3)
            )
        )
        this.resultsView.layoutManager = this.searchLayoutManager!!
        // The adapter is told its mode before it is attached, so the items it binds use the list
        // layout.
        this.resultsAdapter.useGridLayout = false
        this.resultsView.adapter = this.resultsAdapter

        this.searchScrollListener?.let { this.resultsView.addOnScrollListener(it) }
    }

    private fun clearItemDecorations() {
        // Always removes index 0 while any decoration remains, since each removal shifts the
        // others down.
        while (this.resultsView.itemDecorationCount > 0) {
            this.resultsView.removeItemDecorationAt(0)
        }
    }

    private fun useFilteredResultsView() {
        // Mirrors useResultsView: returns early if the grid is already in place, and otherwise
        // swaps in the grid manager, its listener and its decoration.
        if (this.resultsView.layoutManager is StaggeredGridLayoutManager) return

        if (this.filteredLayoutManager == null) {
            // Two columns, vertical. The grid manager and its listener are created once per view and
            // reused together.
            this.filteredLayoutManager = StaggeredGridLayoutManager(
                2,
                LinearLayoutManager.VERTICAL
            ).apply {
                // This gap strategy lets the grid move items between its two columns to close gaps
                // left by items of different heights.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            this.filteredScrollListener = LastItemScrollListener(
                this.filteredLayoutManager!!,
                onEndOfPageCallback = { this.presenter.onEndOfPage() }
            )
        }
        // The list's end-of-page listener is removed so that paging is driven only by the grid's
        // listener.
        this.searchScrollListener?.let { this.resultsView.removeOnScrollListener(it) }

        clearItemDecorations()
        this.resultsView.addItemDecoration(
            StaggeredGridMarginItemDecoration(
                resources,
                topMarginId = R.dimen.recycler_view_inter_margin_big,
                leftMarginId = R.dimen.recycler_view_inter_margin_big,
                rightMarginId = R.dimen.recycler_view_inter_margin_big,
                columnGapId = R.dimen.recycler_view_inter_margin,
                gridItems = listOf(0, 2, 3)
            )
        )
        this.resultsView.layoutManager = this.filteredLayoutManager!!
        this.resultsAdapter.useGridLayout = true
        this.resultsView.adapter = this.resultsAdapter

        this.filteredScrollListener?.let { this.resultsView.addOnScrollListener(it) }
    }

    private fun initPresenter(savedInstanceState: Bundle?) {
        // A saved state string goes to resumeState; when there is no bundle or no string under the
        // key, the presenter starts fresh.
        savedInstanceState?.getString(SEARCH_FRAGMENT_SAVED_STATE)?.let(presenter::resumeState)
            ?: presenter.start()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the list before the view goes away.
        this.resultsView.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter serialises its own state, which initPresenter reads back under the same
        // key when the view is recreated.
        outState.putString(SEARCH_FRAGMENT_SAVED_STATE, this.presenter.getState())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the filters screen, launched with request code 12, makes
        // the presenter reload; a cancelled filter screen leaves the current results in place.
        if (requestCode == SEARCH_FILTERS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.onQueryFiltersUpdated()
        }
    }

    override fun setUiModel(uiModel: SearchMainUiModel) {
        // The when is exhaustive over the model types, and each branch fully sets which content
        // view is visible.
        when (uiModel) {
            is SearchMainUiModel.Loading -> this.showLoading()
            is SearchMainUiModel.Failed -> this.showError()
            is SearchMainUiModel.SearchHistory -> this.showSearchHistory()
            is SearchMainUiModel.NoResult -> this.showEmptyView()
            is SearchMainUiModel.Results -> this.showResults(uiModel)
            is SearchMainUiModel.FilteredResults -> this.showFilteredResults(uiModel)
        }
    }

    private fun showLoading() {
        this.hideContentViews()
        this.loadingView.visibility = View.VISIBLE
    }

    /**
     * Resets only the four content views; the filter button, result count and reset link keep
     * their state unless a show method sets them.
     */
    private fun hideContentViews() {
        this.historyView.visibility = View.GONE
        this.loadingView.visibility = View.GONE
        this.resultsRefreshLayout.visibility = View.GONE
        this.emptyView.visibility = View.GONE
    }

    private fun showError() {
        this.hideContentViews()
        // The retry button on the error placeholder triggers the same refresh as a
        // pull-to-refresh.
        this.emptyView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_connection,
                title = R.string.placeholder_no_connection_title,
                description = R.string.placeholder_no_connection_description,
                actionButtonText = R.string.try_again,
                onActionButtonClick = { this.presenter.onRefresh() }
            )
        )
        this.emptyView.visibility = View.VISIBLE
    }

    private fun showSearchHistory() {
        this.hideContentViews()
        // History mode also hides the filter button, which only the two results states make
        // visible again.
        this.showFiltersButton.visibility = View.GONE
        this.historyView.visibility = View.VISIBLE
    }

    private fun showEmptyView() {
        this.hideContentViews()
        this.emptyView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_content,
                title = R.string.search_empty_title,
                description = R.string.search_empty_description
            )
        )
        this.emptyView.visibility = View.VISIBLE
        // The count label is given the empty title text, so it reads correctly if it is visible
        // from a filtered search.
        this.resultsCountText.text = this.getString(R.string.search_empty_title)
    }

    private fun showResults(uiModel: SearchMainUiModel.Results) {
        this.hideContentViews()
        // The layout is switched before new content is set so that the adapter binds the items in
        // list mode.
        this.useResultsView()
        this.showFiltersButton.visibility = View.VISIBLE
        this.resultsCountText.visibility = View.GONE
        this.resetFilterText.visibility = View.GONE
        this.resultsRefreshLayout.apply {
            visibility = View.VISIBLE
            // Turns off a pull-to-refresh spinner once fresh results have arrived.
            isRefreshing = false
        }
        // hasMore comes from the presenter along with the page of results and goes to the adapter
        // as is.
        this.resultsAdapter.setContent(uiModel.results, uiModel.hasMore)
    }

    private fun showFilteredResults(uiModel: SearchMainUiModel.FilteredResults) {
        this.hideContentViews()
        // Filtered results use the two-column grid and also show the result count and the
        // reset-filter link.
        this.useFilteredResultsView()
        this.showFiltersButton.visibility = View.VISIBLE
        this.resultsCountText.visibility = View.VISIBLE
        this.resetFilterText.visibility = View.VISIBLE
        this.resultsRefreshLayout.apply {
            visibility = View.VISIBLE
            isRefreshing = false
        }
        this.resultsAdapter.setContent(uiModel.results, uiModel.hasMore)

        // The count text arrives already formatted in the UI model.
        this.resultsCountText.text = uiModel.resultCountText
    }

    override fun showFilters(searchQuery: String) {
        // The current query is handed to the filter screen; its result comes back through
        // onActivityResult under the same request code.
        val intent = SearchFiltersActivity.createIntent(requireContext(), query = searchQuery)
        startActivityForResult(intent, SEARCH_FILTERS_REQUEST_CODE)
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        // Programs and paths go through the flow controller, courses open as free courses through
        // the course navigator; in each case analytics is logged after navigation with the
        // matching result type.
        when (trainingUiModel.trainingId.type) {
            TrainingType.PROGRAM -> {
                this.flowController.routeToProgram(requireActivity(), trainingUiModel.trainingId.id)
                this.analytics.trackDidSelectResult(ResultType.PROGRAMS)
            }

            TrainingType.PATH -> {
                this.flowController.routeToPath(requireActivity(), trainingUiModel.trainingId.id)
                this.analytics.trackDidSelectResult(ResultType.PATHS)
            }

            TrainingType.COURSE -> {
                this.courseNavigator.navigate(
                    CourseNavigation.NavigateToFreeCourse(trainingUiModel.trainingId.id)
                )
                this.analytics.trackDidSelectResult(ResultType.COURSES)
            }
            else -> {} // Other training types are ignored
        }
    }

    override fun onUserClick(userUiModel: UserUiModel) {
        this.flowController.routeToUser(requireActivity(), userUiModel.id)
        this.analytics.trackDidSelectResult(ResultType.USERS)
    }

    override fun onGroupClick(groupUiModel: GroupUiModel) {
        this.flowController.routeToGroup(requireActivity(), groupUiModel.id)
        this.analytics.trackDidSelectResult(ResultType.GROUPS)
    }

    override fun onCourseElementClick(model: CourseElementUiModel) {
        // The element type is converted once and used for both routing and the analytics event.
        val elementType = model.type.toCourseElementType()
        this.flowController.routeToCourseElement(
            requireActivity(),
            model.id.toId(),
            elementType,
            model.courseId
        )

        this.analytics.trackDidSelectResult(ResultType.ACTIVITIES, elementType)
    }

    companion object {

        const val AS_DISCOVER_TAB = "as_discover_tab"

        /**
         * Matched in onActivityResult to tell the filters screen's result from other results.
         */
        const val SEARCH_FILTERS_REQUEST_CODE = 12
        private const val SEARCH_FRAGMENT_SAVED_STATE = "SEARCH_FRAGMENT_SAVED_STATE"

        /**
         * Sets the discover-tab flag in the arguments so isDiscoverTab can always read it; the
         * default builds the standalone search screen.
         */
        fun newInstance(asDiscoverTab: Boolean = false) =
            SearchFragment().apply {
                val arguments = Bundle().apply {
                    putBoolean(AS_DISCOVER_TAB, asDiscoverTab)
                }
                this.arguments = arguments
            }
    }
}
