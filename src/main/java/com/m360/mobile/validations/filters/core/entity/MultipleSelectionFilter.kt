/*
 * A filter chosen by id and tagged as learner, group or session.
 */
package com.m360.mobile.validations.filters.core.entity

data class MultipleSelectionFilter(
    val id: String,
    val type: Type,
) {
    enum class Type {
        LEARNER,
        GROUP,
        SESSION,
    }
}
