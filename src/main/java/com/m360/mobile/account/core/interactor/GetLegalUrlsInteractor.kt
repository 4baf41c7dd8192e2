package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.extensions.startingWithHttps
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.settings.Settings

// Also used as the settings key storing whether the terms of use were accepted
private const val termsOfUseUrl =
    "https://360learning.cdn.prismic.io/360learning/b1e4191f-ab5c-4284-8756-0bc33d202fcf_Terms+Of+Use.pdf"

/**
 * Gives URLs for terms of use and group-configured privacy policy.
 * Requires user to accept latest privacy policy if it changed since last acceptance,
 * or if terms of use have not been accepted yet.
 */
class GetLegalUrlsInteractor(
    private val accountApi: AccountApi,
    private val settings: Settings,
) {
    suspend fun execute() =
        accountApi.getMe().map { me ->
            val privacyPolicy = me.LCAGroupInfo?.privacyPolicy
            // A missing policy date falls back to the epoch, so the policy never counts as newer
            // than the user's agreement.
            val configuredPolicyLastUpdate =
                privacyPolicy?.modifiedAt?.let { Timestamp.fromIso8601String(it) } ?: Timestamp(0)
            val lastUserValidation =
                me.agreedToPrivacyPolicyAt?.let { Timestamp.fromIso8601String(it) } ?: Timestamp(0)
            val hasUserAgreedToLatestPolicy = lastUserValidation >= configuredPolicyLastUpdate
            // Keyed by the terms-of-use URL itself, so publishing the terms under a new URL resets
            // acceptance.
            val hasUserAgreedToTou = settings.readBool(termsOfUseUrl)

            Response.Success(
                privacyPolicyUrl = privacyPolicy?.url?.startingWithHttps(),
                termsOfUseUrl = termsOfUseUrl,
                isUserAgreementNeeded = !(hasUserAgreedToTou && hasUserAgreedToLatestPolicy),
            )
        }.getOrElse {
            // Any failure from fetching the user is reported here and returned as Failure rather
            // than thrown.
            val error = it.toM360Error()

            error.report()
            Response.Failure(error)
        }

    sealed class Response {
        data class Success(
            val privacyPolicyUrl: String?,
            val termsOfUseUrl: String,
            val isUserAgreementNeeded: Boolean,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }
}
