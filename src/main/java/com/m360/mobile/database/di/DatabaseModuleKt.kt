package com.m360.mobile.database.di

import com.m360.mobile.achievements.data.database.AchievementsDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.course.data.database.CourseDao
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
import com.m360.mobile.database.course.SqlDelightCourseDao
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
 * Every DAO is a factory, so each get() builds a new wrapper. Sharing state between DAOs depends
 * on what they are given, not on the DAO instances.
 */
public val databaseModule: Module = module {
  // Registers the database definition that the DAO factories below resolve through get().
  databaseFactory()
  factory<AchievementsDao> { SqlDelightAchievementsDao(get()) }
  factory<AttemptOptionsDao> { SqlDelightAttemptDao(get()) }
  factory<CompanyDao> { SqlDelightCompanyDao(get()) }
  factory<BlockListDao> { SqlDelightBlockListDao(get()) }
  factory<UserDao> { SqlDelightUserDao(get()) }
  factory<SessionWorkspaceDao> { SqlDelightSessionWorkspaceDao(get()) }
  factory<PathWorkspaceDao> { SqlDelightPathWorkspaceDao(get()) }
  factory<PathDao> { SqlDelightPathDao(get()) }
  // This DAO takes two dependencies, unlike the others. Both resolve by type from this module or
  // from modules loaded alongside it.
  factory<CourseDao> { SqlDelightCourseDao(get(), get()) }
  factory<ProgramDao> { SqlDelightProgramDao(get()) }
  factory<ClassroomDao> { SqlDelightClassroomDao(get()) }
  factory<CertificateDao> { SqlDelightCertificateDao(get()) }
  // ID_SET and STRING_SET bind the same ColumnAdapter<Set<String>, String> type, so the named
  // qualifier is the only thing Koin can use to pick one. Dropping it would make the two
  // definitions collide on one key.
  factory<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)) { DbIdStringSetAdapter() }
  factory<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.STRING_SET)) { DbStringSetAdapter() }
  factory<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)) { DbStringListAdapter() }
  // Pair values are flattened into a single String column. Whatever separator DbStringPairAdapter
  // uses, that format must stay stable for rows already stored.
  factory<ColumnAdapter<Pair<String, String>, String>>(named(ColumnAdapterType.STRING_PAIR)) {
    DbStringPairAdapter()
  }
}

/**
 * Builds the database with one column adapter per non-primitive column, looked up by qualifier
 * from databaseModule. Call it from a Koin scope that has databaseModule loaded, or each get()
 * fails at resolution time. Same-typed adapters can only be told apart by name, so the qualifier
 * decides the encoding. STRING_SET and ID_SET are both Set<String> to String, and swapping them
 * still compiles but reads and writes columns in a different format. Changing the qualifier for a
 * column that already holds rows means stored values must still decode under the new adapter.
 */
public fun Scope.getM360Database(driver: SqlDriver): M360Database = M360Database(
  driver = driver,
  attempt_optionsAdapter = DbAttempt.Adapter(
    ids_of_correct_answersAdapter = get<ColumnAdapter<Set<String>, String>>(
      named(ColumnAdapterType.STRING_SET)
    ),
    ids_of_selected_answersAdapter = get<ColumnAdapter<List<String>, String>>(
      named(ColumnAdapterType.STRING_LIST)
    )
  ),
  classroom_slotAdapter = DbClassroomSlot.Adapter(
    company_idsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    tagsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
  ),
  correctionAdapter = DbCorrection.Adapter(
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
  ),
  courseAdapter = DbCourse.Adapter(
    company_idsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    tags_idsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    podcasters_imagesAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
  ),
  course_elementAdapter = DbCourseElement.Adapter(
    annex_idsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    authors_namesAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    blocklist_eidsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    course_idsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    tags_idsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
  ),
  gap_correctionAdapter = DbGapCorrection.Adapter(
    corrected_dataAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
  ),
  path_workspaceAdapter = DbPathWorkspace.Adapter(
    course_eidsAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    seen_blocks_eidsAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET))
  ),
  session_workspaceAdapter = DbSessionWorkspace.Adapter(
    access_datesAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    course_eidsAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    tag_idsAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    seen_blocks_eidsAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)),
    viewed_content_eidsAdapter = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET))
  ),
  user_answerAdapter = DbUserAnswer.Adapter(
    correct_answer_indicesAdapter = get<ColumnAdapter<Pair<String, String>, String>>(
      named(ColumnAdapterType.STRING_PAIR)
    ),
    field_namesAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    field_segmentsAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    field_valuesAdapter = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)),
    selected_answer_indicesAdapter = get<ColumnAdapter<List<String>, String>>(
      named(ColumnAdapterType.STRING_LIST)
    ),
    sequence_order_valuesAdapter = get<ColumnAdapter<List<String>, String>>(
      named(ColumnAdapterType.STRING_LIST)
    ),
    field_correct_indicesAdapter = get<ColumnAdapter<Pair<String, String>, String>>(
      named(ColumnAdapterType.STRING_PAIR)
    ),
    field_selected_indicesAdapter = get<ColumnAdapter<Pair<String, String>, String>>(
      named(ColumnAdapterType.STRING_PAIR)
    )
  )
)
