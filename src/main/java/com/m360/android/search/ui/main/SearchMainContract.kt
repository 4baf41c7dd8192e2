/*
 * Contract of the search screen: the presenter reacts to searching, paging, refreshing, filters
 * and history, and answers through View.setUiModel or View.showFilters.
 */
package com.m360.android.search.ui.main

import com.m360.android.search.ui.main.model.SearchMainUiModel

interface SearchMainContract {

    interface View {
        fun setUiModel(uiModel: SearchMainUiModel)
        fun showFilters(searchQuery: String)
    }

    interface Presenter {
        fun start()
        /**
         * State crosses this boundary as a String.
         */
        fun getState(): String
        fun resumeState(state: String)
        fun onSearch(searchString: String)
        fun onEndOfPage()
        fun onResetFilters()
        fun onRefresh()
        fun onDeleteSearchHistory()
        fun onShowFiltersClick()
        fun onQueryFiltersUpdated()
    }
}
