/*
 * Holds the four screen states of an external link list: loading, empty, error, or content holding
 * the mapped links.
 */
package com.m360.mobile.externallink.ui

import com.m360.mobile.design.ErrorUiModel

sealed class ExternalLinkListUiModel {
    object Loading : ExternalLinkListUiModel()
    object Empty : ExternalLinkListUiModel()
    data class Error(val error: ErrorUiModel) : ExternalLinkListUiModel()
    data class Content(val externalLinks: List<ExternalLinkUiModel>) : ExternalLinkListUiModel()
}
