/*
 * Saves the terms of use URL as a true setting, then asks the API to record the privacy policy
 * agreement. A failed call is reported and still returned to the caller.
 */
package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.settings.Settings

/**
 * Records the terms of use as accepted under their URL, which GetLegalUrlsInteractor reads back,
 * and tells the API that the privacy policy is agreed to.
 */
class AgreeToLegalUrlsInteractor(
    private val accountApi: AccountApi,
    private val settings: Settings,
) {
    suspend fun execute(termsOfUseUrl: String): Either<Any, Throwable> {
        // The setting is written before the network call, so it stays true even when the API call
        // fails.
        settings.write(termsOfUseUrl, true)
        // The failure is reported as a side effect; the returned Either is unchanged and still
        // carries the Throwable.
        return accountApi.agreeToPrivacyPolicy().onFailure { it.toM360Error().report() }
    }
}
