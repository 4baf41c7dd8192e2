/*
 * Turns a filter navigation request into an Intent for the matching detail screen and starts it
 * with the given Context. Multiple and single selection filters each have their own activity, and
 * both receive the filter type.
 */
package com.m360.android.validations.filter

import android.content.Context
import com.m360.android.validations.filter.detail.MultipleSelectionFilterActivity
import com.m360.android.validations.filter.detail.SingleSelectionFilterActivity
import com.m360.mobile.validations.filters.ui.ValidationFilterNavigation
import com.m360.mobile.validations.filters.ui.ValidationFilterNavigator

/**
 * Opens the detail screen that edits the chosen filter type.
 */
class ContextValidationFilterNavigator(private val context: Context) : ValidationFilterNavigator {

    override fun navigate(validationFilterNavigation: ValidationFilterNavigation) {
        // The when is used as an expression, so it must cover every navigation kind; a new kind
        // will not compile until it gets a branch here.
        val intent = when (validationFilterNavigation) {
            is ValidationFilterNavigation.MultipleSelection ->
                MultipleSelectionFilterActivity.createIntent(context, validationFilterNavigation.type)
            is ValidationFilterNavigation.SingleSelection ->
                SingleSelectionFilterActivity.createIntent(context, validationFilterNavigation.type)
        }
        // Every navigate call starts one activity. The context must be able to start activities.
        context.startActivity(intent)
    }
}
