/*
 * Turns change-password validation results, server responses and failures into user-facing text,
 * reading every string from ResourcesRepository. Input-checker errors and interactor responses
 * each set at most one field error on a copy of the model passed in. Other fields keep their
 * values, so callers must use the returned copy. The consent text is built as HTML and returned as
 * a Spanned so that its links survive into the checkbox label.
 */
package com.m360.android.login.ui.login.changepassword.presenter

import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.ChangePasswordInputChecker
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error

internal class ChangePasswordUiModelMapper(
    private val resources: ResourcesRepository,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {
    /**
     * A null privacy policy URL selects the terms-only format; otherwise both URLs are formatted
     * into one string. Legacy HTML mode turns the anchors in that string into link spans.
     */
    fun getConsentMessage(privacyPolicyUrl: String?, termsOfUseUrl: String): Spanned {
        return HtmlCompat.fromHtml(
            if (privacyPolicyUrl == null) {
                resources.getString(R.string.terms_of_use_message_formatted, termsOfUseUrl)
            } else {
                resources.getString(
                    R.string.privacy_policy_and_terms_of_user_message_formatted,
                    privacyPolicyUrl,
                    termsOfUseUrl,
                )
            },
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    }

    /**
     * Each error maps to one field only. Because copy keeps the other error fields, errors set
     * earlier stay in place unless the caller clears them. The too-short and too-simple cases
     * reuse the same strings for the old and the new password.
     */
    fun getUiModelWithError(uiModel: ChangePasswordUiModel, error: ChangePasswordInputChecker.Error): ChangePasswordUiModel {
        return when (error) {
            ChangePasswordInputChecker.Error.OLD_PASSWORD_TOO_SHORT -> uiModel.copy(
                oldPasswordError = resources.getString(R.string.account_creation_password_too_short),
            )
            ChangePasswordInputChecker.Error.OLD_PASSWORD_TOO_SIMPLE -> uiModel.copy(
                oldPasswordError = resources.getString(R.string.account_creation_password_special_char),
            )

            ChangePasswordInputChecker.Error.NEW_PASSWORD_TOO_SHORT -> uiModel.copy(
                newPasswordError = resources.getString(R.string.account_creation_password_too_short),
            )

            ChangePasswordInputChecker.Error.NEW_PASSWORD_TOO_SIMPLE -> uiModel.copy(
                newPasswordError = resources.getString(R.string.account_creation_password_special_char),
            )

            ChangePasswordInputChecker.Error.NEW_PASSWORD_MATCH_OLD_PASSWORD -> uiModel.copy(
                newPasswordError = resources.getString(R.string.account_creation_passeword_shall_be_new),
            )

            ChangePasswordInputChecker.Error.REPEAT_NEW_PASSWORD_DONT_MATCH -> uiModel.copy(
                repeatNewPasswordError = resources.getString(R.string.prompt_passwords_dont_match)
            )

            // No field shows this error, so the model comes back unchanged. Its message comes from
            // getTermsNotAcceptedError instead.
            ChangePasswordInputChecker.Error.TERMS_NOT_ACCEPTED -> uiModel
        }
    }

    fun getTermsNotAcceptedError(): String {
        return resources.getString(R.string.error_should_give_explicit_consent)
    }

    /**
     * Overload for server responses. Any response other than the three listed falls to else and
     * returns the model unchanged, so the caller has to show those some other way, for example
     * through getDialogError.
     */
    fun getUiModelWithError(
        uiModel: ChangePasswordUiModel,
        error: ChangePasswordInteractor.Response,
    ): ChangePasswordUiModel {
        return when (error) {
            ChangePasswordInteractor.Response.WrongCurrentPassword -> uiModel.copy(
                oldPasswordError = resources.getString(R.string.error_incorrect_password),
            )

            ChangePasswordInteractor.Response.InvalidNewPassword -> uiModel.copy(
                newPasswordError = resources.getString(R.string.error_invalid_password),
            )

            ChangePasswordInteractor.Response.ReusedPassword -> uiModel.copy(
                newPasswordError = resources.getString(R.string.prompt_reused_password),
            )

            else -> uiModel
        }
    }

    /**
     * Only the description from the shared error mapping is kept for the dialog.
     */
    fun getDialogError(error: M360Error): String {
        return errorUiModelMapper.mapError(error).errorDescription
    }
}
