/*
 * Ties the filters screen together: the presenter takes the query and checkbox changes, pushes a
 * FiltersListUiModel to the view, and asks the flow controller to return to search.
 */
package com.m360.android.search.ui.filter

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.FiltersListUiModel

internal interface SearchFiltersContract {

    interface View {
        fun setUiModel(uiModel: FiltersListUiModel)
    }

    interface Presenter {
        fun start(searchQuery: String)
        fun onFilterStateChanged(filter: SearchFilter, checked: Boolean)
        fun onFiltersValidated()
    }

    interface FlowController {
        fun routeToSearch()
    }
}
