/*
 * Single-choice filter whose one case, Sort, carries a ValidationSorting; Type names that case.
 */
package com.m360.mobile.validations.filters.core.entity

sealed class SingleSelectionFilter {
    data class Sort(val type: ValidationSorting) : SingleSelectionFilter()

    enum class Type {
        Sort,
    }
}
