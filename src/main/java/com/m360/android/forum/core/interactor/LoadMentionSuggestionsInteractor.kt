package com.m360.android.forum.core.interactor

import com.m360.android.forum.core.boundary.MentionRepository
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.core.entity.SuggestionContext
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrDefault
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Pairs the current account user's company id with mention suggestions from the repository, so
 * callers get both in one result.
 */
class LoadMentionSuggestionsInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val mentionRepository: MentionRepository,
) {
    /**
     * Callers only ever see Success or the single Failure object; the underlying error is not
     * carried through.
     */
    sealed class Response {
        data class Success(
            val companyId: String,
            val suggestions: List<Suggestion>,
        ) : Response()
        object Failure : Response()
    }

    /**
     * The account lookup runs first, and the suggestion query runs only when it yields
     * Either.First; getOrDefault turns other outcomes into Response.Failure.
     */
    suspend fun load(request: Request): Response =
        when (val account = accountRepository.getAccountUser()) {
            is Either.First -> try {
                val user = account.value
                // The repository call runs on the IO dispatcher, and load suspends until it
                // returns.
                val suggestion = withContext(Dispatchers.IO) {
                    mentionRepository.getSuggestion(request.word, request.suggestionContext)
                }
                // These Success and Failure are the imported util types, not Response's nested
                // classes.
                Success(
                    Response.Success(
                        user.companyId.raw,
                        suggestion,
                    )
                )
            } catch (e: Throwable) {
                // Errors thrown by the suggestion call are wrapped here instead of escaping load.
                Failure(e)
            }
            is Either.Second -> Either.second(account.value)
        }.getOrDefault(Response.Failure)

    /**
     * Both fields are passed unchanged to the repository query.
     */
    data class Request(
        val word: String,
        val suggestionContext: SuggestionContext,
    )
}
