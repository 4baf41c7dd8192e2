/*
 * Supplies the user-facing texts for the email step: fixed messages are read from string resources
 * through ResourcesRepository, and an M360Error is converted by the shared ErrorUiModelMapper.
 */
package com.m360.android.login.ui.login.email.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.R
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error

class EmailUiModelMapper(
    private val resourcesRepository: ResourcesRepository,
    private val errorUiModelMapper: ErrorUiModelMapper
) {

    fun getInvalidEmailError(): String = resourcesRepository.getString(R.string.error_invalid_email)

    fun getNoOfflineDataError(): String = resourcesRepository.getString(R.string.error_offline_mode_user_alert)

    fun getResignedCompanyError(): String = resourcesRepository.getString(R.string.error_login_resigned_company)

    fun getUnknownError(): String = resourcesRepository.getString(R.string.error_occurred)

    /**
     * Returns the whole ErrorUiModel, although EmailPresenter reads only its title.
     */
    fun getErrorUiModel(error: M360Error): ErrorUiModel = errorUiModelMapper.mapError(error)
}
