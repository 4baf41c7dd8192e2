/*
 * Lists the states of the validations list screen, from loading and reloading through error and
 * empty to content split into pending and done.
 */
package com.m360.mobile.validations.validations.ui.list

import com.m360.mobile.design.ErrorUiModel

internal sealed class ValidationsUiModel {

    object Reloading : ValidationsUiModel()

    object Loading : ValidationsUiModel()

    data class Error(val error: ErrorUiModel) : ValidationsUiModel()

    object Empty : ValidationsUiModel()

    data class Content(
        val pending: List<ValidationUiModel>,
        val done: List<ValidationUiModel>,
    ) : ValidationsUiModel()

}
