/*
 * Turns password outcomes and errors into display strings. Fixed messages come from
 * ResourcesRepository by string resource id, while M360Error values go to ErrorUiModelMapper and
 * only their description is kept.
 */
package com.m360.android.login.ui.login.password.presenter

import com.m360.android.core.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error

class PasswordUiModelMapper(private val resourcesRepository: ResourcesRepository, private val errorUiModelMapper: ErrorUiModelMapper) {

    /**
     * Maps each of the five CheckPasswordInteractor.Error values to a resource id; the when is
     * exhaustive, so a new enum value will not compile until it is mapped here.
     */
    fun getError(error: CheckPasswordInteractor.Error): String =
        resourcesRepository.getString(
            when (error) {
                CheckPasswordInteractor.Error.INVALID_PASSWORD -> R.string.error_invalid_password
                CheckPasswordInteractor.Error.WRONG_PASSWORD -> R.string.error_incorrect_password
                CheckPasswordInteractor.Error.NO_OFFLINE_DATA -> R.string.error_offline_mode_user_alert
                CheckPasswordInteractor.Error.NETWORK -> R.string.alert_no_connection
                CheckPasswordInteractor.Error.UNKNOWN -> R.string.error_occurred
            }
        )

    fun getInvalidPasswordError(): String = resourcesRepository.getString(R.string.error_invalid_password)

    fun getWrongPasswordError(): String = resourcesRepository.getString(R.string.error_incorrect_password)

    fun getNoOfflineDataError(): String = resourcesRepository.getString(R.string.error_offline_mode_user_alert)

    /**
     * Reads from the login module's R, unlike the core R used by the other getters.
     */
    fun getUnknownError(): String = resourcesRepository.getString(com.m360.android.login.R.string.error_occurred)

    fun getErrorMessage(error: M360Error): String {
        return errorUiModelMapper.mapError(error).errorDescription
    }
}
