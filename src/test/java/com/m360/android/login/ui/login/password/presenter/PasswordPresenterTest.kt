/*
 * Runs the real PasswordPresenter with its interactors and no network, since the NetworkChecker
 * always reports none. The account repository answers only ann@m360, with a user holding a BCrypt
 * hash of s3cret!. The view and flow fakes record every UI model and whether the logged screen was
 * routed to. Each test starts the presenter inside coroutineScope under runBlocking, so the work
 * it launches ends before the assertions read models, loggedIn and authentication.
 */
package com.m360.android.login.ui.login.password.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.OfflineLoginInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.model.PasswordChecker
import com.m360.android.login.data.RamAuthRepository
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import io.ktor.client.HttpClient
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.spongycastle.crypto.generators.OpenBSDBCrypt
import kotlin.time.Duration

/**
 * Offline sign-in (J2): the password is checked against the BCrypt hash stored for the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordPresenterTest {

    private val context = RuntimeEnvironment.getApplication()
    // A "$2b$" hash, as the server stores them.
    private val hash = OpenBSDBCrypt.generate("s3cret!".toCharArray(), ByteArray(16) { it.toByte() }, 4)
        .replaceFirst("\$2y\$", "\$2b\$")

    /**
     * Only the fake setAuthentication writes this, so it stays null unless a login stores a
     * session.
     */
    private var authentication: Authentication? = null
    private val accounts = object : AccountRepository {
        // Any other mail fails with NoSuchElementException, so only ann@m360 has a hash to check
        // against.
        override suspend fun getAccountUserByMail(mail: String, freshness: Duration): Either<AccountUser, Throwable> =
            if (mail == "ann@m360") Success(user()) else Failure(NoSuchElementException(mail))
        // These members throw if reached, failing any test whose presenter takes those paths.
        override suspend fun getAccountUser(freshness: Duration) = error("unused")
        override suspend fun getAccountUser(userId: Id<User>, companyId: Id<Company>, freshness: Duration) = error("unused")
        override suspend fun getAccountUsers(userIds: List<Id<User>>, companyId: Id<Company>, freshness: Duration) = error("unused")
        // The single known mail matches currentUserEmail set on the auth repository below.
        override suspend fun getAccountMails(): List<String>? = listOf("ann@m360")
        override fun getAuthentication(): Authentication? = authentication
        override fun setAuthentication(authentication: Authentication?) { this@PasswordPresenterTest.authentication = authentication }
    }

    /**
     * The user has a BCRYPT_HASH version, no default password and no SSO, so checking the password
     * is the only step left before a session.
     */
    private fun user() = AccountUser(
        id = Id("u1"), mail = "ann@m360", name = "Ann", companyId = Id("co"), groupIds = emptyList(),
        administratedGroupIds = emptyList(), bCrypt = hash, hashVersion = AccountUser.HashVersion.BCRYPT_HASH,
        hasDefaultPassword = false, isFromSso = false, syncedAt = Timestamp.now(),
    )

    /**
     * The same checker goes both to CheckPasswordInteractor and to the presenter, so both agree
     * the device is offline.
     */
    private val offline = object : NetworkChecker(context) {
        override fun isNetworkAvailable() = false
    }

    private val models = mutableListOf<PasswordUiModel>()
    private var loggedIn = false
    private val view = object : PasswordContract.View {
        override fun setUiModel(uiModel: PasswordUiModel) { models += uiModel }
        // Any error sent through showError throws, so a wrong password must reach the view as the
        // model's passwordError instead.
        override fun showError(error: String) = error("unexpected error $error")
    }
    private val flow = object : PasswordContract.FlowController {
        override fun routeToForgottenPasswordScreen() = Unit
        override fun routeToLoggedScreen() { loggedIn = true }
        override fun routeToEmailScreen() = Unit
        override fun routeToChangePassword() = Unit
        override fun routeToSsoLoginScreen(sso: com.m360.mobile.account.core.entity.Sso) = Unit
    }

    private fun presenter(scope: CoroutineScope) = PasswordPresenter(
        view, flow, scope,
        PasswordUiModelMapper(ResourcesRepository(context), ErrorUiModelMapper()),
        CheckPasswordInteractor(accounts, PasswordChecker(), offline, AccountApi(HttpClient())),
        OnlineLoginInteractor(accounts, object : CompanyRepository {
            override suspend fun getCompany(companyId: Id<Company>, freshness: Duration) = error("unused")
        }),
        OfflineLoginInteractor(accounts),
        RamAuthRepository().apply { currentUserEmail = "ann@m360" },
        offline,
    )

    @Test
    fun wrongPasswordOfflineKeepsTheUserOutWithTheWrongPasswordMessage() = runBlocking {
        // coroutineScope returns only when every coroutine launched in the presenter's scope has
        // finished, so the models are final by the next line.
        coroutineScope { presenter(this).run {
            start()
            onPasswordValidated("wrong!")
        } }
        // The last model must show the error with loading over, while no route to the logged
        // screen and no stored authentication happened.
        val last = models.last()
        assertEquals("Wrong password.", last.passwordError)
        assertEquals(false, last.isLoading)
        assertEquals(false, loggedIn)
        assertNull(authentication)
    }

    @Test
    fun rightPasswordOfflineOpensAnOfflineSession() = runBlocking {
        coroutineScope { presenter(this).run {
            start()
            onPasswordValidated("s3cret!")
        } }
        // The first model that isn't loading must already flag the session as offline, and any
        // loading models before it are skipped.
        assertEquals(true, models.first { !it.isLoading }.isOffline)
        assertEquals(true, loggedIn)
        // The offline session is stored as the email with a null token.
        assertEquals(Authentication("ann@m360", null), authentication)
    }
}
