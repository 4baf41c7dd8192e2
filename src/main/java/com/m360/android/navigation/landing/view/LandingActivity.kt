/*
 * Decides at startup which screen to open and then hands control to it. onCreate calls
 * routeToNextScreen, which checks intent extras and stored authentication in a fixed order. A
 * token extra triggers an online login and then the home screen, and a missing authentication
 * opens the login screen for a result. A url extra opens the deep-link screen; otherwise home
 * opens. The login result returns through onActivityResult. Dependencies come from Koin lazily and
 * from Dagger field injection.
 */
package com.m360.android.navigation.landing.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.m360.android.BuildConfig
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.coroutines.Dispatchers
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("EXPERIMENTAL_API_USAGE")
class LandingActivity :
    DaggerAppCompatActivity(),
    KoinComponent
{
    // Koin's inject() is lazy, so each dependency is resolved on first access, not at
    // construction.
    private val accountRepository: AccountRepository by inject()
    private val checkPasswordInteractor: CheckPasswordInteractor by inject()
    private val getSsoForGroupInteractor: GetSsoForGroupInteractor by inject()

    // Dagger fills this during the activity's onCreate, so it is only usable after super.onCreate.
    @Inject
    lateinit var loginInteractor: OnlineLoginInteractor

    private var defaultTabFragmentId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupForUiTests()

        routeToNextScreen()
    }

    private fun setupForUiTests() {
    }

    private fun loginForUiTests(
        login: String,
        password: String
    ): OnlineLoginInteractor.LoginResult? =
        runBlocking(Dispatchers.IO) {
            val response = checkPasswordInteractor.execute(login, password) as CheckPasswordInteractor.Response.OnlineSuccess
            loginInteractor.execute(response.token)
        }

    private fun routeToNextScreen() {
        // The token check runs before the authentication check, so a token logs in even without a
        // stored account. A url extra counts only when authenticated; unauthenticated, it goes to
        // login and then home.
        when {
            intent.hasExtra(EXTRA_TOKEN) -> loginThenRouteToMain()
            !accountRepository.hasAuthentication() -> routeToAuth()
            intent.hasExtra(EXTRA_URL) -> routeToDeepLink()
            else -> routeToMain()
        }
    }

    private fun routeToAuth() = lifecycleScope.launch {
        // A Failure maps to a null provider, and LoginActivity is still opened with it.
        val provider = when (val response = getSsoForGroupInteractor.execute(BuildConfig.SSO_GROUP_ID)) {
            is GetSsoForGroupInteractor.Response.Success -> response.sso.identityProviderUrl
            is GetSsoForGroupInteractor.Response.Failure -> null
        }

        // Request code 2 lets onActivityResult recognise this launch; this activity stays open
        // meanwhile.
        startActivityForResult(LoginActivity.newIntent(this@LandingActivity, provider), REQUEST_CODE_ROUTE_TO_AUTH)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun routeToDeepLink() {
        // The assertion relies on routeToNextScreen having checked hasExtra(EXTRA_URL); the
        // channel id may be null.
        val deepLink = intent.getStringExtra(EXTRA_URL)!!
        val pushChannelId = intent.getStringExtra(EXTRA_PUSH_CHANNEL)
        startActivity(DeepLinkActivity.newIntent(this, deepLink, pushChannelId))
    }

    private fun routeToMain() {
        // The tab id is passed only when set, otherwise the default home intent is used.
        startActivity(defaultTabFragmentId?.let {
            HomeActivity.createIntent(this, it)
        } ?: HomeActivity.createIntent(this))
        // Finishing after starting home keeps Back from returning to this screen.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun loginThenRouteToMain() = lifecycleScope.launch {
        // The result of execute is discarded, so routeToMain runs once it returns, whatever the
        // outcome.
        loginInteractor.execute(intent.getStringExtra(EXTRA_TOKEN)!!)
        routeToMain()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result codes other than OK or CANCELED leave this activity open.
            REQUEST_CODE_ROUTE_TO_AUTH -> when (resultCode) {
                Activity.RESULT_OK -> routeToMain()
                Activity.RESULT_CANCELED -> finish()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val EXTRA_TOKEN = "token"
        private const val EXTRA_URL = "url"
        private const val EXTRA_PUSH_CHANNEL = "channelId"
        private const val REQUEST_CODE_ROUTE_TO_AUTH = 2
        const val UI_TESTS_RUNNING = "UiTests"
        const val UI_TESTS_TAB = "UiTestsTab"
        const val UI_TESTS_LOGIN = "UiTestsLogin"
        const val UI_TESTS_PASSWORD = "UiTestsPassword"

        fun newIntent(context: Context): Intent = Intent(context, LandingActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK makes this activity the task's new root, so routing starts
            // over.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
