/*
 * Runs the password step of login. start reads the stored email and SSO list from AuthRepository,
 * or sends the user back to email entry when no email is stored. onPasswordValidated checks the
 * password in a coroutine on uiScope, then goes on to online login with a token, offline login, or
 * an error. All screen state lives in one PasswordUiModel, and every reassignment of it is pushed
 * to the view, while navigation goes through the flow controller.
 */
package com.m360.android.login.ui.login.password.presenter

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.OfflineLoginInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.network.NetworkChecker
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasswordPresenter(
    private val view: PasswordContract.View,
    private val flowController: PasswordContract.FlowController,
    uiScope: CoroutineScope,
    private val uiModelMapper: PasswordUiModelMapper,
    private val checkPasswordInteractor: CheckPasswordInteractor,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val offlineLoginInteractor: OfflineLoginInteractor,
    private val authRepository: AuthRepository,
    private val networkChecker: NetworkChecker
) : PasswordContract.Presenter, CoroutineScope by uiScope {

    /**
     * The observer fires after each assignment, even an equal one, but not for this initial value,
     * so the view receives nothing until start or a handler assigns.
     */
    private var uiModel: PasswordUiModel by Delegates.observable(
        PasswordUiModel(
            isOffline = false,
            mail = "",
            passwordError = null,
            ssos = emptyList(),
            isLoading = true
        )
    ) { _, _, newValue ->
        view.setUiModel(newValue)
    }

    override fun start() {
        val mail = authRepository.currentUserEmail
        if (mail == null) {
            flowController.routeToEmailScreen()
        } else {
            // isOffline reflects connectivity only at this moment and is not refreshed later.
            uiModel = uiModel.copy(
                isOffline = networkChecker.isNetworkAvailable().not(),
                mail = mail,
                ssos = authRepository.ssos,
                isLoading = false
            )
        }
    }

    override fun onBackButtonClick() {
        flowController.routeToEmailScreen()
    }

    override fun onPasswordValidated(password: String) {
        launch {
            uiModel = uiModel.copy(passwordError = null, isLoading = true)
            // mail comes from the model filled in by start, so start must have run first or the
            // check receives an empty address.
            when (val response = checkPasswordInteractor.execute(uiModel.mail, password)) {
                is CheckPasswordInteractor.Response.OnlineSuccess -> {
                    // The token is stored before tryLoginWithToken because that method reads it
                    // back from the repository.
                    authRepository.token = response.token
                    tryLoginWithToken()
                }
                // OfflineSuccess leaves isLoading true, since offlineLogin leaves the screen right
                // away.
                CheckPasswordInteractor.Response.OfflineSuccess -> offlineLogin()
                CheckPasswordInteractor.Response.InvalidPassword -> showInvalidPasswordError()
                CheckPasswordInteractor.Response.WrongPassword -> showWrongPasswordError()
                CheckPasswordInteractor.Response.NoOfflineData -> showNoOfflineDataError()
                is CheckPasswordInteractor.Response.Failure -> showFailure(response.error)
            }
        }
    }

    private suspend fun tryLoginWithToken() {
        // Non-null only because onPasswordValidated stores the token just before calling this.
        val token = authRepository.token!!
        // Results other than the three listed fall through without changing the model, so
        // isLoading stays true.
        when (onlineLoginInteractor.execute(token)) {
            OnlineLoginInteractor.LoginResult.SUCCESS -> flowController.routeToLoggedScreen()
            OnlineLoginInteractor.LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD -> flowController.routeToChangePassword()
            OnlineLoginInteractor.LoginResult.ERROR -> showError()
            else -> Unit
        }
    }

    private fun offlineLogin() {
        // Relies on the repository still holding the email that start found; a null here throws.
        val mail = authRepository.currentUserEmail!!
        offlineLoginInteractor.execute(mail)
        flowController.routeToLoggedScreen()
    }

    private fun showInvalidPasswordError() {
        uiModel = uiModel.copy(
            passwordError = uiModelMapper.getInvalidPasswordError(),
            isLoading = false
        )
    }

    private fun showWrongPasswordError() {
        uiModel = uiModel.copy(
            passwordError = uiModelMapper.getWrongPasswordError(),
            isLoading = false
        )
    }

    private fun showNoOfflineDataError() {
        uiModel = uiModel.copy(
            passwordError = uiModelMapper.getNoOfflineDataError(),
            isLoading = false
        )
    }

    /**
     * Clears the inline error and the loading state, then shows a separate message mapped from the
     * M360Error.
     */
    private fun showFailure(error: M360Error) {
        uiModel = uiModel.copy(
            passwordError = null,
            isLoading = false
        )
        view.showError(uiModelMapper.getErrorMessage(error))
    }
    /**
     * Same reset as showFailure, but with the generic unknown-error text for an ERROR login
     * result.
     */
    private fun showError() {
        uiModel = uiModel.copy(
            passwordError = null,
            isLoading = false
        )
        view.showError(uiModelMapper.getUnknownError())
    }

    override fun onForgottenPasswordButtonClick() {
        flowController.routeToForgottenPasswordScreen()
    }

    override fun onSsoSelected(sso: Sso) {
        flowController.routeToSsoLoginScreen(sso)
    }
}
