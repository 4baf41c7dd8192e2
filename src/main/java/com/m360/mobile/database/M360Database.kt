/*
 * M360Database is the single entry point to the local SQLDelight store. It extends Transacter, so
 * callers can group calls to any of its query objects in one transaction. It exposes one query
 * object per table group, and each DAO reads the one it needs, as SqlDelightAchievementsDao does
 * with achievementQueries. The companion obtains the schema and builds instances through the
 * Schema and newInstance extensions on M360Database::class, handing over a SqlDriver plus column
 * adapters for the nine row types whose columns need conversion. The driver must exist before
 * invoke is called, and the schema is what creates the tables on it.
 */
package com.m360.mobile.database

import com.m360.mobile.database.achievements.AchievementQueries
import com.m360.mobile.database.attempt.AttemptOptionsQueries
import com.m360.mobile.database.attempt.AttemptQueries
import com.m360.mobile.database.attempt.CourseElementSummaryQueries
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.attempt.UserAnswerQueries
import com.m360.mobile.database.blocklist.BlockListQueries
import com.m360.mobile.database.certificate.CertificateOutlineQueries
import com.m360.mobile.database.certificate.CertificationQueries
import com.m360.mobile.database.classroom.ClassroomSlotQueries
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.company.CompanyQueries
import com.m360.mobile.database.course.CorrectionQueries
import com.m360.mobile.database.course.CourseElementQueries
import com.m360.mobile.database.course.CourseQueries
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbCourseElement
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.GapCorrectionQueries
import com.m360.mobile.database.database.newInstance
import com.m360.mobile.database.database.Schema
import com.m360.mobile.database.path.PathQueries
import com.m360.mobile.database.path.PathSessionQueries
import com.m360.mobile.database.path.PathSessionTranslationQueries
import com.m360.mobile.database.path.PathStepQueries
import com.m360.mobile.database.path.PathStepTrackingQueries
import com.m360.mobile.database.path.PathTrackingQueries
import com.m360.mobile.database.path.PathTranslationQueries
import com.m360.mobile.database.program.ProgramSessionQueries
import com.m360.mobile.database.program.ProgramTemplateQueries
import com.m360.mobile.database.user.UserQueries
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.PathWorkspaceQueries
import com.m360.mobile.database.workspace.SessionWorkspaceQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * Each property below returns the query object for one table group; all share the driver and
 * transaction context passed to invoke, so a transaction opened on one covers calls made on the
 * others.
 */
interface M360Database : Transacter {

    /**
     * invoke lets callers write M360Database(driver, adapters...) like a constructor call; its
     * arguments are forwarded to newInstance positionally in the same order, so adding or
     * reordering an adapter parameter means changing both lists together, otherwise adapters of
     * matching types could be swapped silently.
     */
    companion object {

        /**
         * @return the schema for the associated database
         */
        val Schema: SqlDriver.Schema
            get() = M360Database::class.Schema

        /**
         * @return an instance of M360Database using the given driver
         */
        operator fun invoke(
                driver: SqlDriver,
                DbAttemptAdapter: DbAttempt.Adapter,
                DbClassroomSlotAdapter: DbClassroomSlot.Adapter,
                DbCorrectionAdapter: DbCorrection.Adapter,
                DbCourseAdapter: DbCourse.Adapter,
                DbCourseElementAdapter: DbCourseElement.Adapter,
                DbGapCorrectionAdapter: DbGapCorrection.Adapter,
                DbPathWorkspaceAdapter: DbPathWorkspace.Adapter,
                DbSessionWorkspaceAdapter: DbSessionWorkspace.Adapter,
                DbUserAnswerAdapter: DbUserAnswer.Adapter): M360Database =
            M360Database::class.newInstance(
                    driver,
                    DbAttemptAdapter,
                    DbClassroomSlotAdapter,
                    DbCorrectionAdapter,
                    DbCourseAdapter,
                    DbCourseElementAdapter,
                    DbGapCorrectionAdapter,
                    DbPathWorkspaceAdapter,
                    DbSessionWorkspaceAdapter,
                    DbUserAnswerAdapter)
    }

    /**
     * Read by SqlDelightAchievementsDao, which caches it once at construction.
     */
    val achievementQueries: AchievementQueries

    val attemptOptionsQueries: AttemptOptionsQueries

    /**
     * Returns DbAttempt rows whose courseElementIds and offlineTimelogs columns are converted by
     * the DbAttemptAdapter given to invoke.
     */
    val attemptQueries: AttemptQueries

    val blockListQueries: BlockListQueries

    val certificateOutlineQueries: CertificateOutlineQueries

    val certificationQueries: CertificationQueries

    val classroomSlotQueries: ClassroomSlotQueries

    val companyQueries: CompanyQueries

    val correctionQueries: CorrectionQueries

    val courseElementQueries: CourseElementQueries

    val courseElementSummaryQueries: CourseElementSummaryQueries

    val courseQueries: CourseQueries

    val gapCorrectionQueries: GapCorrectionQueries

    val pathQueries: PathQueries

    val pathSessionQueries: PathSessionQueries

    val pathSessionTranslationQueries: PathSessionTranslationQueries

    val pathStepQueries: PathStepQueries

    val pathStepTrackingQueries: PathStepTrackingQueries

    val pathTrackingQueries: PathTrackingQueries

    val pathTranslationQueries: PathTranslationQueries

    /**
     * Its row type DbPathWorkspace needs the DbPathWorkspaceAdapter passed to invoke, as does
     * DbSessionWorkspace for sessionWorkspaceQueries.
     */
    val pathWorkspaceQueries: PathWorkspaceQueries

    val programSessionQueries: ProgramSessionQueries

    val programTemplateQueries: ProgramTemplateQueries

    val sessionWorkspaceQueries: SessionWorkspaceQueries

    val userAnswerQueries: UserAnswerQueries

    val userQueries: UserQueries
}
