/*
 * One row of the filters list: the filter value, its label and its enabled flag.
 */
package com.m360.android.search.ui.filter.model

import com.m360.android.search.core.entity.SearchFilter

data class SearchFilterUiModel(
    val type: SearchFilter,
    val name: String,
    val isEnabled: Boolean,
)
