/*
 * Turns outcomes of the forgotten-password change into display text and error models. Input-check
 * results become a field error string or null. Reset-token, reused-password and invalid-password
 * failures map to fixed string keys. Any other M360Error goes to the shared ErrorUiModelMapper.
 */
package com.m360.mobile.login.ui.changeforgottenpassword

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.login.core.interactor.ChangeForgottenPasswordInputChecker
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

internal class ChangeForgottenPasswordUiModelMapper(
    private val errorUiModelMapper: ErrorUiModelMapper,
) {

    /**
     * Only a Failure result yields text. Any other result makes the safe cast give null, which
     * lands in the first branch.
     */
    fun getPasswordErrorText(result: ChangeForgottenPasswordInputChecker.Result): String? =
        when ((result as? ChangeForgottenPasswordInputChecker.Result.Failure)?.error) {
            null -> null
            ChangeForgottenPasswordInputChecker.Error.PASSWORD_TOO_SHORT -> {
                Strings["password_too_short"]
            }
            ChangeForgottenPasswordInputChecker.Error.PASSWORD_TOO_SIMPLE -> {
                Strings["password_too_simple"]
            }
            ChangeForgottenPasswordInputChecker.Error.PASSWORDS_DONT_MATCH -> {
                Strings["prompt_passwords_dont_match"]
            }
        }

    /**
     * Builds a full model with icon, title, description and action label, unlike the plain strings
     * the next two methods return.
     */
    fun getInvalidResetTokenError(): ErrorUiModel =
        ErrorUiModel(
            icon = Drawables.getRes("ic_placeholder_no_message"),
            title = Strings["change_forgotten_password_invalid_reset_token_title"],
            errorDescription = Strings["change_forgotten_password_invalid_reset_token_message"],
            actionText = Strings["change_forgotten_password_invalid_reset_token_action"],
        )

    fun getReusedPasswordError(): String =
        Strings["change_forgotten_password_reused_password"]

    fun getInvalidNewPasswordError(): String =
        Strings["change_forgotten_password_invalid_password"]

    fun getGenericError(error: M360Error): ErrorUiModel =
        errorUiModelMapper.mapError(error)
}
