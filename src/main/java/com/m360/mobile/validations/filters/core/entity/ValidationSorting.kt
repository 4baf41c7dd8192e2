/*
 * Sort orders for the validation list, with Newest as default.
 */
package com.m360.mobile.validations.filters.core.entity

enum class ValidationSorting {
    Newest,
    Oldest,
    Session;

    companion object {
        val DEFAULT = Newest
    }
}
