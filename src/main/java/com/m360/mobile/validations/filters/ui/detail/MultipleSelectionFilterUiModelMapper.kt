/*
 * Turns the interactor's detailed filter response into the multiple-selection screen model,
 * mapping a failure to Error and each success kind (learners, groups, sessions) to Content. An
 * option is selected when any applied filter shares its id, but the count only considers applied
 * filters of the screen's own type. Learners get a portrait, sessions a date-range subtitle, and
 * groups only a name.
 */
package com.m360.mobile.validations.filters.ui.detail

import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatMediumDate
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.TypedValidationFilter
import com.m360.mobile.validations.filters.core.interactor.GetDetailedValidationFilterInteractor

class MultipleSelectionFilterUiModelMapper(
    private val userImageFactory: UserImageFactory
) {

    /**
     * The when is used as an expression, so it must cover every response case, and a new response
     * subtype will not compile until it is mapped here.
     */
    fun map(
        response: GetDetailedValidationFilterInteractor.Response,
        appliedFilters: List<MultipleSelectionFilter>
    ): MultipleSelectionFilterUiModel = when (response) {
        is GetDetailedValidationFilterInteractor.Response.Failure -> MultipleSelectionFilterUiModel.Error
        is GetDetailedValidationFilterInteractor.Response.Success.Learners -> mapLearners(response.filters, appliedFilters)
        is GetDetailedValidationFilterInteractor.Response.Success.Groups -> mapGroups(response.filters, appliedFilters)
        is GetDetailedValidationFilterInteractor.Response.Success.Sessions -> mapSessions(response.filters, appliedFilters)
    }

    private fun mapLearners(
        filter: List<TypedValidationFilter.LearnerValidationFilter>,
        appliedFilters: List<MultipleSelectionFilter>
    ): MultipleSelectionFilterUiModel.Content {
        val learners = filter.map { mapLearner(appliedFilters, it) }

        // Example: with two LEARNER filters and one GROUP filter applied, this count comes from
        // filter_count_plural with 2, and the groups screen uses 1.
        return MultipleSelectionFilterUiModel.Content(
            title = Strings["learners_title"],
            searchBarText = Strings["learners_search_hint"],
            selectionCountText = getCountString(filterByType(appliedFilters, MultipleSelectionFilter.Type.LEARNER)),
            availableFilters = learners
        )
    }

    private fun mapLearner(
        appliedFilters: List<MultipleSelectionFilter>,
        it: TypedValidationFilter.LearnerValidationFilter
    ): MultipleSelectionFilterUiModel.Content.OptionUiModel {
        // A missing user name becomes an empty title. Selection matches the id against all applied
        // filters, whatever their type. The portrait is looked up by the user's id, not the filter
        // id.
        return MultipleSelectionFilterUiModel.Content.OptionUiModel(
            it.id,
            it.user.name ?: "",
            appliedFilters.any { filter -> filter.id == it.id },
            image = userImageFactory.getPortrait(it.user.id)
        )
    }

    private fun mapGroups(
        filter: List<TypedValidationFilter.GroupValidationFilter>,
        appliedFilters: List<MultipleSelectionFilter>
    ): MultipleSelectionFilterUiModel.Content {
        val groups = filter.map { mapGroup(appliedFilters, it) }

        return MultipleSelectionFilterUiModel.Content(
            title = Strings["groups_title"],
            searchBarText = Strings["groups_search_hint"],
            selectionCountText = getCountString(filterByType(appliedFilters, MultipleSelectionFilter.Type.GROUP)),
            availableFilters = groups
        )
    }

    /**
     * Groups carry neither subtitle nor image, so those stay at their null defaults.
     */
    private fun mapGroup(
        appliedFilters: List<MultipleSelectionFilter>,
        it: TypedValidationFilter.GroupValidationFilter
    ) = MultipleSelectionFilterUiModel.Content.OptionUiModel(
        it.id,
        it.name,
        selected = appliedFilters.any { filter -> filter.id == it.id }
    )

    private fun mapSessions(
        filter: List<TypedValidationFilter.SessionValidationFilter>,
        appliedFilters: List<MultipleSelectionFilter>
    ): MultipleSelectionFilterUiModel.Content {
        val sessions = filter.map { mapSession(appliedFilters, it) }

        return MultipleSelectionFilterUiModel.Content(
            title = Strings["sessions_title"],
            searchBarText = Strings["sessions_search_hint"],
            selectionCountText = getCountString(filterByType(appliedFilters, MultipleSelectionFilter.Type.SESSION)),
            availableFilters = sessions
        )
    }

    /**
     * The subtitle joins the start and end dates, each in medium date format, with a spaced dash.
     */
    private fun mapSession(
        appliedFilters: List<MultipleSelectionFilter>,
        it: TypedValidationFilter.SessionValidationFilter
    ) = MultipleSelectionFilterUiModel.Content.OptionUiModel(
        it.id,
        it.name,
        selected = appliedFilters.any { filter -> filter.id == it.id },
        subtitle = "${it.startDate.formatMediumDate()} - ${it.endDate.formatMediumDate()}"
    )

    /**
     * Returns null for an empty list so no count is shown. Otherwise the plural string is chosen
     * by size, so 3 filters give filter_count_plural with 3.
     */
    private fun getCountString(appliedFilters: List<MultipleSelectionFilter>): String? {
        return if (appliedFilters.isNotEmpty()) {
            Strings.get("filter_count_plural", appliedFilters.size)
        } else {
            null
        }
    }

    /**
     * Keeps the applied filters whose type equals the given one, in their original order.
     */
    private fun filterByType(
        appliedFilters: List<MultipleSelectionFilter>,
        type: MultipleSelectionFilter.Type
    ): List<MultipleSelectionFilter> = appliedFilters.filter { it.type == type }
}
