/*
 * Models the user certificate list screen's four states as a sealed class, so when-expressions
 * over it can be exhaustive.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.design.ErrorUiModel

sealed class CertificateListUiModel {
    object Empty : CertificateListUiModel()
    object Loading : CertificateListUiModel()
    data class Error(val error: ErrorUiModel) : CertificateListUiModel()
    /**
     * isRefreshing defaults to false, and the mapper never sets it.
     */
    data class Content(val certificates: List<CertificateUiModel>, val isRefreshing: Boolean = false) :
        CertificateListUiModel()
}
