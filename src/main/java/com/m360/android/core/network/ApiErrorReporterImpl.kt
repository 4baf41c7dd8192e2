/*
 * Decides which API failures reach the logger. Visibility errors are wrapped and always reported.
 * Other errors are reported only if they are not token errors and every registered tester flags
 * them as unknown. The throwable overload passes everything straight to Logger.
 */
package com.m360.android.core.network

import com.m360.android.core.account.data.api.error.ApiCreateAccountError
import com.m360.android.core.account.data.api.error.ApiMobileBackofficeError
import com.m360.android.core.account.data.api.error.ApiPostAuthError
import com.m360.android.core.account.data.api.error.ApiResetPasswordError
import com.m360.android.core.account.data.api.error.ApiSsoError
import com.m360.android.core.account.data.api.error.AuthError
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.program.data.api.entity.ApiProgramError
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report
import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.ApiErrorException

import javax.inject.Inject

class ApiErrorReporterImpl @Inject constructor() : ApiErrorReporter {

    /**
     * One tester per error enum, each pairing that enum's UNKNOWN_ERROR with its
     * fromApiErrorMessage parser. Because all testers must agree, adding one here can only narrow
     * what is reported.
     */
    private val unknownErrorTesters = listOf(
        UnknownErrorTester(AuthError.UNKNOWN_ERROR, AuthError.Companion::fromApiErrorMessage),
        UnknownErrorTester(
            ApiProgramError.UNKNOWN_ERROR,
            ApiProgramError.Companion::fromApiErrorMessage,
        ),
        UnknownErrorTester(
            ApiCreateAccountError.UNKNOWN_ERROR,
            ApiCreateAccountError.Companion::fromApiErrorMessage,
        ),
        UnknownErrorTester(ApiSsoError.UNKNOWN_ERROR, ApiSsoError.Companion::fromApiErrorMessage),
        UnknownErrorTester(
            ApiMobileBackofficeError.UNKNOWN_ERROR,
            ApiMobileBackofficeError.Companion::fromApiErrorMessage,
        ),
        UnknownErrorTester(
            ApiPostAuthError.UNKNOWN_ERROR,
            ApiPostAuthError.Companion::fromApiErrorMessage,
        ),
        UnknownErrorTester(
            ApiResetPasswordError.UNKNOWN_ERROR,
            ApiResetPasswordError.Companion::fromApiErrorMessage,
        ),
    )

    override fun report(apiError: ApiError) {
        // Visibility errors are checked first, so they are reported even when they are token
        // errors or known messages.
        if (apiError.isVisibilityError()) {
            report(VisibilityApiError(apiError))
        } else if (isUnknownError(apiError)) {
            val exception = ApiErrorException(apiError)
            // Drop the network layer's own frames from the top of the trace
            exception.stackTrace =
                exception.stackTrace.dropWhile { it.className.startsWith("com.m360.android.core.network") }
                    .toTypedArray()
            report(exception)
        }
    }

    private fun isUnknownError(apiError: ApiError): Boolean {
        // Token errors are never reported from here, whatever the testers say.
        if (apiError.isTokenError) return false
        // all is true on an empty list, so with no testers every non-token error would be
        // reported.
        return unknownErrorTesters.all { it.isUnknownError(apiError) }
    }

    override fun report(throwable: Throwable) {
        Logger.report(throwable)
    }
}
