/*
 * Turns one SearchFilter and its enabled flag into a SearchFilterUiModel, taking the label from a
 * string resource through ResourcesRepository.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.SearchFilterUiModel
import javax.inject.Inject

class SearchFilterUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {
    fun map(filter: SearchFilter, isEnabled: Boolean) = SearchFilterUiModel(
        type = filter,
        name = resourcesRepository.getString(
            when (filter) {
                SearchFilter.PROGRAMS -> R.string.search_filter_programs
                SearchFilter.PATHS -> R.string.search_filter_paths
                SearchFilter.COURSES -> R.string.search_filter_courses
                SearchFilter.ACTIVITIES -> R.string.search_filter_activities
                SearchFilter.USERS -> R.string.search_filter_users
                SearchFilter.GROUPS -> R.string.search_filter_groups
            }
        ),
        isEnabled = isEnabled,
    )
}
