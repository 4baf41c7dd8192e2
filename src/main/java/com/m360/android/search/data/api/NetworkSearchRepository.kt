/*
 * Runs a search against the remote API and enriches the raw hits with the programs, paths, path
 * trackings and users they reference. The public entry point resolves the filters, fetches the
 * hits, then loads each kind of related entity in turn, and each loader turns a list of per-item
 * outcomes into a single Either keyed by id. Any failing step aborts the whole search, so the
 * caller either gets fully mapped results or a single Throwable.
 */
package com.m360.android.search.data.api

import com.m360.android.core.network.executeToOutcome
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.utils.Freshness
import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.data.api.entity.ApiSearchResults
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.api.mapper.SearchResultsMapper
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.reportFailure
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIdSet

import kotlin.time.Duration

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import javax.inject.Inject

internal class NetworkSearchRepository @Inject constructor(
    private val api: SearchApi,
    private val accountRepository: AccountRepository,
    private val programRepository: ProgramRepository,
    private val pathRepository: PathRepository,
    private val searchFiltersRepository: SearchFilterRepository,
    private val userRepository: UserRepository,
    private val resultsMapper: SearchResultsMapper,
    private val filterMapper: ApiSearchFilterMapper,
) {
    /**
     * Every stage unwraps with getOrThrow, so the first failure jumps to the outer catch and
     * becomes a Failure. The steps run one after another, and users come last because they need
     * the loaded programs.
     */
    suspend fun getResults(searchString: String, page: Int, filters: List<SearchFilter>): Either<SearchResults, Throwable> = try {
        // An empty filter list means every filter known to the filter repository is sent, not that
        // no filter is applied.
        val filters = filters.ifEmpty { searchFiltersRepository.getAllFilters() }.let(filterMapper::map)
        val results = api.getSearchResults(searchString, page = page, filters = filters).executeToOutcome().getOrThrow()
        val programs = getPrograms(results).getOrThrow()
        val paths = getPaths(results).getOrThrow()
        val trackings = getPathTrackings(results).getOrThrow()
        val users = getUsers(programs, results).getOrThrow()
        // Only a mapping failure is wrapped here so that it goes through reportFailure before
        // being rethrown to the outer catch; failures from the earlier stages skip that call.
        val searchResults = try {
            Success(resultsMapper.map(results, programs, paths, trackings, users))
        } catch (e: Throwable) {
            Failure(e)
        }
        Success(
            searchResults
                .reportFailure()
                .getOrThrow()
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Program ids are put in a set first, so a program that appears twice among the hits is
     * requested once.
     */
    private fun getPrograms(apiResults: ApiSearchResults): Either<Map<String, SummarizedProgram>, Throwable> {
        val ids = apiResults.programs.map { it.id }.toSet()
        return programRepository.getProgramsSummary(ids, Freshness.DEFAULT)
            .combine()
    }

    /**
     * Each path is fetched in its own async child with zero freshness, and combine yields one
     * failure if any fetch fails.
     */
    private suspend fun getPaths(apiResults: ApiSearchResults): Either<Map<String, Path>, Throwable> = coroutineScope {
        val paths = apiResults.paths
            .map { async { pathRepository.getPath(it.id.toId(), freshness = Duration.ZERO) } }
            .awaitAll()
            .combine()
        // A successful result is keyed by the raw path id so the mapper can look paths up by the
        // string ids in the API hits.
        when (paths) {
            is Either.First -> Either.first(paths.value.associateBy { it.id.raw })
            is Either.Second -> Either.second(paths.value)
        }
    }

    private suspend fun getPathTrackings(apiResults: ApiSearchResults): Either<Map<String, PathTracking>, Throwable> = coroutineScope {
        // If the account user cannot be loaded, the method returns that failure early and starts
        // no tracking requests.
        val user = when (val account = accountRepository.getAccountUser()) {
            is Either.First -> account.value
            is Either.Second -> return@coroutineScope Either.second(account.value)
        }
        val trackings = apiResults.paths
            .map { async { pathRepository.getPathTracking(it.id.toId(), user.id, freshness = Duration.ZERO) } }
            .awaitAll()
            .combine()
        // Trackings are keyed by their pathId, which matches the key used for the path map.
        when (trackings) {
            is Either.First -> Either.first(trackings.value.associateBy { it.pathId })
            is Either.Second -> Either.second(trackings.value)
        }
    }

    private suspend fun getUsers(programs: Map<String, SummarizedProgram>, apiResults: ApiSearchResults): Either<Map<Id<User>, User>, Throwable> {
        // Author ids from programs, paths and courses and the ids of user hits are pooled; nulls
        // are dropped and the set removes repeats, so an author of two courses who is also a user
        // hit is requested once.
        val ids = (programs.values.map { it.authorId } +
            apiResults.paths.map { it.authorId } +
            apiResults.courses.map { it.authorId } +
            apiResults.users.map { it.id }
            )
            .filterNotNull()
            .toIdSet<User>()

        return userRepository.getUsers(ids).combine()
    }
}
