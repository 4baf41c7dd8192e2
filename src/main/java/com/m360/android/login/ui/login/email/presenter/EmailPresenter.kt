/*
 * Runs the email step of login. start fills the model with a remembered email and the known
 * account emails, and onEmailChanged records typed text. onEmailValidated asks
 * GetLoginTypeInteractor which login path applies, then routes through the flow controller, tries
 * a token login, or reports an error. All screen state lives in uiModel, and each reassignment of
 * it pushes the new model to the view; the work runs in coroutines launched on the supplied
 * uiScope.
 */
package com.m360.android.login.ui.login.email.presenter

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.model.EmailUiModel
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.error.M360Error
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmailPresenter(
    private val view: EmailContract.View,
    private val flowController: EmailContract.FlowController,
    uiScope: CoroutineScope,
    private val uiModelMapper: EmailUiModelMapper,
    private val getLoginTypeInteractor: GetLoginTypeInteractor,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository
) : EmailContract.Presenter, CoroutineScope by uiScope {

    /**
     * Only reassignment notifies the view, so this initial empty, loading value is never pushed;
     * the view sees nothing until the coroutine in start finishes.
     */
    private var uiModel: EmailUiModel by Delegates.observable(
        EmailUiModel(
            email = "",
            knownMails = emptyList(),
            error = null,
            isLoading = true
        )
    ) { _, _, newValue ->
        view.setUiModel(newValue)
    }

    override fun start() {
        launch {
            // Prefill falls back from the current session email to the stored authentication mail,
            // then to an empty string.
            val email = authRepository.currentUserEmail
                ?: accountRepository.getAuthentication()?.mail
                ?: ""
            val knownMails = accountRepository.getAccountMails().orEmpty()
            uiModel = EmailUiModel(email, knownMails, null, false)
        }
    }

    override fun onEmailChanged(email: String) {
        // Changing a field does not reassign uiModel, so the observer does not fire and the view
        // is not re-rendered; the text is also stored as the current user email, which start reads
        // first.
        uiModel.email = email
        authRepository.currentUserEmail = email
    }

    override fun onEmailValidated(email: String) {
        launch {
            // Clears any earlier error and shows loading before the lookup; the routing branches
            // leave isLoading true, while every error branch sets it back to false.
            uiModel = uiModel.copy(error = null, isLoading = true)
            when (val type = getLoginTypeInteractor.execute(email)) {
                GetLoginTypeInteractor.Response.NeedsPassword -> flowController.routeToPasswordScreen()
                is GetLoginTypeInteractor.Response.NeedsSso -> flowController.routeToSsoLoginScreen(type.sso)
                GetLoginTypeInteractor.Response.IsLoggedWithToken -> tryLoginWithToken()
                is GetLoginTypeInteractor.Response.Failure -> showError(type.error)
                GetLoginTypeInteractor.Response.InvalidEmail -> showInvalidEmail()
                GetLoginTypeInteractor.Response.NoOfflineData -> showNoOfflineData()
                GetLoginTypeInteractor.Response.ResignedCompany -> showResignedCompany()
                GetLoginTypeInteractor.Response.UnknownEmail -> showUnknownEmail()
            }
        }
    }

    /**
     * Uses the stored token for an online login: both success results route onward, and ERROR
     * shows the generic unknown-error message.
     */
    private suspend fun tryLoginWithToken() {
        val token = authRepository.token!!
        when (onlineLoginInteractor.execute(token)) {
            OnlineLoginInteractor.LoginResult.SUCCESS -> flowController.routeToLoggedScreen()
            OnlineLoginInteractor.LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD -> flowController.routeToChangePassword()
            OnlineLoginInteractor.LoginResult.ERROR -> showError()
        }
    }

    /**
     * Invalid email and missing offline data appear inline through the model's error field, unlike
     * the other failures.
     */
    private fun showInvalidEmail() {
        uiModel = uiModel.copy(error = uiModelMapper.getInvalidEmailError(), isLoading = false)
    }

    private fun showNoOfflineData() {
        uiModel = uiModel.copy(error = uiModelMapper.getNoOfflineDataError(), isLoading = false)
    }

    private fun showResignedCompany() {
        val resignedCompanyError = uiModelMapper.getResignedCompanyError()
        // The resigned-company, M360Error and unknown failures all clear the inline error and go
        // to view.showError as a one-off message.
        uiModel = uiModel.copy(error = null, isLoading = false)
        view.showError(resignedCompanyError)
    }

    private fun showUnknownEmail() {
        uiModel = uiModel.copy(error = null, isLoading = false)
        view.showNoAccountAlert()
    }

    /**
     * Only the title of the mapped ErrorUiModel is shown.
     */
    private fun showError(error: M360Error) {
        val title = uiModelMapper.getErrorUiModel(error).title
        uiModel = uiModel.copy(error = null, isLoading = false)
        view.showError(title)
    }

    private fun showError() {
        val unknownError = uiModelMapper.getUnknownError()
        uiModel = uiModel.copy(error = null, isLoading = false)
        view.showError(unknownError)
    }
}
