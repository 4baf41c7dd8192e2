/*
 * Flattens search results into one list of UI models for the main search screen, either plain or,
 * for filtered searches, with a pluralized count label. Each SearchResults is expanded category by
 * category and each item is handed to the injected mapper for its type.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.ui.main.model.SearchMainUiModel
import javax.inject.Inject

internal class SearchMainUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val trainingMapper: TrainingUiModelMapper,
    private val userMapper: UserUiModelMapper,
    private val groupMapper: GroupUiModelMapper,
    private val activitiesMapper: ActivityUiModelMapper
) {
    /**
     * Items keep input order, so all items of the first SearchResults come before those of the
     * next; hasMore is passed through unchanged.
     */
    fun map(results: List<SearchResults>, hasMore: Boolean): SearchMainUiModel.Results {
        val list = results.flatMap { getResultsList(it) }
        return SearchMainUiModel.Results(list, hasMore)
    }

    fun mapFiltered(
        results: List<SearchResults>,
        hasMore: Boolean,
        totalCount: Int
    ): SearchMainUiModel.FilteredResults {
        // totalCount both picks the plural form and fills the format argument, so a count of 1 and
        // a count of 5 can get different wording from the same resource.
        val label = resourcesRepository.getQuantityString(
            R.plurals.search_results_number,
            totalCount,
            totalCount
        )
        val list = results.flatMap {
            getResultsList(it)
        }
        return SearchMainUiModel.FilteredResults(label, list, hasMore)
    }

    /**
     * The order is fixed: programs, paths and courses first, then users, groups and activities, so
     * every type appears in this order within each SearchResults.
     */
    private fun getResultsList(results: SearchResults) = buildList {
        addAll(results.programs.map { trainingMapper.map(it) })
        addAll(results.paths.map { trainingMapper.map(it) })
        addAll(results.courses.map { trainingMapper.map(it) })
        addAll(results.users.map { userMapper.map(it) })
        addAll(results.groups.map { groupMapper.map(it) })
        addAll(results.activities.map { activitiesMapper.map(it) })
    }
}
