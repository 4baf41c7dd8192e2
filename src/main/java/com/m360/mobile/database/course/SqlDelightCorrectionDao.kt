/*
 * Persists quiz corrections in two SQLDelight tables and reads them back as Correction models.
 * storeCorrection writes one row per question, filling only the column for the correction's
 * subtype, and for fill-the-gaps adds one row per gap. getCorrection reads the gap rows and the
 * main row for an element and rebuilds the model with toModel. Both methods catch every Throwable
 * and return it as Failure instead of throwing.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

internal class SqlDelightCorrectionDao(database: M360Database) : CorrectionDao {

    private val queries = database.correctionQueries
    private val gapCorrectionQueries = database.gapCorrectionQueries

    /**
     * Returns NoSuchElementException when the stored row is older than freshness, and the
     * executeAsOne error when there is not exactly one row. Gap rows are queried first, even when
     * the main row turns out to be stale.
     */
    override suspend fun getCorrection(
        elementId: Id<CourseElement>,
        freshness: Duration
    ): Either<Correction, Throwable> {
        return try {
            val gapCorrections = gapCorrectionQueries
                .get(elementId.raw)
                .executeAsList()
            val correction = queries
                .getCorrection(elementId.raw)
                .executeAsOne()
                .takeIf { attempt -> attempt.syncedAt.isFreshEnough(freshness) }
                ?.toModel(gapCorrections)
                ?: throw NoSuchElementException()
            Success(correction)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storeCorrection(correction: Correction): Either<Unit, Throwable> {
        return try {
            // syncedAt is the moment of this write, so freshness checks in getCorrection count
            // from here. Only the column for the correction's own subtype is non-null; number
            // lists are saved as strings and parsed back with toInt.
            val dbCorrection = DbCorrection(
                questionId = correction.courseElementId.raw,
                explanation = correction.explanation,
                trueFalseCorrection = (correction as? Correction.TrueFalse)?.answer,
                areaCorrection = (correction as? Correction.Area)?.correction
                    ?.flatMap(Correction.Area.Rect::toDbAreaCorrection),
                multichoiceCorrection = (correction as? Correction.MultipleChoices)?.correction?.map { it.toString() },
                linkerCorrection = (correction as? Correction.Linker)?.correction?.map { it.toString() },
                // Order items are stored flattened as label/index pairs
                orderCorrection = (correction as? Correction.Order)
                    ?.correction
                    ?.flatMap { listOf(it.label, it.index.toString()) },
                syncedAt = Timestamp.now().milliseconds
            )
            queries.insert(dbCorrection)
            // Gap rows are written after the main row; when reading, any gap rows for the element
            // make toModel build a fill-the-gaps correction.
            if (correction is Correction.FillTheGaps) {
                storeGapCorrections(correction)
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * gapIndex is the gap's position in the list, and toModel sorts on it to restore gap order.
     */
    private fun storeGapCorrections(correction: Correction.FillTheGaps) {
        correction.correction.forEachIndexed { index, gapCorrection ->
            gapCorrectionQueries.insert(
                DbGapCorrection(
                    courseElementId = correction.courseElementId.raw,
                    gapIndex = index,
                    solution = gapCorrection.solution,
                    alternativeSolutions = gapCorrection.alternativeSolutions
                )
            )
        }
    }
}
