/*
 * Declares the concrete database object and its schema. The class wraps one SqlDriver, inherits
 * transaction handling from TransacterImpl, and builds one query object per entity group while it
 * is constructed, handing each the same driver and this instance. The nested Schema object reports
 * version 11. It builds every table of that version on an empty database, and it brings an older
 * database forward by running numbered migration blocks in ascending order. Any change to a table
 * has to be made in both create and migrate, so that a fresh install and an upgraded install end
 * up with the same tables and columns.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbCourseElement
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Database entry point built over a single SqlDriver. Every query object below receives this same
 * driver, so they all read and write one connection, and the transactions started through the
 * inherited TransacterImpl cover all of them. The nine adapters are kept as internal fields, so
 * other code in this module can reach them through this instance. The class does not check them;
 * it only stores them.
 */
internal class M360DatabaseImpl(
  driver: SqlDriver,
  internal val dbAttemptAdapter: DbAttempt.Adapter,
  internal val dbClassroomSlotAdapter: DbClassroomSlot.Adapter,
  internal val dbCorrectionAdapter: DbCorrection.Adapter,
  internal val dbCourseAdapter: DbCourse.Adapter,
  internal val dbCourseElementAdapter: DbCourseElement.Adapter,
  internal val dbGapCorrectionAdapter: DbGapCorrection.Adapter,
  internal val DbPathWorkspaceAdapter: DbPathWorkspace.Adapter,
  internal val dbSessionWorkspaceAdapter: DbSessionWorkspace.Adapter,
  internal val dbUserAnswerAdapter: DbUserAnswer.Adapter,
) :
    TransacterImpl(driver),
    M360Database {
  /**
   * Query properties are created eagerly, in declaration order, while the constructor runs, and
   * each one receives this before construction has finished. A query object's own constructor
   * therefore sees any property declared below it as not yet assigned. Reordering these
   * declarations can change what such a constructor observes.
   */
  override val achievementQueries: AchievementQueriesImpl =
      AchievementQueriesImpl(this, driver)

  override val attemptQueries: AttemptQueriesImpl =
      AttemptQueriesImpl(this, driver)

  override val attemptOptionsQueries: AttemptOptionsQueriesImpl =
      AttemptOptionsQueriesImpl(this, driver)

  override val blockListQueries: BlockListQueriesImpl =
      BlockListQueriesImpl(this, driver)

  override val certificateOutlineQueries: CertificateOutlineQueriesImpl =
      CertificateOutlineQueriesImpl(this, driver)

  override val certificationQueries: CertificationQueriesImpl =
      CertificationQueriesImpl(this, driver)

  override val classroomSlotQueries: ClassroomSlotQueriesImpl =
      ClassroomSlotQueriesImpl(this, driver)

  override val companyQueries: CompanyQueriesImpl =
      CompanyQueriesImpl(this, driver)

  override val correctionQueries: CorrectionQueriesImpl =
      CorrectionQueriesImpl(this, driver)

  override val courseQueries: CourseQueriesImpl =
      CourseQueriesImpl(this, driver)

  override val courseElementQueries: CourseElementQueriesImpl =
      CourseElementQueriesImpl(this, driver)

  override val courseElementSummaryQueries: CourseElementSummaryQueriesImpl =
      CourseElementSummaryQueriesImpl(this, driver)

  override val gapCorrectionQueries: GapCorrectionQueriesImpl =
      GapCorrectionQueriesImpl(this, driver)

  override val pathQueries: PathQueriesImpl =
      PathQueriesImpl(this, driver)

  override val pathSessionQueries: PathSessionQueriesImpl =
      PathSessionQueriesImpl(this, driver)

  override val pathSessionTranslationQueries:
      PathSessionTranslationQueriesImpl = PathSessionTranslationQueriesImpl(this, driver)

  override val pathStepQueries: PathStepQueriesImpl =
      PathStepQueriesImpl(this, driver)

  override val pathStepTrackingQueries: PathStepTrackingQueriesImpl =
      PathStepTrackingQueriesImpl(this, driver)

  override val pathTrackingQueries: PathTrackingQueriesImpl =
      PathTrackingQueriesImpl(this, driver)

  override val pathTranslationQueries: PathTranslationQueriesImpl =
      PathTranslationQueriesImpl(this, driver)

  override val pathWorkspaceQueries: PathWorkspaceQueriesImpl =
      PathWorkspaceQueriesImpl(this, driver)

  override val programSessionQueries: ProgramSessionQueriesImpl =
      ProgramSessionQueriesImpl(this, driver)

  override val programTemplateQueries: ProgramTemplateQueriesImpl =
      ProgramTemplateQueriesImpl(this, driver)

  override val sessionWorkspaceQueries: SessionWorkspaceQueriesImpl =
      SessionWorkspaceQueriesImpl(this, driver)

  override val userQueries: UserQueriesImpl =
      UserQueriesImpl(this, driver)

  /**
   * This is the last query object created. After this line every override required by M360Database
   * holds a non-null instance, and each instance lives as long as the database object does.
   */
  override val userAnswerQueries: UserAnswerQueriesImpl =
      UserAnswerQueriesImpl(this, driver)

  /**
   * Schema description used to build or upgrade the on-disk database. The create method produces
   * the layout for the current version directly. The migrate method reaches that same layout step
   * by step from any earlier version, starting at version 1.
   */
  public object Schema : SqlDriver.Schema {
    // Current schema version. If a table changes, this number must go up by one and a matching
    // block must be added at the end of migrate. Without both, existing installs keep the old
    // layout while create builds the new one.
    override val version: Int
      get() = 11

    // Builds the whole version-11 schema on an empty database, one CREATE TABLE per statement,
    // without IF NOT EXISTS. Running it against a database that already holds any of these tables
    // fails at that statement. Tables are created in the order written here, not in the order
    // their references would suggest.
    override fun create(driver: SqlDriver): Unit {
      // Holds one row per user, keyed by userId. The assigned and openAccess lists are stored as
      // text and syncedAt as an integer. No migration block creates this table, so any database
      // upgraded from version 1 must already contain it.
      driver.execute(null, """
          |CREATE TABLE DbPathWorkspace(
          |	userId TEXT NOT NULL,
          |    assigned TEXT NOT NULL,
          |    openAccess TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (userId)
          |)
          """.trimMargin(), 0)
      // Holds one row per user, keyed by userId, with five list columns stored as text. In a
      // version-1 database this table had a column named free where it now has openAccess; the
      // block for version 1 in migrate rebuilds the table under the new name.
      driver.execute(null, """
          |CREATE TABLE DbSessionWorkspace (
          |	userId TEXT NOT NULL,
          |    assigned TEXT NOT NULL,
          |    openAccess TEXT NOT NULL,
          |    completed TEXT NOT NULL,
          |    notActionable TEXT NOT NULL,
          |    waitList TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (userId)
          |)
          """.trimMargin(), 0)
      // Stores one answer per question element per attempt; the composite primary key makes a
      // second write for the same pair conflict. There is one nullable column per answer kind, and
      // a row is expected to fill only the column for its question type. isSent and isCorrect are
      // integer flags, and isSent starts at 0. The foreign key declares that answers are deleted
      // together with their DbAttempt row.
      driver.execute(null, """
          |CREATE TABLE DbUserAnswer (
          |	attemptId TEXT NOT NULL,
          |	courseElementId TEXT NOT NULL,
          |	isPollAnswer INTEGER DEFAULT 0 NOT NULL,
          |	trueFalseAnswer INTEGER,
          |	areaAnswer TEXT,
          |	multichoiceAnswer TEXT,
          |	linkerAnswer TEXT,
          |	orderAnswer TEXT,
          |	gapsAnswer TEXT,
          |	openTextAnswer TEXT,
          |	openAttachmentsAnswer TEXT,
          |	screencastAnswer TEXT,
          |	videoPitchAnswer TEXT,
          |	isSent INTEGER DEFAULT 0 NOT NULL,
          |	isCorrect INTEGER,
          |	PRIMARY KEY (attemptId, courseElementId),
          |	FOREIGN KEY (attemptId) REFERENCES DbAttempt(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Holds one row per id with the options that govern attempts. remainingAttempts may be null,
      // while minTime, maxTime and minScore are required. The two flag columns default to 0 when
      // an insert leaves them out.
      driver.execute(null, """
          |CREATE TABLE DbAttemptOptions (
          |    id TEXT NOT NULL PRIMARY KEY,
          |	syncedAt INTEGER NOT NULL,
          |	remainingAttempts INTEGER,
          |    showCorrection TEXT NOT NULL,
          |    showForum TEXT NOT NULL,
          |    blockPrematureExit INTEGER DEFAULT 0 NOT NULL,
          |    answerOpenQuestions INTEGER DEFAULT 0 NOT NULL,
          |    minTime INTEGER NOT NULL,
          |    maxTime INTEGER NOT NULL,
          |    minScore REAL NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds one row per attempt. The element list and the offline time logs are stored as text,
      // and isFinished and isUploaded are integer flags defaulting to 0. language comes last
      // because the block for version 4 adds it with ALTER TABLE, which appends it, so upgraded
      // and fresh databases share the same column order.
      driver.execute(null, """
          |CREATE TABLE DbAttempt (
          |	id TEXT NOT NULL PRIMARY KEY,
          |	createdAt INTEGER NOT NULL,
          |	authorId TEXT NOT NULL,
          |	courseId TEXT NOT NULL,
          |	sessionId TEXT,
          |	courseElementIds TEXT NOT NULL,
          |	progress INTEGER NOT NULL,
          |	lastPlayedElementId TEXT,
          |	onlineGlobalTime INTEGER,
          |	offlineTimelogs TEXT NOT NULL,
          |	result TEXT,
          |	isFinished INTEGER DEFAULT 0 NOT NULL,
          |	isUploaded INTEGER DEFAULT 0 NOT NULL,
          |	syncedAt INTEGER NOT NULL,
          |	language TEXT
          |)
          """.trimMargin(), 0)
      // Lightweight lookup of course elements: an id, a required type and an optional name.
      driver.execute(null, """
          |CREATE TABLE DbCourseElementSummary (
          |	id TEXT NOT NULL PRIMARY KEY,
          |	type TEXT NOT NULL,
          |	name TEXT
          |)
          """.trimMargin(), 0)
      // Holds classroom slots keyed by sessionId, classroomId and id together. The same slot id
      // can therefore be stored once for each classroom and session combination. Dates and counts
      // are integers, and mediaIds and teamIds are lists stored as text.
      driver.execute(null, """
          |CREATE TABLE DbClassroomSlot(
          |    id TEXT NOT NULL,
          |    attendanceSheetId TEXT,
          |    attendanceSheetUserCanCheckIn INTEGER NOT NULL,
          |    classroomId TEXT NOT NULL,
          |    sessionId TEXT,
          |    contextId TEXT NOT NULL,
          |    contextType TEXT NOT NULL,
          |    startDate INTEGER NOT NULL,
          |    endDate INTEGER NOT NULL,
          |    isFull INTEGER NOT NULL,
          |    isVirtual INTEGER NOT NULL,
          |    location TEXT NOT NULL,
          |    maxCapacity INTEGER,
          |    mediaIds TEXT NOT NULL,
          |    message TEXT,
          |    name TEXT NOT NULL,
          |    registeredUserCount INTEGER NOT NULL,
          |    status TEXT NOT NULL,
          |    teamIds TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (sessionId, classroomId, id)
          |)
          """.trimMargin(), 0)
      // Holds the steps of a path, keyed by pathId and id, so step ids only need to be unique
      // within one path. The reference declares that steps are removed when their DbPath row is
      // deleted. Availability, self-registration and due-date settings are each stored as a value
      // column plus a unit column, and all of them are optional.
      driver.execute(null, """
          |CREATE TABLE DbPathStep(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
          |    id TEXT NOT NULL,
          |    type TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    description TEXT,
          |    authorId TEXT,
          |    isOptional INTEGER NOT NULL,
          |    availabilityMode TEXT,
          |    availabilityRelativeDateValue INTEGER,
          |    availabilityRelativeDateUnit TEXT,
          |    minScore REAL,
          |    isAutoRegistrationEnabled INTEGER,
          |    isSelfRegistrationEnabled INTEGER,
          |    selfRegistrationDelayValue INTEGER,
          |    selfRegistrationDelayUnit TEXT,
          |    dueDateValue INTEGER,
          |    dueDateUnit TEXT,
          |    PRIMARY KEY (pathId, id)
          |)
          """.trimMargin(), 0)
      // Holds one optional title per path session and language; a duplicate pair conflicts on the
      // primary key. Rows are declared to be deleted with their DbPathSession.
      driver.execute(null, """
          |CREATE TABLE DbPathSessionTranslation(
          |	pathSessionId TEXT NOT NULL REFERENCES DbPathSession(id) ON DELETE CASCADE,
          |	language TEXT NOT NULL,
          |	title TEXT,
          |    PRIMARY KEY (pathSessionId, language)
          |)
          """.trimMargin(), 0)
      // Holds path sessions with a global id. pathId references DbPath without a delete action,
      // unlike steps and translations. endDate may be null, while startDate is required.
      driver.execute(null, """
          |CREATE TABLE DbPathSession(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |	id TEXT NOT NULL PRIMARY KEY,
          |	groupId TEXT NOT NULL,
          |	runningStatus TEXT NOT NULL,
          |	startDate INTEGER NOT NULL,
          |	endDate INTEGER,
          |	defaultLang TEXT NOT NULL,
          |    sourceLang TEXT NOT NULL,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds one tracking row per path and learner. sessionId is not part of the key, so a
      // learner has a single row per path whichever session they are in. certificationUid is
      // optional and progress is required.
      driver.execute(null, """
          |CREATE TABLE DbPathTracking(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |    sessionId TEXT,
          |    learnerId TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    isEnrolled INTEGER NOT NULL,
          |    isSelfEnrolled INTEGER NOT NULL,
          |    progress INTEGER NOT NULL,
          |    certificationUid INTEGER,
          |	syncedAt INTEGER NOT NULL,
          |	PRIMARY KEY (pathId, learnerId)
          |)
          """.trimMargin(), 0)
      // Holds one translated name, with an optional description, for each path and language. Rows
      // are declared to be removed with their DbPath.
      driver.execute(null, """
          |CREATE TABLE DbPathTranslation(
          |	pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
          |	language TEXT NOT NULL,
          |	name TEXT NOT NULL,
          |    description TEXT,
          |    PRIMARY KEY (pathId, language)
          |)
          """.trimMargin(), 0)
      // Holds one tracking row per path, learner and step. It records step status, score,
      // accessibility and the minimum score to reach. score, accessibilityAvailableDate and
      // remainingAttempts may be null.
      driver.execute(null, """
          |CREATE TABLE DbPathStepTracking(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |    sessionId TEXT,
          |    learnerId TEXT NOT NULL,
          |    stepId TEXT NOT NULL,
          |    stepType TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    progress INTEGER NOT NULL,
          |    score REAL,
          |    accessibility TEXT NOT NULL,
          |    accessibilityAvailableDate INTEGER,
          |    isOptional INTEGER NOT NULL,
          |    minScore REAL NOT NULL,
          |    remainingAttempts INTEGER,
          |    PRIMARY KEY (pathId, learnerId, stepId)
          |)
          """.trimMargin(), 0)
      // Parent table for paths, referenced by steps, sessions, tracking, translations and
      // certificate outlines. Only some of those references declare a cascade on delete.
      driver.execute(null, """
          |CREATE TABLE DbPath(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	companyId TEXT NOT NULL,
          |	authorId TEXT NOT NULL,
          |	libraryImage TEXT,
          |	durationValue REAL,
          |	durationUnit TEXT,
          |	certificateOutlineId TEXT,
          |	defaultLang TEXT NOT NULL,
          |	sourceLang TEXT NOT NULL,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds one row per gap of a gap-fill question, keyed by the question's element id and the
      // gap index. alternativeSolutions is required, while solution may be null. Rows are declared
      // to be deleted with the DbCorrection row whose questionId matches.
      driver.execute(null, """
          |CREATE TABLE DbGapCorrection(
          |	courseElementId TEXT NOT NULL REFERENCES DbCorrection(questionId) ON DELETE CASCADE,
          |	gapIndex INTEGER ,
          |	solution TEXT,
          |	alternativeSolutions TEXT NOT NULL,
          |	PRIMARY KEY (courseElementId, gapIndex)
          |)
          """.trimMargin(), 0)
      // Holds every kind of course element in one wide table. The media, question and sheet column
      // groups are nullable, so a row fills only the group for its childType. The last two columns
      // default to 0 and sit at the end because the block for version 6 appends them with ALTER
      // TABLE.
      driver.execute(null, """
          |CREATE TABLE DbCourseElement(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	childType TEXT NOT NULL,
          |	linkedMediaId TEXT,
          |	name TEXT,
          |	language TEXT NOT NULL,
          |	syncedAt INTEGER NOT NULL,
          |	-- Media --
          |	mediaCompany TEXT,
          |	translatedMediaId TEXT,
          |	mediaType TEXT,
          |	mediaSelf TEXT,
          |	mediaExtension TEXT,
          |	mediaVideoStartTime INTEGER,
          |	mediaVideoEndTime INTEGER,
          |	mediaVideoFormats TEXT,
          |	mediaUrl TEXT,
          |	mediaThumbnail TEXT,
          |	mediaConvertedToPdf INTEGER,
          |	-- Question --
          |	questionShouldChoicesBeRandomized INTEGER,
          |	questionDescription TEXT,
          |	questionType TEXT,
          |	questionMultichoiceOptions TEXT,
          |	questionGapText TEXT,
          |	questionLinkerLeftContent TEXT,
          |	questionLinkerRightContent TEXT,
          |	questionOpenMode TEXT,
          |	questionOrderList TEXT,
          |	questionAreaImageId TEXT,
          |	questionAreaCompany TEXT,
          |	questionAreaExtension TEXT,
          |	questionAreaWidth INTEGER,
          |	questionAreaHeight INTEGER,
          |	-- Sheet --
          |	sheetBody TEXT,
          |	-- Added later --
          |	modifiedAt INTEGER NOT NULL DEFAULT 0,
          |	questionAreaModifiedAt INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      // Holds one correction per question, with one nullable column per question kind. Gap answers
      // are not stored here; they live in DbGapCorrection, which points back to this table.
      driver.execute(null, """
          |CREATE TABLE DbCorrection(
          |	questionId TEXT NOT NULL PRIMARY KEY,
          |	explanation TEXT NOT NULL,
          |	trueFalseCorrection INTEGER,
          |	areaCorrection TEXT,
          |	multichoiceCorrection TEXT,
          |	linkerCorrection TEXT,
          |	orderCorrection TEXT,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds one row per course. It carries duration, statistics and translation data alongside
      // required integer flags such as isScorm, isSocialEnabled and canBeOffline. offlinedAt stays
      // null until a value is written.
      driver.execute(null, """
          |CREATE TABLE DbCourse(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    companyId TEXT NOT NULL,
          |    authorId TEXT,
          |    name TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    mainMediaId TEXT,
          |    elementIds TEXT,
          |    externalContentPlatform TEXT,
          |    externalContentLaunchUrl TEXT,
          |    isScorm INTEGER NOT NULL,
          |    isScormMobileFriendly INTEGER NOT NULL,
          |    durationValue REAL,
          |    durationUnit TEXT,
          |    statsSuccess REAL,
          |    statsViews INTEGER,
          |    statsMedianTime REAL,
          |    skills TEXT NOT NULL,
          |    offlinedAt INTEGER,
          |    isSocialEnabled INTEGER NOT NULL,
          |    canBeOffline INTEGER NOT NULL,
          |    currentLanguage TEXT NOT NULL,
          |    defaultLanguage TEXT NOT NULL,
          |    availableTranslations TEXT,
          |    syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds program templates with an optional author and an optional duration.
      driver.execute(null, """
          |CREATE TABLE DbProgramTemplate(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	name TEXT NOT NULL,
          |	authorId TEXT,
          |	companyId TEXT NOT NULL,
          |	durationValue REAL,
          |	durationUnit TEXT,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds program sessions. Each links to a template through templateId, but no foreign key is
      // declared. Both dates are required.
      driver.execute(null, """
          |CREATE TABLE DbProgramSession(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	templateId TEXT NOT NULL,
          |	name TEXT NOT NULL,
          |	authorId TEXT,
          |	companyId TEXT NOT NULL,
          |	startDate INTEGER NOT NULL,
          |	endDate INTEGER NOT NULL,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds one row per blocked entity and user pair. Since the block for version 9 this key is
      // composite; it was a single-column key before.
      driver.execute(null, """
          |CREATE TABLE DbBlockList (
          |    entityId TEXT NOT NULL,
          |    userId TEXT NOT NULL,
          |    PRIMARY KEY (entityId, userId)
          |)
          """.trimMargin(), 0)
      // Holds one profile row per user id. mail and syncedAt are required, and every other profile
      // field may be null.
      driver.execute(null, """
          |CREATE TABLE DbUser (
          |	id TEXT NOT NULL,
          |    name TEXT,
          |    mail TEXT NOT NULL,
          |    job TEXT,
          |    firstName TEXT,
          |    lastName TEXT,
          |    phone TEXT,
          |    linkedInLink TEXT,
          |    twitterLink TEXT,
          |    biography TEXT,
          |    organisationName TEXT,
          |    modifiedAt INTEGER,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (id)
          |)
          """.trimMargin(), 0)
      // Holds one row per company. forceSso and hasCatalog are integer flags, and salesType is
      // optional.
      driver.execute(null, """
          |CREATE TABLE DbCompany (
          |	id TEXT NOT NULL PRIMARY KEY,
          |	name TEXT NOT NULL,
          |	forceSso INTEGER NOT NULL,
          |	salesType TEXT,
          |	hasCatalog INTEGER NOT NULL,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds achievements keyed by user, mIndex and type. A user can therefore have several
      // achievements of one type, told apart by mIndex.
      driver.execute(null, """
          |CREATE TABLE DbAchievement (
          |    userId TEXT NOT NULL,
          |    mIndex INTEGER NOT NULL,
          |    type TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    score INTEGER NOT NULL,
          |    targetScore INTEGER NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (userId, mIndex, type)
          |)
          """.trimMargin(), 0)
      // Holds certificates with a required integer uid and a download URL.
      driver.execute(null, """
          |CREATE TABLE DbCertification(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    uid INTEGER NOT NULL,
          |    downloadUrl TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds certificate outlines with their own primary key and a required pathId referencing
      // DbPath, with no delete action.
      driver.execute(null, """
          |CREATE TABLE DbCertificateOutline(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    image TEXT,
          |    syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // Upgrades a database from oldVersion to newVersion by running, in order, every block whose
    // version k satisfies oldVersion <= k < newVersion. For example, moving from 3 to 6 runs the
    // blocks for 3, 4 and 5 and skips the rest. Statements are issued one by one, and a failing
    // statement throws out of this method.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ): Unit {
      // Runs only when the database is at version 1 and the target is beyond it. It creates
      // achievements and rebuilds the session workspace table.
      if (oldVersion <= 1 && newVersion > 1) {
        // Uses plain CREATE TABLE, so a version-1 database must not already contain DbAchievement.
        driver.execute(null, """
            |CREATE TABLE DbAchievement (
            |    userId TEXT NOT NULL,
            |    mIndex INTEGER NOT NULL,
            |    type TEXT NOT NULL,
            |    status TEXT NOT NULL,
            |    score INTEGER NOT NULL,
            |    targetScore INTEGER NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (userId, mIndex, type)
            |)
            """.trimMargin(), 0)
        // Moving the old table aside frees the name for the rebuilt definition. The old rows stay
        // available for copying until the final DROP.
        driver.execute(null, """ALTER TABLE DbSessionWorkspace RENAME TO DbSessionWorkspaceOld""", 0)
        driver.execute(null,
            """
            |CREATE TABLE DbSessionWorkspace (
            |	userId TEXT NOT NULL,
            |    assigned TEXT NOT NULL,
            |    openAccess TEXT NOT NULL,
            |    completed TEXT NOT NULL,
            |    notActionable TEXT NOT NULL,
            |    waitList TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (userId)
            |)
            """.trimMargin(),
            0)
        // Copies every row across, reading the old free column into openAccess and carrying the
        // other six columns over by name. The insert must run before the DROP below, or the rows
        // are lost.
        driver.execute(null, """
            |INSERT INTO DbSessionWorkspace(
            |  userId,
            |  assigned,
            |  openAccess,
            |  completed,
            |  notActionable,
            |  waitList,
            |  syncedAt
            |) SELECT userId, assigned, free, completed, notActionable, waitList, syncedAt FROM DbSessionWorkspaceOld
            """.trimMargin(), 0)
        // Dropping the renamed copy only after the insert succeeds leaves exactly one
        // DbSessionWorkspace table.
        driver.execute(null, """DROP TABLE DbSessionWorkspaceOld""", 0)
      }
      // Runs from version 2 onward. It creates the attempt, answer, correction and course element
      // tables. DbAttempt here lacks language, and DbCourseElement lacks its two modifiedAt
      // columns; the blocks for versions 4 and 6 append those columns.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE DbAttempt (
            |	id TEXT NOT NULL PRIMARY KEY,
            |	createdAt INTEGER NOT NULL,
            |	authorId TEXT NOT NULL,
            |	courseId TEXT NOT NULL,
            |	sessionId TEXT,
            |	courseElementIds TEXT NOT NULL,
            |	progress INTEGER NOT NULL,
            |	lastPlayedElementId TEXT,
            |	onlineGlobalTime INTEGER,
            |	offlineTimelogs TEXT NOT NULL,
            |	result TEXT,
            |	isFinished INTEGER DEFAULT 0 NOT NULL,
            |	isUploaded INTEGER DEFAULT 0 NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbCourseElementSummary (
            |	id TEXT NOT NULL PRIMARY KEY,
            |	type TEXT NOT NULL,
            |	name TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbUserAnswer (
            |	attemptId TEXT NOT NULL,
            |	courseElementId TEXT NOT NULL,
            |	isPollAnswer INTEGER DEFAULT 0 NOT NULL,
            |	trueFalseAnswer INTEGER,
            |	areaAnswer TEXT,
            |	multichoiceAnswer TEXT,
            |	linkerAnswer TEXT,
            |	orderAnswer TEXT,
            |	gapsAnswer TEXT,
            |	openTextAnswer TEXT,
            |	openAttachmentsAnswer TEXT,
            |	screencastAnswer TEXT,
            |	videoPitchAnswer TEXT,
            |	isSent INTEGER DEFAULT 0 NOT NULL,
            |	isCorrect INTEGER,
            |	PRIMARY KEY (attemptId, courseElementId),
            |	FOREIGN KEY (attemptId) REFERENCES DbAttempt(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbCorrection(
            |	questionId TEXT NOT NULL PRIMARY KEY,
            |	explanation TEXT NOT NULL,
            |	trueFalseCorrection INTEGER,
            |	areaCorrection TEXT,
            |	multichoiceCorrection TEXT,
            |	linkerCorrection TEXT,
            |	orderCorrection TEXT,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbGapCorrection(
            |	courseElementId TEXT NOT NULL REFERENCES DbCorrection(questionId) ON DELETE CASCADE,
            |	gapIndex INTEGER ,
            |	solution TEXT,
            |	alternativeSolutions TEXT NOT NULL,
            |	PRIMARY KEY (courseElementId, gapIndex)
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbCourseElement(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	childType TEXT NOT NULL,
            |	linkedMediaId TEXT,
            |	name TEXT,
            |	language TEXT NOT NULL,
            |	syncedAt INTEGER NOT NULL,
            |	mediaCompany TEXT,
            |	translatedMediaId TEXT,
            |	mediaType TEXT,
            |	mediaSelf TEXT,
            |	mediaExtension TEXT,
            |	mediaVideoStartTime INTEGER,
            |	mediaVideoEndTime INTEGER,
            |	mediaVideoFormats TEXT,
            |	mediaUrl TEXT,
            |	mediaThumbnail TEXT,
            |	mediaConvertedToPdf INTEGER,
            |	questionShouldChoicesBeRandomized INTEGER,
            |	questionDescription TEXT,
            |	questionType TEXT,
            |	questionMultichoiceOptions TEXT,
            |	questionGapText TEXT,
            |	questionLinkerLeftContent TEXT,
            |	questionLinkerRightContent TEXT,
            |	questionOpenMode TEXT,
            |	questionOrderList TEXT,
            |	questionAreaImageId TEXT,
            |	questionAreaCompany TEXT,
            |	questionAreaExtension TEXT,
            |	questionAreaWidth INTEGER,
            |	questionAreaHeight INTEGER,
            |	sheetBody TEXT
            |)
            """.trimMargin(), 0)
      }
      // Rebuilds DbUser using the same rename, create, copy and drop sequence as the session
      // workspace block. The copy names all thirteen columns, so the old table must already
      // contain each of them.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """ALTER TABLE DbUser RENAME TO DbUserOld""", 0)
        driver.execute(null,
            """
            |CREATE TABLE DbUser (
            |	id TEXT NOT NULL,
            |    name TEXT,
            |    mail TEXT NOT NULL,
            |    job TEXT,
            |    firstName TEXT,
            |    lastName TEXT,
            |    phone TEXT,
            |    linkedInLink TEXT,
            |    twitterLink TEXT,
            |    biography TEXT,
            |    organisationName TEXT,
            |    modifiedAt INTEGER,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (id)
            |)
            """.trimMargin(),
            0)
        // Copies rows column by column into the new table. A row whose mail or syncedAt is null
        // would break the NOT NULL constraints and make this statement fail.
        driver.execute(null, """
            |INSERT INTO DbUser(
            |    id,
            |    name,
            |    mail,
            |    job,
            |    firstName,
            |    lastName,
            |    phone,
            |    linkedInLink,
            |    twitterLink,
            |    biography,
            |    organisationName,
            |    modifiedAt,
            |    syncedAt
            |) SELECT id, name, mail, job, firstName, lastName, phone, linkedInLink, twitterLink, biography, organisationName, modifiedAt, syncedAt FROM DbUserOld
            """.trimMargin(), 0)
        // Removes the old copy only after every row has been moved.
        driver.execute(null, """DROP TABLE DbUserOld""", 0)
      }
      // Appends the nullable language column to DbAttempt. Rows that already exist read it as
      // null.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """ALTER TABLE DbAttempt ADD COLUMN language TEXT""", 0)
      }
      // Creates the company table, which did not exist before version 6.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, """
            |CREATE TABLE DbCompany (
            |	id TEXT NOT NULL PRIMARY KEY,
            |	name TEXT NOT NULL,
            |	forceSso INTEGER NOT NULL,
            |	salesType TEXT,
            |	hasCatalog INTEGER NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Appends two NOT NULL columns with a default of 0. Existing course elements therefore read
      // 0 for both, and the final column layout matches the one built by create.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null,
            """ALTER TABLE DbCourseElement ADD COLUMN modifiedAt INTEGER NOT NULL DEFAULT 0""", 0)
        driver.execute(null,
            """ALTER TABLE DbCourseElement ADD COLUMN questionAreaModifiedAt INTEGER NOT NULL DEFAULT 0""", 0)
      }
      // Creates the first form of the block list, keyed on entityId alone. The block for version 9
      // replaces it.
      if (oldVersion <= 7 && newVersion > 7) {
        driver.execute(null, """
            |CREATE TABLE DbBlockList (
            |    entityId TEXT NOT NULL PRIMARY KEY
            |)
            """.trimMargin(), 0)
      }
      // Creates the attempt options table with the same columns as create.
      if (oldVersion <= 8 && newVersion > 8) {
        driver.execute(null, """
            |CREATE TABLE DbAttemptOptions(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    syncedAt INTEGER NOT NULL,
            |    remainingAttempts INTEGER,
            |    showCorrection TEXT NOT NULL,
            |    showForum TEXT NOT NULL,
            |    blockPrematureExit INTEGER DEFAULT 0 NOT NULL,
            |    answerOpenQuestions INTEGER DEFAULT 0 NOT NULL,
            |    minTime INTEGER NOT NULL,
            |    maxTime INTEGER NOT NULL,
            |    minScore REAL NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Replaces the block list with the two-column key. The table is dropped rather than copied,
      // so any rows stored under versions 8 and 9 are discarded. An upgrade from 7 or earlier
      // creates the old table and then drops it within the same run.
      if (oldVersion <= 9 && newVersion > 9) {
        driver.execute(null, """DROP TABLE DbBlockList""", 0)
        driver.execute(null, """
            |CREATE TABLE DbBlockList (
            |    entityId TEXT NOT NULL,
            |    userId TEXT NOT NULL,
            |    PRIMARY KEY (entityId, userId)
            |)
            """.trimMargin(), 0)
      }
      // Runs from version 11 onward. It creates all the remaining tables of the current schema:
      // certificates, classroom slots, courses, paths and their steps, sessions, tracking and
      // translations, and program templates and sessions. Each statement matches the corresponding
      // one in create.
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, """
            |CREATE TABLE DbCertification(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    uid INTEGER NOT NULL,
            |    downloadUrl TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbClassroomSlot(
            |    id TEXT NOT NULL,
            |    attendanceSheetId TEXT,
            |    attendanceSheetUserCanCheckIn INTEGER NOT NULL,
            |    classroomId TEXT NOT NULL,
            |    sessionId TEXT,
            |    contextId TEXT NOT NULL,
            |    contextType TEXT NOT NULL,
            |    startDate INTEGER NOT NULL,
            |    endDate INTEGER NOT NULL,
            |    isFull INTEGER NOT NULL,
            |    isVirtual INTEGER NOT NULL,
            |    location TEXT NOT NULL,
            |    maxCapacity INTEGER,
            |    mediaIds TEXT NOT NULL,
            |    message TEXT,
            |    name TEXT NOT NULL,
            |    registeredUserCount INTEGER NOT NULL,
            |    status TEXT NOT NULL,
            |    teamIds TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (sessionId, classroomId, id)
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbCourse(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    companyId TEXT NOT NULL,
            |    authorId TEXT,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    mainMediaId TEXT,
            |    elementIds TEXT,
            |    externalContentPlatform TEXT,
            |    externalContentLaunchUrl TEXT,
            |    isScorm INTEGER NOT NULL,
            |    isScormMobileFriendly INTEGER NOT NULL,
            |    durationValue REAL,
            |    durationUnit TEXT,
            |    statsSuccess REAL,
            |    statsViews INTEGER,
            |    statsMedianTime REAL,
            |    skills TEXT NOT NULL,
            |    offlinedAt INTEGER,
            |    isSocialEnabled INTEGER NOT NULL,
            |    canBeOffline INTEGER NOT NULL,
            |    currentLanguage TEXT NOT NULL,
            |    defaultLanguage TEXT NOT NULL,
            |    availableTranslations TEXT,
            |    syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        // DbPath is created before the path tables that reference it, although the schema does not
        // require this order.
        driver.execute(null, """
            |CREATE TABLE DbPath(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	companyId TEXT NOT NULL,
            |	authorId TEXT NOT NULL,
            |	libraryImage TEXT,
            |	durationValue REAL,
            |	durationUnit TEXT,
            |	certificateOutlineId TEXT,
            |	defaultLang TEXT NOT NULL,
            |	sourceLang TEXT NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbProgramSession(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	templateId TEXT NOT NULL,
            |	name TEXT NOT NULL,
            |	authorId TEXT,
            |	companyId TEXT NOT NULL,
            |	startDate INTEGER NOT NULL,
            |	endDate INTEGER NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbProgramTemplate(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	name TEXT NOT NULL,
            |	authorId TEXT,
            |	companyId TEXT NOT NULL,
            |	durationValue REAL,
            |	durationUnit TEXT,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbCertificateOutline(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |    id TEXT NOT NULL PRIMARY KEY,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    image TEXT,
            |    syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbPathSession(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |	id TEXT NOT NULL PRIMARY KEY,
            |	groupId TEXT NOT NULL,
            |	runningStatus TEXT NOT NULL,
            |	startDate INTEGER NOT NULL,
            |	endDate INTEGER,
            |	defaultLang TEXT NOT NULL,
            |    sourceLang TEXT NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbPathStep(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
            |    id TEXT NOT NULL,
            |    type TEXT NOT NULL,
            |    name TEXT NOT NULL,
            |    description TEXT,
            |    authorId TEXT,
            |    isOptional INTEGER NOT NULL,
            |    availabilityMode TEXT,
            |    availabilityRelativeDateValue INTEGER,
            |    availabilityRelativeDateUnit TEXT,
            |    minScore REAL,
            |    isAutoRegistrationEnabled INTEGER,
            |    isSelfRegistrationEnabled INTEGER,
            |    selfRegistrationDelayValue INTEGER,
            |    selfRegistrationDelayUnit TEXT,
            |    dueDateValue INTEGER,
            |    dueDateUnit TEXT,
            |    PRIMARY KEY (pathId, id)
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbPathStepTracking(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |    sessionId TEXT,
            |    learnerId TEXT NOT NULL,
            |    stepId TEXT NOT NULL,
            |    stepType TEXT NOT NULL,
            |    status TEXT NOT NULL,
            |    progress INTEGER NOT NULL,
            |    score REAL,
            |    accessibility TEXT NOT NULL,
            |    accessibilityAvailableDate INTEGER,
            |    isOptional INTEGER NOT NULL,
            |    minScore REAL NOT NULL,
            |    remainingAttempts INTEGER,
            |    PRIMARY KEY (pathId, learnerId, stepId)
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbPathTracking(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |    sessionId TEXT,
            |    learnerId TEXT NOT NULL,
            |    status TEXT NOT NULL,
            |    isEnrolled INTEGER NOT NULL,
            |    isSelfEnrolled INTEGER NOT NULL,
            |    progress INTEGER NOT NULL,
            |    certificationUid INTEGER,
            |	syncedAt INTEGER NOT NULL,
            |	PRIMARY KEY (pathId, learnerId)
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE DbPathTranslation(
            |	pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
            |	language TEXT NOT NULL,
            |	name TEXT NOT NULL,
            |    description TEXT,
            |    PRIMARY KEY (pathId, language)
            |)
            """.trimMargin(), 0)
        // Session translations are created last, after DbPathSession, which they reference with a
        // cascading delete.
        driver.execute(null, """
            |CREATE TABLE DbPathSessionTranslation(
            |	pathSessionId TEXT NOT NULL REFERENCES DbPathSession(id) ON DELETE CASCADE,
            |	language TEXT NOT NULL,
            |	title TEXT,
            |    PRIMARY KEY (pathSessionId, language)
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
