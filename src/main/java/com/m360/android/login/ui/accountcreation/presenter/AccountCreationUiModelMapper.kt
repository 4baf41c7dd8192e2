/*
 * Turns account-creation errors into display strings from resources. Errors from the local checker
 * become per-field messages in a UI model, and server errors become one message each. Each field
 * gets at most one message, and null means that field has no error.
 */
package com.m360.android.login.ui.accountcreation.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.CreateAccountInputChecker
import com.m360.android.login.core.interactor.CreateAccountInteractor
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel

class AccountCreationUiModelMapper(
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * The model always has isLoading false; an empty list gives null for all three fields.
     */
    fun getUiModel(errors: List<CreateAccountInputChecker.Error>) =
        AccountCreationUiModel(
            firstNameError = getFirstNameError(errors),
            lastNameError = getLastNameError(errors),
            passwordError = getPasswordError(errors),
            isLoading = false
        )

    /**
     * The same empty-field string serves both name fields.
     */
    private fun getFirstNameError(errors: List<CreateAccountInputChecker.Error>) =
        if (errors.contains(CreateAccountInputChecker.Error.FIRST_NAME_EMPTY)) {
            resourcesRepository.getString(R.string.account_creation_empty_field)
        } else {
            null
        }

    private fun getLastNameError(errors: List<CreateAccountInputChecker.Error>) =
        if (errors.contains(CreateAccountInputChecker.Error.LAST_NAME_EMPTY)) {
            resourcesRepository.getString(R.string.account_creation_empty_field)
        } else {
            null
        }

    /**
     * TOO_SIMPLE is checked first, so a list holding both password errors shows only the
     * special-character message.
     */
    private fun getPasswordError(errors: List<CreateAccountInputChecker.Error>) =
        if (errors.contains(CreateAccountInputChecker.Error.PASSWORD_TOO_SIMPLE)) {
            resourcesRepository.getString(R.string.account_creation_password_special_char)
        } else if (errors.contains(CreateAccountInputChecker.Error.PASSWORD_TOO_SHORT)) {
            resourcesRepository.getString(R.string.account_creation_password_too_short)
        } else {
            null
        }

    /**
     * The when has no else branch, so adding an Error value needs a new branch here before it
     * compiles.
     */
    fun getError(error: CreateAccountInteractor.Error): String {
        val messageId = when (error) {
            CreateAccountInteractor.Error.USER_ALREADY_EXISTS -> {
                R.string.account_creation_users_already_exists
            }
            CreateAccountInteractor.Error.INVALID_PASSWORD -> {
                // A server-side password rejection shows the same text as a local too-simple
                // password.
                R.string.account_creation_password_special_char
            }
            CreateAccountInteractor.Error.INVITATION_NO_LONGER_VALID -> {
                R.string.account_creation_invitation_no_longer_valid
            }
            CreateAccountInteractor.Error.NETWORK -> {
                R.string.alert_no_connection
            }
            CreateAccountInteractor.Error.UNKNOWN -> {
                R.string.error_occurred
            }
        }
        // The string is resolved only once the when has picked a resource id.
        return resourcesRepository.getString(messageId)
    }
}
