/*
 * Switches the app language on the IO dispatcher. The requested code is remapped where needed,
 * passed to LocaleRepository, and then reported to analytics in lowercase.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.M360Error
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpdateLanguageInteractor @Inject constructor(
    private val localeRepository: LocaleRepository,
    private val analytics: PlayerAnalytics
) {

    data class Request(val language: String)

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(request: Request): Response {
        return withContext(Dispatchers.IO) {
            // "AR" is selected under the "SA" code
            val actualLanguage = if (request.language == "AR") {
                "SA"
            } else {
                request.language
            }
            // The mapped code goes to both calls. For example, a request for "AR" stores "SA" and
            // tracks "sa", while any other code passes through unchanged.
            localeRepository.selectLanguage(actualLanguage)
            analytics.onSwitchLanguage(actualLanguage.lowercase())
            Response.Success
        }
    }
}
