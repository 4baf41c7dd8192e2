/*
 * The view shows the form state, with the consent error kept apart from dialog errors. The
 * presenter is started once and given the input when the passwords are validated.
 * routeToLoggedScreen ends the login flow, and LoginActivity implements it.
 */
package com.m360.android.login.ui.login.changepassword

import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel

interface ChangePasswordContract {

    interface View {
        fun setUiModel(uiModel: ChangePasswordUiModel)
        fun showExplicitConsentError(error: String)
        fun showError(dialogError: String)
    }

    interface Presenter {
        fun start()
        fun onPasswordsValidated(input: ChangePasswordUserInput)
    }

    interface FlowController {
        fun routeToLoggedScreen()
    }
}
