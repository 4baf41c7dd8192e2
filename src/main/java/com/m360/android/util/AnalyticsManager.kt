/*
 * Sends session events to the Amplitude wrapper: it initialises the SDK on app creation,
 * identifies the user with company details on login and clears that identity on logout. Login
 * chains the account user lookup and the company lookup into one result. A failure at any step
 * skips identification and the login event, and is only reported.
 */
package com.m360.android.util

import android.app.Application
import com.m360.android.analytics.core.AmplitudeManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.boundary.SessionListener
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.analytics.core.entity.AnalyticsIdentification
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.reportFailure
import kotlin.time.Duration

class AnalyticsManager(
    private val application: Application,
    private val amplitudeManager: AmplitudeManager,
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
) : SessionListener {

    override suspend fun onAppCreated() {
        amplitudeManager.init(application, "YOUR_AMPLITUDE_API_KEY")
    }

    override suspend fun onAppStarted() {}

    override suspend fun onLogin() {
        // An authentication that is missing or has no token counts as logged out. The company is
        // then fetched with a zero duration instead of an infinite one.
        val isLoggedOut = accountRepository.getAuthentication()
            ?.let {
                it.token == null
            } ?: true
        val duration = if (isLoggedOut) Duration.ZERO else Duration.INFINITE
        accountRepository.getAccountUser().flatMap { user ->
            companyRepository.getCompany(user.companyId, duration)
                .map { company -> Pair(user, company) }
        }.map {
            amplitudeManager.identify(
                getIdentification(accountUser = it.first, company = it.second),
                shouldOptOutLoggingToAnalytics(apiCompany = it.second, user = it.first),
            )
        }.onSuccess {
            // Runs only when both lookups succeeded, and after identify has been called.
            amplitudeManager.logEvent("Logged in")
        }.reportFailure()
    }

    private fun getIdentification(
        accountUser: AccountUser,
        company: Company,
    ) =
        AnalyticsIdentification(
            userId = accountUser.id.raw,
            companyId = company.id.raw,
            companyName = company.name,
            salesType = company.salesType,
        )

    private fun shouldOptOutLoggingToAnalytics(
        apiCompany: Company,
        user: AccountUser,
    ) = apiCompany.salesType == "junk" || user.mail.endsWith("@yopmail.com")

    override suspend fun onLogout() {
        amplitudeManager.clearIdentification()
    }
}
