/*
 * Maps filters to their stored form and to display text; because of the JvmName, Java callers find
 * these functions on ValidationFilterKt.
 */
@file:JvmName("ValidationFilterKt")

package com.m360.mobile.validations.filters.core.entity

import com.m360.mobile.util.ui.Strings

/**
 * Keeps only the id and the type matching the subclass; the user, names and dates are dropped.
 */
fun TypedValidationFilter.toValidationFilter(): MultipleSelectionFilter = when (this) {
    is TypedValidationFilter.LearnerValidationFilter -> MultipleSelectionFilter(id, MultipleSelectionFilter.Type.LEARNER)
    is TypedValidationFilter.GroupValidationFilter -> MultipleSelectionFilter(id, MultipleSelectionFilter.Type.GROUP)
    is TypedValidationFilter.SessionValidationFilter -> MultipleSelectionFilter(id, MultipleSelectionFilter.Type.SESSION)
}

/**
 * Exhaustive when, so a new sorting value fails to compile until it is given a string key; the
 * text is looked up through Strings.get on every call.
 */
fun ValidationSorting.getStringResource(): String = when (this) {
    ValidationSorting.Newest -> Strings.get("sort_newest")
    ValidationSorting.Oldest -> Strings.get("sort_oldest")
    ValidationSorting.Session -> Strings.get("sort_session")
}

/**
 * Same lookup, here for the section title of each filter type.
 */
fun MultipleSelectionFilter.Type.getStringResource(): String = when (this) {
    MultipleSelectionFilter.Type.LEARNER -> Strings.get("learners_title")
    MultipleSelectionFilter.Type.GROUP -> Strings.get("groups_title")
    MultipleSelectionFilter.Type.SESSION -> Strings.get("sessions_title")
}
