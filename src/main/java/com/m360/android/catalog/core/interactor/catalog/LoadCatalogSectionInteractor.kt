/*
 * load runs on Dispatchers.IO and reads either the downloaded trainings or the discover answer,
 * where the private section extension picks the requested list. A success first passes the list to
 * the progress updater and then returns it; a failure is converted to an M360Error, reported and
 * returned. freshness defaults to Duration.INFINITE and goes to getCatalogDiscover only.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogDiscover
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.withContext

/**
 * Loads every training of one catalog section (the catalog screen previews four of them). A section
 * is read from the same catalog/discover answer as the catalog screen, so a cached one is reused;
 * skill sections are found by their title, the skill's name.
 */
class LoadCatalogSectionInteractor @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val trainingProgressUpdater: UpgradeTrainingProgress,
) {
    sealed class Response {
        data class Success(val trainings: List<CatalogTraining>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    data class Request(
        val sectionId: CatalogSectionId,
        val sectionTitle: String,
        val freshness: Duration = Duration.INFINITE,
    )

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        val trainings = when (request.sectionId) {
            // OFFLINE never touches the discover answer, so freshness and sectionTitle are unused
            // for it.
            CatalogSectionId.OFFLINE -> catalogRepository.getDownloadedTrainings()
            else -> catalogRepository.getCatalogDiscover(request.freshness)
                .map { discover -> discover.section(request.sectionId, request.sectionTitle) }
        }
        when (trainings) {
            is Either.First -> {
                // The updater sees the same list that is returned, even when it is empty.
                trainingProgressUpdater.update(trainings.value)
                Response.Success(trainings.value)
            }
            is Either.Second -> {
                val error = trainings.value.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

    /**
     * Every branch returns a list, never null, so a loaded discover answer always maps to a
     * Success.
     */
    private fun CatalogDiscover.section(sectionId: CatalogSectionId, title: String): List<CatalogTraining> =
        when (sectionId) {
            CatalogSectionId.NEW -> newTrainings
            CatalogSectionId.MOST_VIEWED -> mostViewedTrainings
            CatalogSectionId.TO_RESUME -> toResumeTrainings
            // Matches the title exactly against skill names and takes the first hit; e.g. title
            // "Sales" with no skill named so gives an empty list, still returned as Success.
            CatalogSectionId.SKILL -> skills.firstOrNull { it.name == title }?.trainings.orEmpty()
            // The catalog answer has no favorites; offline trainings are read above.
            CatalogSectionId.FAVORITES, CatalogSectionId.OFFLINE -> emptyList()
        }
}
