/*
 * Every assignment to uiModel pushes the new model to the view through the observable delegate, so
 * changing the state updates the view. start fills the address from the repository.
 * onMailValidated trims it, shows loading, and runs the interactor in the UI scope. It then turns
 * success, invalid mail and unknown errors into model changes and view calls. Back and success
 * confirmation both return to the email screen.
 */
package com.m360.android.login.ui.login.resetpassword.presenter

import com.m360.android.login.R
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.ResetPasswordInteractor
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.model.ResetPasswordUiModel
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the reset link to the typed address; the address starts from the one typed on the email
 * screen.
 */
class ResetPasswordPresenter(
    private val view: ResetPasswordContract.View,
    uiScope: CoroutineScope,
    private val flowController: ResetPasswordContract.FlowController,
    private val resetPasswordInteractor: ResetPasswordInteractor,
    private val authRepository: AuthRepository,
) : ResetPasswordContract.Presenter, CoroutineScope by uiScope {

    /**
     * The first value is not pushed, since the observer fires only on assignment; the view gets
     * nothing until start.
     */
    private var uiModel: ResetPasswordUiModel by Delegates.observable(
        ResetPasswordUiModel(mail = "", mailErrorRes = null, isLoading = false)
    ) { _, _, newValue -> view.setUiModel(newValue) }

    override fun start() {
        // A null stored email leaves the field empty.
        uiModel = uiModel.copy(mail = authRepository.currentUserEmail.orEmpty())
    }

    override fun onMailValidated(mail: String) {
        val trimmedMail = mail.trim()
        uiModel = uiModel.copy(mail = trimmedMail, mailErrorRes = null, isLoading = true)
        // Runs in the uiScope given to the constructor, so the model updates after the request
        // happen there.
        launch {
            when (val response = resetPasswordInteractor.execute(trimmedMail)) {
                ResetPasswordInteractor.Response.Success -> {
                    // A sent link stores the address, so the next start here fills it in.
                    authRepository.currentUserEmail = trimmedMail
                    uiModel = uiModel.copy(isLoading = false)
                    view.showResetPasswordSuccess()
                }
                is ResetPasswordInteractor.Response.Failure -> when (response.error) {
                    // An invalid address stays on the form with a field error and no dialog; an
                    // unknown error shows a dialog and sets no field error.
                    ResetPasswordInteractor.Error.INVALID_MAIL ->
                        uiModel = uiModel.copy(mailErrorRes = R.string.error_invalid_email, isLoading = false)
                    ResetPasswordInteractor.Error.UNKNOWN -> {
                        uiModel = uiModel.copy(isLoading = false)
                        view.showError()
                    }
                }
            }
        }
    }

    override fun onBackButtonClick() {
        flowController.routeToEmailScreen()
    }

    override fun onSuccessConfirmationValidated() {
        flowController.routeToEmailScreen()
    }
}
