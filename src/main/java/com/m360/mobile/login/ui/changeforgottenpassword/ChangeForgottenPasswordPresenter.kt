/*
 * Drives the screen where a user sets a new password from a reset link. The reset token is checked
 * first. After that, each edit of either field is validated as a pair. Confirming submits the
 * change and then logs in with the token it returns. All visible state lives in one StateFlow
 * changed only by copy, and navigation goes out through three SharedFlows. Each failure path
 * reassigns errorAction, so onErrorAction retries or navigates depending on which step failed.
 * start must run before any other call, because resetToken is lateinit.
 */
package com.m360.mobile.login.ui.changeforgottenpassword

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.home.navigation.HomeNavigation
import com.m360.mobile.login.core.interactor.ChangeForgottenPasswordInputChecker
import com.m360.mobile.login.core.interactor.ChangeForgottenPasswordInteractor
import com.m360.mobile.login.core.interactor.CheckTokenInteractor
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.login.navigation.LoginNavigation
import com.m360.mobile.login.navigation.ResetPasswordNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope makes every launch here run in the injected scope, so all work is
 * cancelled with that scope.
 */
internal class ChangeForgottenPasswordPresenter(
    scope: CoroutineScope,
    private val checkToken: CheckTokenInteractor,
    private val changePassword: ChangeForgottenPasswordInteractor,
    private val onlineTokenLogin: OnlineTokenLoginInteractor,
    private val uiModelMapper: ChangeForgottenPasswordUiModelMapper,
    private val analytics: AnalyticsManager,
) : CoroutineScope by scope {

    /**
     * Assigned only by start; checkToken or onConfirmation reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resetToken: String
    private var isPasswordRestriction = false
    private val passwordInputChecker = ChangeForgottenPasswordInputChecker()

    /**
     * Invoking this before any failure has set a real action throws IllegalStateException. Every
     * path that shows error also assigns an action.
     */
    private var errorAction: () -> Unit = { error("No error action set yet") }

    /**
     * Starts with empty fields, no errors, confirm disabled and not loading; loading turns on only
     * when start calls checkToken.
     */
    private val _uiModel = MutableStateFlow(
        ChangeForgottenPasswordUiModel(
            password1 = "",
            password2 = "",
            error = null,
            passwordError = null,
            isConfirmButtonEnabled = false,
            isLoading = false,
        )
    )

    val uiModel: StateFlow<ChangeForgottenPasswordUiModel> = _uiModel

    /**
     * Default MutableSharedFlow has no replay or buffer, so an event emitted while nothing
     * collects is dropped, and emit suspends until collectors take it; hence every emit sits in a
     * coroutine.
     */
    private val _homeNavigation = MutableSharedFlow<HomeNavigation>()
    val homeNavigation: SharedFlow<HomeNavigation> = _homeNavigation

    private val _resetPasswordNavigation = MutableSharedFlow<ResetPasswordNavigation>()
    val resetPasswordNavigation: SharedFlow<ResetPasswordNavigation> = _resetPasswordNavigation

    private val _loginNavigation = MutableSharedFlow<LoginNavigation>()
    val loginNavigation: SharedFlow<LoginNavigation> = _loginNavigation

    fun start(resetToken: String) {
        this.resetToken = resetToken
        checkToken()
    }

    private fun checkToken() {
        // Loading is raised synchronously before launching, so progress shows at once, including
        // on a retry from errorAction.
        _uiModel.update { it.copy(isLoading = true) }
        launch {
            val response = checkToken.execute(CheckTokenInteractor.Request(resetToken))
            when (response) {
                // Valid clears only loading; on a retry the error was already cleared by the retry
                // action.
                CheckTokenInteractor.Response.Valid -> _uiModel.update { it.copy(isLoading = false) }
                CheckTokenInteractor.Response.Invalid -> onInvalidToken()
                is CheckTokenInteractor.Response.Failure -> onFailure(response)
            }
        }
    }

    /**
     * isLoading is left true here because the screen is leaving for the reset-password flow.
     */
    private fun onInvalidToken() {
        analytics.logEvent("Mobile - Failed to modify password after reset request")
        launch {
            _resetPasswordNavigation.emit(
                ResetPasswordNavigation(
                    showInvalidLinkError = true,
                )
            )
        }
    }

    private fun onFailure(response: CheckTokenInteractor.Response.Failure) {
        _uiModel.update {
            it.copy(
                isLoading = false,
                error = uiModelMapper.getGenericError(response.error)
            )
        }
        // The retry clears the error and reruns checkToken, which raises loading again and reuses
        // the stored resetToken.
        errorAction = {
            _uiModel.update { it.copy(error = null) }
            checkToken()
        }
    }

    fun onPasswordChanged(password: String) {
        _uiModel.update {
            // The check reads password2 from the same state snapshot being replaced, so both
            // fields are always judged together; confirm is enabled only for a Success result.
            val passwordError = passwordInputChecker.check(
                password1 = password,
                password2 = it.password2,
                isPasswordRestriction = isPasswordRestriction,
            )
            it.copy(
                password1 = password,
                passwordError = uiModelMapper.getPasswordErrorText(passwordError),
                isConfirmButtonEnabled = passwordError == ChangeForgottenPasswordInputChecker.Result.Success
            )
        }
    }

    fun onConfirmedPasswordChanged(password: String) {
        _uiModel.update {
            // Same as onPasswordChanged with the roles swapped: the new value is checked against
            // the current password1.
            val passwordError = passwordInputChecker.check(
                password1 = it.password1,
                password2 = password,
                isPasswordRestriction = isPasswordRestriction,
            )
            it.copy(
                password2 = password,
                passwordError = uiModelMapper.getPasswordErrorText(passwordError),
                isConfirmButtonEnabled = passwordError == ChangeForgottenPasswordInputChecker.Result.Success
            )
        }
    }

    fun onConfirmation() {
        // The guard also covers the retry path from onFailure: a retry re-checks the enabled flag
        // against the current fields.
        if (!uiModel.value.isConfirmButtonEnabled) return

        _uiModel.update { it.copy(isLoading = true) }
        launch {
            // Reverting to the throwing default before the request means a stale action from an
            // earlier failure can't run while this request is in flight.
            errorAction = { error("No error action set yet") }
            val response = changePassword.changePassword(
                ChangeForgottenPasswordInteractor.Request(
                    resetToken = resetToken,
                    newPassword = uiModel.value.password1,
                )
            )
            when (response) {
                is ChangeForgottenPasswordInteractor.Response.Success -> loginWithToken(response.newToken)
                // Each branch below clears or keeps loading itself; the Success branch keeps it on
                // through the login.
                ChangeForgottenPasswordInteractor.Response.InvalidResetToken -> onInvalidResetToken()
                ChangeForgottenPasswordInteractor.Response.ReusedPassword -> onReusedPassword()
                ChangeForgottenPasswordInteractor.Response.InvalidNewPassword -> onInvalidNewPassword()
                is ChangeForgottenPasswordInteractor.Response.Failure -> onFailure(response)
            }
        }
    }

    /**
     * Runs inside the onConfirmation coroutine, so loading stays true until the login outcome is
     * known.
     */
    private suspend fun loginWithToken(newToken: String) {
        val response = onlineTokenLogin.execute(OnlineTokenLoginInteractor.Request(newToken))
        when (response) {
            OnlineTokenLoginInteractor.Response.Success,
            OnlineTokenLoginInteractor.Response.SuccessNeedsUpdatePassword -> {
                // Both success kinds are handled alike: log and go home, with isLoading left true
                // as the screen leaves.
                analytics.logEvent("Mobile - Password successfully modified after reset request")
                _homeNavigation.emit(HomeNavigation)
            }

            is OnlineTokenLoginInteractor.Response.Failure -> _uiModel.update {
                it.copy(
                    isLoading = false,
                    error = uiModelMapper.getGenericError(response.error),
                )
            }.also {
                // changePassword already returned Success, so this action does not resubmit the
                // change; it sends the user to reset password with the invalid-link flag.
                errorAction = {
                    launch {
                        _resetPasswordNavigation.emit(
                            ResetPasswordNavigation(showInvalidLinkError = true)
                        )
                    }
                }
            }
        }
    }

    private fun onInvalidResetToken() {
        analytics.logEvent("Mobile - Failed to modify password after reset request")
        _uiModel.update {
            it.copy(
                isLoading = false,
                error = uiModelMapper.getInvalidResetTokenError()
            )
        }
        // Unlike an expired token found at start, this navigation passes showInvalidLinkError =
        // false, because the error text is already shown here.
        errorAction = {
            launch {
                _resetPasswordNavigation.emit(
                    ResetPasswordNavigation(showInvalidLinkError = false)
                )
            }
        }
    }

    /**
     * Reused and invalid passwords go to passwordError, not error, so no errorAction is assigned.
     * Confirm stays disabled until the next field edit reruns the checker.
     */
    private fun onReusedPassword() {
        _uiModel.update {
            it.copy(
                passwordError = uiModelMapper.getReusedPasswordError(),
                isConfirmButtonEnabled = false,
                isLoading = false,
            )
        }
    }

    private fun onInvalidNewPassword() {
        _uiModel.update {
            it.copy(
                passwordError = uiModelMapper.getInvalidNewPasswordError(),
                isConfirmButtonEnabled = false,
                isLoading = false,
            )
        }
    }

    /**
     * Chosen over the token-check overload by the response type. Its retry clears the error and
     * resubmits through onConfirmation.
     */
    private fun onFailure(response: ChangeForgottenPasswordInteractor.Response.Failure) {
        _uiModel.update {
            it.copy(
                isLoading = false,
                error = uiModelMapper.getGenericError(response.error)
            )
        }
        errorAction = {
            _uiModel.update { it.copy(error = null) }
            onConfirmation()
        }
    }

    /**
     * Runs whatever the most recent failure assigned.
     */
    fun onErrorAction() = errorAction()

    /**
     * Closing any error leads to login, whichever step failed; errorAction keeps its last value.
     */
    fun onClosingError() {
        _uiModel.update { it.copy(error = null) }
        launch {
            _loginNavigation.emit(LoginNavigation)
        }
    }
}
