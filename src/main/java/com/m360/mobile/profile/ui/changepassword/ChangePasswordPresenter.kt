/*
 * Runs a password change on the injected coroutine scope. It checks the confirmation locally,
 * calls the interactor, and publishes loading and error state through a StateFlow. On success it
 * emits a one-shot quit event through a SharedFlow instead.
 */
package com.m360.mobile.profile.ui.changepassword

import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor.Response
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor.Response.Failure
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor.Response.InvalidNewPassword
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor.Response.ReusedPassword
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor.Response.Success
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor.Response.WrongCurrentPassword
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.profile.ui.changepassword.ChangePasswordUiModel.Error
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * launch runs on the injected scope, so cancelling that scope also cancels any request still in
 * flight.
 */
class ChangePasswordPresenter(
    scope: CoroutineScope,
    private val changePasswordInteractor: ChangePasswordInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : CoroutineScope by scope {

    private val _uiModel = MutableStateFlow(ChangePasswordUiModel(false, null))
    val uiModel = _uiModel as StateFlow<ChangePasswordUiModel>

    /**
     * This flow has no replay, so a quit event emitted while nothing is collecting is dropped.
     */
    private val _navigation = MutableSharedFlow<QuitChangePassword>()
    val navigation = _navigation as SharedFlow<QuitChangePassword>

    fun attemptChangePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
    ) {
        launch {
            // A mismatch is reported on the confirm field and the interactor is never called, so
            // the loading state is not shown.
            if (newPassword != confirmPassword) {
                _uiModel.value = _uiModel.value.copy(
                    isLoading = false,
                    error = Error.ConfirmPasswordError(Strings.get("prompt_passwords_dont_match"))
                )
                return@launch
            }

            // This clears any earlier error and shows loading before the call suspends.
            _uiModel.value = _uiModel.value.copy(isLoading = true, error = null)
            val testRequest =
                ChangePasswordInteractor.Request(
                    currentPassword,
                    newPassword
                )
            val testResponse =
                changePasswordInteractor.changePassword(testRequest)

            // Loading ends before branching. A failure then sets its error in a second update, so
            // collectors may briefly see no error.
            _uiModel.value = _uiModel.value.copy(isLoading = false, error = null)
            if (testResponse is Success) {
                // On success the model stays not loading with no error, and the screen is left to
                // react to the event.
                _navigation.emit(QuitChangePassword)
            } else {
                _uiModel.value =
                    _uiModel.value.copy(
                        isLoading = false,
                        error = testResponse.toErrorUiModel()
                    )
            }
        }
    }

    /**
     * This maps each rejection to the field it concerns, and any other failure to a general
     * message. It is only called on the non-success branch, so Success throws.
     */
    private fun Response.toErrorUiModel(): Error = when (this) {
        WrongCurrentPassword -> Error.CurrentPasswordError(
            Strings.get("error_incorrect_password")
        )
        InvalidNewPassword -> Error.NewPasswordError(Strings.get("error_invalid_password"))
        ReusedPassword -> Error.NewPasswordError(Strings.get("prompt_reused_password"))
        is Failure -> Error.OtherError(
            errorUiModelMapper.mapError(this.error).errorDescription
        )
        is Success -> throw IllegalArgumentException("This is no error for success :)")
    }
}
