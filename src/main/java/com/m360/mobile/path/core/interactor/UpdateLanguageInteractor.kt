package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.analytics.PathAnalytics
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlinx.coroutines.coroutineScope

class UpdateLanguageInteractor(
    private val localeRepository: LocaleRepository,
    private val analytics: PathAnalytics,
    private val accountRepository: AccountRepository,
) {

    data class Request(
        val language: String,
        val pathId: Id<Path>,
        val pathSessionId: Id<PathSession>?,
    )

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * The coroutineScope launches nothing; the body runs in order and yields Success or Failure.
     */
    suspend fun execute(request: Request) = coroutineScope {
        when (val accountUserResult = accountRepository.getAccountUser()) {
            is Either.First -> {
                val event = buildAnalyticsEvent(accountUserResult.value.id, request)

                // The language is changed only after the account user loads; on failure nothing is
                // changed or logged.
                localeRepository.selectLanguage(request.language)

                analytics.onLanguageChange(event)

                Response.Success
            }
            is Either.Second -> {
                // The error is reported here and also returned, so callers get it without
                // reporting it again.
                val error = accountUserResult.value.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

    /**
     * Must run before selectLanguage, or fromLanguage would read back the newly selected language.
     */
    private fun buildAnalyticsEvent(userId: Id<User>, request: Request): PathAnalytics.LanguageChangedEvent {
        val previousLanguage = localeRepository.currentLanguage
        return PathAnalytics.LanguageChangedEvent(
            userId = userId,
            pathId = request.pathId,
            pathSessionId = request.pathSessionId,
            fromLanguage = previousLanguage,
            toLanguage = request.language
        )
    }
}
