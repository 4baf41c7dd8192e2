/*
 * Registers the storage layer with Koin. Each DAO interface that feature code asks for is bound to
 * a SqlDelight-backed implementation, and four named column adapters are bound for storing list,
 * set and pair fields in single text columns. getM360Database then builds the generated
 * M360Database from a SqlDriver, pulling those named adapters from the same Koin scope and
 * attaching them to each table's Adapter. The DAOs receive their constructor arguments through
 * get(), so everything they need must be resolvable from the graph when a DAO is first requested.
 * Nothing here is cached, since every binding in the block is a factory.
 */
package com.m360.mobile.database.di

import com.m360.mobile.achievements.data.database.AchievementsDao
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.course.data.database.CourseElementDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.achievements.SqlDelightAchievementsDao
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.attempt.SqlDelightAttemptDao
import com.m360.mobile.database.blocklist.SqlDelightBlockListDao
import com.m360.mobile.database.certificate.SqlDelightCertificateDao
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.classroom.SqlDelightClassroomDao
import com.m360.mobile.database.company.SqlDelightCompanyDao
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbCourseElement
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.SqlDelightCorrectionDao
import com.m360.mobile.database.course.SqlDelightCourseDao
import com.m360.mobile.database.course.SqlDelightCourseElementDao
import com.m360.mobile.database.path.SqlDelightPathDao
import com.m360.mobile.database.program.SqlDelightProgramDao
import com.m360.mobile.database.user.SqlDelightUserDao
import com.m360.mobile.database.util.ColumnAdapterType
import com.m360.mobile.database.util.DbIdStringSetAdapter
import com.m360.mobile.database.util.DbStringListAdapter
import com.m360.mobile.database.util.DbStringPairAdapter
import com.m360.mobile.database.util.DbStringSetAdapter
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.SqlDelightPathWorkspaceDao
import com.m360.mobile.database.workspace.SqlDelightSessionWorkspaceDao
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.workspace.data.PathWorkspaceDao
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.db.SqlDriver
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Every entry uses factory, so each injection produces a new object, and two consumers of the same
 * DAO interface never share an instance.
 */
public val databaseModule: Module = module {
  // Adds the definitions from databaseFactory to this module, so they are loaded whenever
  // databaseModule is loaded.
  databaseFactory()
  // Each get() is resolved from the Koin graph by the constructor parameter's type; a missing
  // binding surfaces only when the DAO is first injected, not when the module is loaded.
  factory<AchievementsDao> { SqlDelightAchievementsDao(get()) }
  factory<AttemptDao> { SqlDelightAttemptDao(get()) }
  // AttemptOptionsDao is served by the same SqlDelightAttemptDao class as AttemptDao, but because
  // both are factories, a request for each interface yields a separate instance.
  factory<AttemptOptionsDao> { SqlDelightAttemptDao(get()) }
  factory<CompanyDao> { SqlDelightCompanyDao(get()) }
  factory<BlockListDao> { SqlDelightBlockListDao(get()) }
  factory<UserDao> { SqlDelightUserDao(get()) }
  factory<SessionWorkspaceDao> { SqlDelightSessionWorkspaceDao(get()) }
  factory<PathWorkspaceDao> { SqlDelightPathWorkspaceDao(get()) }
  factory<PathDao> { SqlDelightPathDao(get()) }
  // Two dependencies are injected here, each looked up by its own parameter type; the same holds
  // for SqlDelightCourseElementDao below.
  factory<CourseDao> { SqlDelightCourseDao(get(), get()) }
  factory<CourseElementDao> { SqlDelightCourseElementDao(get(), get()) }
  factory<CorrectionDao> { SqlDelightCorrectionDao(get()) }
  factory<ProgramDao> { SqlDelightProgramDao(get()) }
  factory<ClassroomDao> { SqlDelightClassroomDao(get()) }
  factory<CertificateDao> { SqlDelightCertificateDao(get()) }
  // Koin keys bindings by class and not by generic arguments, so all four adapter bindings share
  // the ColumnAdapter key and only the qualifier tells them apart. Dropping a named() would make
  // the definitions clash, and a get() without a qualifier would not find them.
  factory<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)) { DbIdStringSetAdapter() }
  // ID_SET and STRING_SET have identical type signatures, so the compiler cannot catch a column
  // picking the wrong one. The qualifier alone decides which adapter encodes and decodes a column,
  // and it must stay the same for rows already written.
  factory<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.STRING_SET)) { DbStringSetAdapter() }
  factory<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)) { DbStringListAdapter() }
  // Binds the adapter that stores a Pair of strings in one text column; below it serves the area,
  // screencast and video-pitch answers.
  factory<ColumnAdapter<Pair<String, String>, String>>(named(ColumnAdapterType.STRING_PAIR)) {
    DbStringPairAdapter()
  }
}

/**
 * Declared on Scope so it can call get(), which means it must run inside a Koin definition where
 * the named adapters above are registered. Each get() creates a fresh adapter because the adapters
 * are factories; DbSessionWorkspace alone receives five separate ID_SET adapter objects, one per
 * column. The DbCorrection adapter is passed positionally, so its four arguments bind to the
 * generated Adapter's parameters in declaration order. All four are STRING_LIST, so reordering
 * them currently makes no difference.
 */
public fun Scope.getM360Database(driver: SqlDriver): M360Database = M360Database(
  driver = driver,
  DbAttemptAdapter = DbAttempt.Adapter(
    courseElementIdsAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.STRING_SET)),
    offlineTimelogsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
  ),
  DbClassroomSlotAdapter = DbClassroomSlot.Adapter(
    mediaIdsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    teamIdsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
  ),
  DbCorrectionAdapter = DbCorrection.Adapter(
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
  ),
  DbCourseAdapter = DbCourse.Adapter(
    elementIdsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    skillsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    availableTranslationsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
  ),
  DbCourseElementAdapter = DbCourseElement.Adapter(
    mediaVideoFormatsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    questionMultichoiceOptionsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    questionLinkerLeftContentAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    questionLinkerRightContentAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    questionOrderListAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
  ),
  DbGapCorrectionAdapter = DbGapCorrection.Adapter(
    alternativeSolutionsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
  ),
  DbPathWorkspaceAdapter = DbPathWorkspace.Adapter(
    assignedAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    openAccessAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
  ),
  DbSessionWorkspaceAdapter = DbSessionWorkspace.Adapter(
    assignedAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    openAccessAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    completedAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    notActionableAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    waitListAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
  ),
  DbUserAnswerAdapter = DbUserAnswer.Adapter(
    areaAnswerAdapter = get<ColumnAdapter<Pair<String, String>, String>>(named(ColumnAdapterType.STRING_PAIR)),
    multichoiceAnswerAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    linkerAnswerAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    orderAnswerAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    gapsAnswerAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    openAttachmentsAnswerAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    screencastAnswerAdapter = get<ColumnAdapter<Pair<String, String>, String>>(named(ColumnAdapterType.STRING_PAIR)),
    videoPitchAnswerAdapter = get<ColumnAdapter<Pair<String, String>, String>>(named(ColumnAdapterType.STRING_PAIR)),
  )
)
