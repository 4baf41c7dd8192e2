/*
 * One activity holds whichever step fragment is current, and each route call replaces it in the
 * container. The first screen depends on the intent: a reset-password intent opens the reset step
 * and any other opens the email step. An identity-provider URL also opens the browser at once.
 * Koin supplies the LoginFlowController, which is used when no caller waits for the result.
 */
package com.m360.android.login.ui.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.m360.android.login.R
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.view.EmailFragment
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.view.PasswordFragment
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment
import com.m360.mobile.account.core.entity.Sso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Hosts the login steps (email, password, reset and change password) and is the flow controller of
 * each. It ends with RESULT_OK once the user is signed in; started without a caller waiting for that
 * result, it goes on to the main screen itself.
 */
class LoginActivity :
    AppCompatActivity(),
    EmailContract.FlowController,
    PasswordContract.FlowController,
    ResetPasswordContract.FlowController,
    ChangePasswordContract.FlowController,
    KoinComponent {

    private val flowController: LoginFlowController by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Runs only on first creation, so a recreated activity keeps its restored fragment and
        // doesn't open the browser again.
        if (savedInstanceState == null) {
            // The extra's presence, not its value, picks the reset screen: newResetPasswordIntent
            // with false still opens it, just without the invalid-link error.
            if (intent.hasExtra(EXTRA_SHOW_INVALID_LINK_ERROR)) {
                show(ResetPasswordFragment.newInstance(intent.getBooleanExtra(EXTRA_SHOW_INVALID_LINK_ERROR, false)))
            } else {
                show(EmailFragment.newInstance())
            }
            // A single SSO for the app's group goes straight to its identity provider.
            intent.getStringExtra(EXTRA_IDENTITY_PROVIDER_URL)?.let(::openIdentityProvider)
        }
    }

    private fun show(fragment: Fragment) {
        // commitAllowingStateLoss lets a route call made after onSaveInstanceState still switch
        // screens; such a change may not survive a later restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun routeToEmailScreen() = show(EmailFragment.newInstance())

    override fun routeToPasswordScreen() = show(PasswordFragment.newInstance())

    override fun routeToForgottenPasswordScreen() = show(ResetPasswordFragment.newInstance(false))

    override fun routeToChangePassword() = show(ChangePasswordFragment.newInstance())

    /**
     * SSO login shows no fragment here; it leaves for the browser.
     */
    override fun routeToSsoLoginScreen(sso: Sso) = openIdentityProvider(sso.identityProviderUrl)

    override fun routeToLoggedScreen() {
        // callingActivity is set only when the activity was started for a result: a plain start
        // goes to the main screen, and a caller gets RESULT_OK. Both paths finish.
        if (callingActivity == null) {
            flowController.routeToMain(this)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * The identity provider signs the user in in the browser; it comes back to the app through a
     * token link, which the deep link screen logs in with.
     */
    private fun openIdentityProvider(url: String) {
        try {
            // When no app can view the URL, the email step is shown instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            show(EmailFragment.newInstance())
        }
    }

    companion object {
        /**
         * Both keys are private, so these intents can only be built through newIntent or
         * newResetPasswordIntent.
         */
        private const val EXTRA_IDENTITY_PROVIDER_URL = "identityProviderUrl"
        private const val EXTRA_SHOW_INVALID_LINK_ERROR = "showInvalidLinkError"

        /**
         * A null URL still puts the extra, but getStringExtra reads it back as null, so no browser
         * opens.
         */
        fun newIntent(context: Context, identityProviderUrl: String? = null): Intent =
            Intent(context, LoginActivity::class.java).putExtra(EXTRA_IDENTITY_PROVIDER_URL, identityProviderUrl)

        fun newResetPasswordIntent(context: Context, showInvalidLinkError: Boolean): Intent =
            Intent(context, LoginActivity::class.java).putExtra(EXTRA_SHOW_INVALID_LINK_ERROR, showInvalidLinkError)
    }
}
