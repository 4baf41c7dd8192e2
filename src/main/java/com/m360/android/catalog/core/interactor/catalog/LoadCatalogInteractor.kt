/*
 * Loads the catalog discover data and the downloaded trainings concurrently on the IO dispatcher,
 * passing each successful result's trainings to the progress updater, then folds both results into
 * one of three responses. An online response needs both loads to succeed. If that fails but
 * downloaded trainings load and are non-empty, an offline response is returned. Otherwise the
 * error is converted, reported and returned as a failure.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogDiscover
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.flatRecover
import com.m360.mobile.util.getOrElse
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadCatalogInteractor @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val trainingProgressUpdater: UpgradeTrainingProgress
) {

    sealed class Response {
        data class Online(val catalog: CatalogDiscover, val downloadedTrainings: List<CatalogTraining>) : Response()

        data class Offline(val downloadedTrainings: List<CatalogTraining>) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    /**
     * The freshness is passed unchanged to the repository's catalog discover lookup and defaults
     * to one day.
     */
    data class Request(val freshness: Duration = 1.days)

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        /**
         * Both loads are started before either is awaited, so they run in parallel rather than one
         * after the other.
         */
        val downloadedTrainingsAsyncProvider = async { loadDownloadedTrainingsWithProgressUpdated() }
        val catalogAsyncProvider = async { loadCatalogDiscoverWithProgressUpdated(request.freshness) }
        val downloadedTrainingsMaybe = downloadedTrainingsAsyncProvider.await()
        /**
         * A failed downloaded-trainings load turns even a successful catalog into a failure, and
         * that trainings error is the one handed to the recovery below.
         */
        val catalogMaybe = catalogAsyncProvider.await()
            .flatMap { catalog -> downloadedTrainingsMaybe.map { downloadedTrainings -> catalog to downloadedTrainings } }
        val catalogResponseMaybe = catalogMaybe
            .map { (catalog, downloadedTrainings) -> Response.Online(catalog, downloadedTrainings) }
        // Without the catalog, fall back to the downloaded trainings if there are any
        val responseMaybe = catalogResponseMaybe
            .flatRecover { error ->
                downloadedTrainingsMaybe
                    .flatMap { trainings ->
                        try {
                            // An empty download list rethrows the original catalog error, so the
                            // resulting failure carries the catalog's cause rather than a separate
                            // "nothing downloaded" error.
                            val downloadedTrainings = trainings
                                .takeIf { it.isNotEmpty() }
                                ?: throw error

                            Success(downloadedTrainings)
                        } catch (e: Throwable) {
                            Failure(e)
                        }
                    }
                    .map { trainings -> Response.Offline(trainings) }
            }
        val response = responseMaybe
            .getOrElse { throwable ->
                val error = throwable.toM360Error()
                // Only this final failure path reports; an offline fallback returns without
                // reporting the catalog error.
                error.report()
                Response.Failure(error)
            }
        return@withContext response
    }

    private suspend fun loadDownloadedTrainingsWithProgressUpdated(): Either<List<CatalogTraining>, Throwable> {
        val trainingsMaybe = catalogRepository.getDownloadedTrainings()
        // The updater runs only on success, and the result is returned unchanged either way.
        trainingsMaybe.onSuccess { trainings ->
            trainingProgressUpdater.update(trainings)
        }
        return trainingsMaybe
    }

    private suspend fun loadCatalogDiscoverWithProgressUpdated(freshness: Duration): Either<CatalogDiscover, Throwable> {
        val trainingsMaybe = catalogRepository.getCatalogDiscover(freshness)
        // Progress is updated from the discover's trainings before the discover is returned.
        trainingsMaybe.onSuccess { discover ->
            trainingProgressUpdater.update(discover.trainings)
        }
        return trainingsMaybe
    }
}
