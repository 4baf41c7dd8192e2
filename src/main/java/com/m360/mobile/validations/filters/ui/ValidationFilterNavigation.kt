/*
 * Says which filter detail screen to open: a multiple-selection or a single-selection filter, each
 * keyed by its type.
 */
package com.m360.mobile.validations.filters.ui

import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.SingleSelectionFilter

sealed class ValidationFilterNavigation {
    data class MultipleSelection(val type: MultipleSelectionFilter.Type) : ValidationFilterNavigation()
    data class SingleSelection(val type: SingleSelectionFilter.Type) : ValidationFilterNavigation()
}
