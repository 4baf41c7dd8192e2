/*
 * Back and success confirmation both end on the email screen, as ResetPasswordPresenter shows.
 * showError carries no message, so the view picks its text.
 */
package com.m360.android.login.ui.login.resetpassword

import com.m360.android.login.ui.login.resetpassword.model.ResetPasswordUiModel

interface ResetPasswordContract {

    interface View {
        fun setUiModel(uiModel: ResetPasswordUiModel)
        fun showResetPasswordSuccess()
        fun showError()
    }

    interface Presenter {
        fun start()
        fun onMailValidated(mail: String)
        fun onBackButtonClick()
        fun onSuccessConfirmationValidated()
    }

    interface FlowController {
        fun routeToEmailScreen()
    }
}
