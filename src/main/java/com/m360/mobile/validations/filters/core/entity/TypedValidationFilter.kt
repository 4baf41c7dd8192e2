/*
 * Filters that carry what is needed to show them: a learner's User, a group's name, or a session's
 * name and dates. Each one exposes an id, which the mapping to MultipleSelectionFilter keeps.
 */
package com.m360.mobile.validations.filters.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Timestamp

sealed class TypedValidationFilter {
    abstract val id: String

    data class LearnerValidationFilter(override val id: String, val user: User) : TypedValidationFilter()

    data class GroupValidationFilter(override val id: String, val name: String) : TypedValidationFilter()

    data class SessionValidationFilter(
        override val id: String,
        val name: String,
        val startDate: Timestamp,
        val endDate: Timestamp,
    ) : TypedValidationFilter()
}
