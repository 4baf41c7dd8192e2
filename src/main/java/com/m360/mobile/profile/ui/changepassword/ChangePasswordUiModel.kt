/*
 * Immutable change-password screen state; both fields have defaults, so an empty constructor gives
 * a screen that is not loading and has no error.
 */
package com.m360.mobile.profile.ui.changepassword

data class ChangePasswordUiModel(
    val isLoading: Boolean = false,
    val error: Error? = null,
) {
    /**
     * Sealed, so each error says which field, or none, its message belongs to.
     */
    sealed class Error {
        data class CurrentPasswordError(val message: String) : Error()
        data class NewPasswordError(val message: String) : Error()
        data class ConfirmPasswordError(val message: String) : Error()
        data class OtherError(val message: String) : Error()
    }
}
