/*
 * Drives the change-password screen in two stages. start loads the legal URLs and builds the
 * consent message, which should happen before a submission so the terms-of-use URL is stored.
 * onPasswordsValidated then either shows local input errors or, in the injected scope, records
 * legal agreement and changes the password. All screen state lives in one uiModel that is replaced
 * by copy, and each replacement is pushed to the view. Server rejections become field errors,
 * other failures become dialogs, and success hands off to the flow controller.
 */
package com.m360.android.login.ui.login.changepassword.presenter

import com.m360.android.login.core.interactor.ChangePasswordInputChecker
import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.util.error.M360Error
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ChangePasswordPresenter(
    private val view: ChangePasswordContract.View,
    private val flowController: ChangePasswordContract.FlowController,
    uiScope: CoroutineScope,
    private val uiModelMapper: ChangePasswordUiModelMapper,
    private val getLegalUrlsInteractor: GetLegalUrlsInteractor,
    private val agreeToLegalUrlsInteractor: AgreeToLegalUrlsInteractor,
    private val changePasswordInteractor: ChangePasswordInteractor
) : ChangePasswordContract.Presenter, CoroutineScope by uiScope {

    /**
     * Starts false and is set to true only after the server answers InvalidNewPassword. From then
     * on it is passed to every later local check and is not reset here.
     */
    private var isPasswordRestriction: Boolean = false
    /**
     * Delegates.observable calls view.setUiModel on every assignment, even with an equal value, so
     * each write below is one render.
     */
    private var uiModel: ChangePasswordUiModel by Delegates.observable(
        ChangePasswordUiModel(
            consentMessage = null,
            termsOfUseUrl = "",
            oldPasswordError = null,
            newPasswordError = null,
            repeatNewPasswordError = null,
            isLoading = true
        )
    ) { _, _, uiModel: ChangePasswordUiModel -> view.setUiModel(uiModel) }

    override fun start() {
        uiModel = uiModel.copy(isLoading = true)
        launch {
            // Success fills the consent message and ends loading, while Failure only shows a
            // dialog and leaves isLoading true.
            when (val result = getLegalUrlsInteractor.execute()) {
                is GetLegalUrlsInteractor.Response.Success -> handlePolicy(
                    privacyPolicyUrl = result.privacyPolicyUrl,
                    termsOfUseUrl = result.termsOfUseUrl
                )
                is GetLegalUrlsInteractor.Response.Failure -> handlePrivacyPolicyInteractorFailure(result.error)
            }
        }
    }

    private fun handlePolicy(
        privacyPolicyUrl: String?,
        termsOfUseUrl: String
    ) {
        uiModel = uiModel.copy(
            consentMessage = uiModelMapper.getConsentMessage(
                privacyPolicyUrl = privacyPolicyUrl,
                termsOfUseUrl = termsOfUseUrl
            ),
            termsOfUseUrl = termsOfUseUrl,
            isLoading = false
        )
    }

    private fun handlePrivacyPolicyInteractorFailure(error: M360Error) {
        when {
            else -> view.showExplicitConsentError(uiModelMapper.getDialogError(error))
        }
    }

    override fun onPasswordsValidated(input: ChangePasswordUserInput) {
        // A new checker is created for each submission and is given the restriction flag learned
        // from earlier server answers.
        val checkPasswordResult = ChangePasswordInputChecker().check(
            input = input,
            isPasswordRestriction = isPasswordRestriction
        )
        // Success is compared by equality, and a result that is neither Success nor Failure
        // changes nothing.
        if (checkPasswordResult == ChangePasswordInputChecker.Result.Success) {
            agreeToLegalAndChangePassword(
                input = input
            )
        } else if (checkPasswordResult is ChangePasswordInputChecker.Result.Failure) {
            showPasswordsError(checkPasswordResult.errors)
        }
    }

    private fun showPasswordsError(errors: List<ChangePasswordInputChecker.Error>) {
        // Collect all errors first so the view is updated only once
        var updatedUiModel = uiModel
        errors.forEach {
            updatedUiModel = uiModelMapper.getUiModelWithError(updatedUiModel, it)
        }
        uiModel = updatedUiModel
        // A missing terms acceptance is also shown as a dialog, after the field errors are
        // rendered.
        if (errors.contains(ChangePasswordInputChecker.Error.TERMS_NOT_ACCEPTED)) {
            view.showError(
                dialogError = uiModelMapper.getTermsNotAcceptedError()
            )
        }
    }

    private fun agreeToLegalAndChangePassword(input: ChangePasswordUserInput): Job = launch {
        // Clears earlier field errors and shows loading before any network call, so a stale error
        // is not shown during the request.
        uiModel = uiModel.copy(
            oldPasswordError = null,
            newPasswordError = null,
            repeatNewPasswordError = null,
            isLoading = true
        )
        if (input.isTermsAccepted) {
            // Agreement is sent only when the box is ticked, and it finishes before the password
            // change starts. It uses the URL stored by handlePolicy, and its result is not
            // checked.
            agreeToLegalUrlsInteractor.execute(uiModel.termsOfUseUrl)
        }
        val changePassword = ChangePasswordInteractor.Request(
            currentPassword = input.oldPassword,
            newPassword = input.newPassword
        )
        val result = changePasswordInteractor.changePassword(changePassword)
        if (result is ChangePasswordInteractor.Response.Success) {
            // Routing away leaves isLoading as it was.
            flowController.routeToLoggedScreen()
        } else if (
            result is ChangePasswordInteractor.Response.InvalidNewPassword ||
            result is ChangePasswordInteractor.Response.ReusedPassword ||
            result is ChangePasswordInteractor.Response.WrongCurrentPassword
        ) {
            handleChangePasswordError(result)
        } else if (result is ChangePasswordInteractor.Response.Failure) {
            handleChangePasswordFailure(result)
        }
    }

    private fun handleChangePasswordError(error: ChangePasswordInteractor.Response) {
        if (error == ChangePasswordInteractor.Response.InvalidNewPassword) {
            // This makes the next onPasswordsValidated call run the checker with the restriction
            // flag set.
            isPasswordRestriction = true
        }
        // The mapper turns the rejection into a field error, and loading is cleared in the same
        // assignment, so the view renders once.
        uiModel = uiModelMapper.getUiModelWithError(uiModel, error).copy(isLoading = false)
    }

    private fun handleChangePasswordFailure(failure: ChangePasswordInteractor.Response.Failure) {
        // Field errors stay cleared from the submission, and only loading is reset before the
        // dialog appears.
        uiModel = uiModel.copy(isLoading = false)
        val dialogError = uiModelMapper.getDialogError(failure.error)
        view.showError(
            dialogError = dialogError
        )
    }
}
