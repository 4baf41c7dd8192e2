/*
 * The presenter starts from the invitation's params and is told of each confirm and each accepted
 * SSO alert. It drives the view by whole UI models, error texts and the SSO alert. The flow
 * controller leaves for the main screen, or for an SSO page given by URL.
 */
package com.m360.android.login.ui.accountcreation

import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel

interface AccountCreationContract {

    interface View {
        fun setUiModel(uiModel: AccountCreationUiModel)
        fun showError(error: String)
        fun showSsoRedirectionAlert()
    }

    interface Presenter {
        fun start(params: AccountCreationParams)
        fun onConfirm(input: AccountCreationInput)
        fun onSsoRedirectionConfirmed()
    }

    interface FlowController {
        fun routeToMain()
        fun routeToSSo(url: String)
    }
}
