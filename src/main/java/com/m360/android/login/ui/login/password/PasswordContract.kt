/*
 * Splits the password screen into a presenter that takes user actions, a view that renders a
 * PasswordUiModel, and a flow controller that performs all navigation.
 */
package com.m360.android.login.ui.login.password

import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.mobile.account.core.entity.Sso

interface PasswordContract {

    interface Presenter {
        fun start()
        fun onPasswordValidated(password: String)
        fun onBackButtonClick()
        fun onForgottenPasswordButtonClick()
        fun onSsoSelected(sso: Sso)
    }

    interface View {
        fun setUiModel(uiModel: PasswordUiModel)
        /**
         * The message shown here is separate from the inline passwordError carried by the UI
         * model.
         */
        fun showError(error: String)
    }

    interface FlowController {
        fun routeToForgottenPasswordScreen()
        fun routeToLoggedScreen()
        fun routeToEmailScreen()
        fun routeToChangePassword()
        fun routeToSsoLoginScreen(sso: Sso)
    }
}
