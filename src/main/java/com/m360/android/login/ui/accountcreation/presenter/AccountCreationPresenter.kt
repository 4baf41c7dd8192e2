/*
 * Drives the account-creation screen. It validates form input locally, then sends a create-account
 * request on the UI coroutine scope and either logs in with the returned token, shows errors, or
 * asks the user to confirm an SSO redirect. start must run before onConfirm or
 * onSsoRedirectionConfirmed, because both read the lateinit params. An INVALID_PASSWORD reply
 * turns on stricter local password checks for later submissions, and a forced-SSO reply stores the
 * URL that onSsoRedirectionConfirmed later uses.
 */
package com.m360.android.login.ui.accountcreation.presenter

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CreateAccountInputChecker
import com.m360.android.login.core.interactor.CreateAccountInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountCreationPresenter(
    private val view: AccountCreationContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: AccountCreationUiModelMapper,
    private val flowController: AccountCreationContract.FlowController,
    private val createAccountInteractor: CreateAccountInteractor,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val authRepository: AuthRepository
) : AccountCreationContract.Presenter, CoroutineScope by uiScope {

    /**
     * Set only by start; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var accountCreationParams: AccountCreationParams
    /**
     * Becomes true after the server rejects a password and is never reset, so every later
     * onConfirm passes true to the checker.
     */
    private var isPasswordRestriction = false

    /**
     * Assigned only on a ForcedSSO reply; onSsoRedirectionConfirmed before that throws.
     */
    private lateinit var ssoUrl: String

    override fun start(params: AccountCreationParams) {
        accountCreationParams = params
    }

    override fun onConfirm(input: AccountCreationInput) {
        // Local errors stop here without any network call.
        val result = CreateAccountInputChecker().check(input, isPasswordRestriction)
        when (result) {
            is CreateAccountInputChecker.Result.Failure -> view.setUiModel(uiModelMapper.getUiModel(result.errors))
            CreateAccountInputChecker.Result.Success -> createAccount(input)
        }
    }

    private fun createAccount(input: AccountCreationInput) {
        // Clears all field errors and shows loading before the request starts.
        view.setUiModel(AccountCreationUiModel(null, null, null, isLoading = true))
        launch {
            when (val result = createAccountInteractor.execute(getCreateAccountRequest(input))) {
                is CreateAccountInteractor.Result.Success -> attemptLoginWithToken(result.token)
                is CreateAccountInteractor.Result.Failure -> handleAccountCreationError(result.error)
                is CreateAccountInteractor.Result.ForcedSSO -> {
                    ssoUrl = result.url
                    view.showSsoRedirectionAlert()
                }
            }
        }
    }

    /**
     * Names and password come from the form; the remaining fields come from the params given to
     * start.
     */
    private fun getCreateAccountRequest(input: AccountCreationInput) = CreateAccountInteractor.Request(
        firstName = input.firstName,
        lastName = input.lastName,
        password = input.password,
        signToken = accountCreationParams.signToken,
        mail = accountCreationParams.mail,
        lang = accountCreationParams.lang,
        company = accountCreationParams.company,
        toDeactivateAt = accountCreationParams.toDeactivateAt
    )

    /**
     * A login that needs a password update counts as failure and is shown as UNKNOWN; results not
     * listed change nothing.
     */
    private suspend fun attemptLoginWithToken(token: String) {
        when (onlineLoginInteractor.execute(token)) {
            OnlineLoginInteractor.LoginResult.SUCCESS -> {
                flowController.routeToMain()
            }
            OnlineLoginInteractor.LoginResult.ERROR,
            OnlineLoginInteractor.LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD -> {
                handleAccountCreationError(CreateAccountInteractor.Error.UNKNOWN)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun handleAccountCreationError(failure: CreateAccountInteractor.Error) {
        // A rejected password is shown inline under the password field, while other errors clear
        // the fields and show a separate message.
        if (failure == CreateAccountInteractor.Error.INVALID_PASSWORD) {
            isPasswordRestriction = true
            view.setUiModel(
                AccountCreationUiModel(
                    null,
                    null,
                    uiModelMapper.getError(failure),
                    false
                )
            )
        } else {
            view.setUiModel(
                AccountCreationUiModel(
                    null,
                    null,
                    null,
                    false
                )
            )
            view.showError(uiModelMapper.getError(failure))
        }
    }

    override fun onSsoRedirectionConfirmed() {
        // Saves the invited email in the auth repository before handing off to the stored SSO URL.
        authRepository.currentUserEmail = accountCreationParams.mail
        flowController.routeToSSo(ssoUrl)
    }

}
