/*
 * Declares the three roles of the email login step: the View renders an EmailUiModel and shows
 * alerts, the Presenter reacts to start and email input, and the FlowController navigates out of
 * the step.
 */
package com.m360.android.login.ui.login.email

import com.m360.android.login.ui.login.email.model.EmailUiModel
import com.m360.mobile.account.core.entity.Sso

interface EmailContract {
    interface View {
        fun setUiModel(uiModel: EmailUiModel)
        fun showError(error: String)
        fun showNoAccountAlert()
    }

    interface Presenter {
        fun start()
        fun onEmailChanged(email: String)
        fun onEmailValidated(email: String)
    }

    interface FlowController {
        fun routeToChangePassword()
        fun routeToLoggedScreen()
        fun routeToPasswordScreen()
        fun routeToSsoLoginScreen(sso: Sso)
    }
}
