/*
 * Converts between the flat database row DbCourseElement and the sealed CourseElement model, in
 * both directions. Reading branches on childType, then for question rows on questionType, and
 * hands off to one builder per subtype. Each builder copies the shared columns and its own
 * columns, replacing most nulls with defaults. Writing flattens any subtype into one wide row,
 * fills only the columns that subtype owns, and derives the childType and questionType strings.
 * Those strings must stay identical to the ones the read side matches, or stored rows will load as
 * a different subtype or fail.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.toId
import com.m360.mobile.util.Timestamp

/**
 * Only SHEETS, QUESTIONS and POLLS rows can be read back. Any other childType throws
 * UnsupportedOperationException, including the "MEDIAS" that toDbCourseElement writes for Media
 * elements.
 */
internal fun DbCourseElement.toModel(): CourseElement {
    return when (childType) {
        "SHEETS" -> toSheet()
        "QUESTIONS", "POLLS" -> toQuestion()

        else -> throw UnsupportedOperationException("Can't convert element of type $childType")
    }
}

/**
 * Passes name through unchanged as the title, whereas every question builder turns a null name
 * into an empty string.
 */
private fun DbCourseElement.toSheet() =
    CourseElement.Sheet(
        id = id.toId(),
        title = name,
        htmlBody = sheetBody,
        linkedMediaId = linkedMediaId?.toId(),
        syncedAt = Timestamp(syncedAt),
    )

/**
 * QUESTIONS and POLLS rows both arrive here. Whether a question is a poll is then taken from
 * questionType, not from childType. Any questionType not listed, including null, yields Other
 * instead of failing.
 */
private fun DbCourseElement.toQuestion(): CourseElement.Question {
    return when (questionType) {
        "TRUE_FALSE" -> toTrueFalse()
        "SINGLE_SELECTION",
        "MULTIPLE_CHOICES",
        "POLL_MC",
        -> toMultipleChoices()

        "GAP" -> toFillTheGap()
        "OPEN",
        "POLL_OPEN",
        -> toOpen()

        "LINKER" -> toLinker()
        "ORDER" -> toOrder()
        "AREA" -> toArea()
        "SCREENCAST_DEMO" -> toScreencast()
        "VIDEO_PITCH" -> toVideoPitch()
        else -> toOther()
    }
}

private fun DbCourseElement.toTrueFalse() =
    CourseElement.Question.TrueFalse(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        syncedAt = Timestamp(syncedAt),
    )

/**
 * Both "MULTIPLE_CHOICES" and "POLL_MC" give isSingleSelection false, and only "POLL_MC" gives
 * type POLL. Null options become an empty list, and a null randomize flag becomes false.
 */
private fun DbCourseElement.toMultipleChoices() =
    CourseElement.Question.MultipleChoices(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        type = if (questionType == "POLL_MC") CourseElement.Type.POLL else CourseElement.Type.QUESTION,
        choices = questionMultichoiceOptions ?: emptyList(),
        isSingleSelection = questionType == "SINGLE_SELECTION",
        shouldChoicesBeRandomized = questionShouldChoicesBeRandomized ?: false,
        syncedAt = Timestamp(syncedAt),
    )

private fun DbCourseElement.toOrder() =
    CourseElement.Question.Order(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        items = questionOrderList ?: emptyList(),
        syncedAt = Timestamp(syncedAt),
    )

/**
 * The left and right lists default to empty independently, so a row with only left content gives
 * (left, emptyList()).
 */
private fun DbCourseElement.toLinker() =
    CourseElement.Question.Linker(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        items = (questionLinkerLeftContent ?: emptyList()) to (questionLinkerRightContent ?: emptyList()),
        syncedAt = Timestamp(syncedAt),
    )

/**
 * Unlike questionType, openMode has no fallback. A null or unlisted questionOpenMode throws
 * IllegalArgumentException, so toModel fails for the whole row.
 */
private fun DbCourseElement.toOpen() =
    CourseElement.Question.Open(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        type = when (questionType) {
            "POLL_OPEN" -> CourseElement.Type.POLL
            else -> CourseElement.Type.QUESTION
        },
        openMode = when (questionOpenMode) {
            "BOTH" -> CourseElement.Question.Open.OpenMode.BOTH
            "TEXT" -> CourseElement.Question.Open.OpenMode.TEXT
            "MEDIAS" -> CourseElement.Question.Open.OpenMode.MEDIAS
            else -> throw IllegalArgumentException("Open mode $questionOpenMode not supported")
        },
        syncedAt = Timestamp(syncedAt),
    )

private fun DbCourseElement.toFillTheGap() =
    CourseElement.Question.FillTheGaps(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        htmlText = questionGapText ?: "",
        syncedAt = Timestamp(syncedAt),
    )

/**
 * questionAreaImageId must be non-null, or the !! throws NullPointerException. A null width or
 * height becomes 1; for example, a row with width 640 and null height gives a 640×1 image.
 */
private fun DbCourseElement.toArea() =
    CourseElement.Question.Area(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        image = CourseElement.Question.Area.Image(
            id = questionAreaImageId!!.toId(),
            company = questionAreaCompany?.toId(),
            extension = questionAreaExtension,
            modifiedAt = Timestamp(questionAreaModifiedAt),
            width = questionAreaWidth ?: 1,
            height = questionAreaHeight ?: 1,
        ),
        syncedAt = Timestamp(syncedAt),
    )

private fun DbCourseElement.toVideoPitch() =
    CourseElement.Question.VideoPitch(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        syncedAt = Timestamp(syncedAt),
    )

private fun DbCourseElement.toScreencast() =
    CourseElement.Question.Screencast(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        syncedAt = Timestamp(syncedAt),
    )

/**
 * Used for every questionType that toQuestion does not list, including the "OTHER" that
 * getQuestionType writes.
 */
private fun DbCourseElement.toOther() =
    CourseElement.Question.Other(
        id = id.toId(),
        question = name ?: "",
        description = questionDescription,
        linkedMediaId = linkedMediaId?.toId(),
        syncedAt = Timestamp(syncedAt),
    )

/**
 * Fields that don't belong to this element's subtype are written as null, except
 * questionShouldChoicesBeRandomized (false), modifiedAt and questionAreaModifiedAt (0), which always
 * get a value.
 */
@Suppress("DuplicatedCode")
internal fun CourseElement.toDbCourseElement(language: String) = DbCourseElement(
    id = id.raw,
    childType = getDbType(),
    linkedMediaId = linkedMediaId?.raw,
    name = getName(),
    language = language,
    syncedAt = syncedAt.milliseconds,

    // Media fields are not filled from course elements
    mediaCompany = null,
    translatedMediaId = null,
    mediaType = null,
    mediaSelf = null,
    mediaExtension = null,
    mediaVideoStartTime = null,
    mediaVideoEndTime = null,
    mediaVideoFormats = null,
    mediaUrl = null,
    mediaThumbnail = null,
    mediaConvertedToPdf = null,

    sheetBody = (this as? CourseElement.Sheet)?.htmlBody,
    modifiedAt = 0,

    questionShouldChoicesBeRandomized = (this as? CourseElement.Question.MultipleChoices)?.shouldChoicesBeRandomized
        ?: false,
    questionDescription = (this as? CourseElement.Question)?.description,
    questionType = (this as? CourseElement.Question)?.getQuestionType(),
    questionMultichoiceOptions = (this as? CourseElement.Question.MultipleChoices)?.choices,
    questionGapText = (this as? CourseElement.Question.FillTheGaps)?.htmlText,
    questionLinkerLeftContent = (this as? CourseElement.Question.Linker)?.items?.first,
    questionLinkerRightContent = (this as? CourseElement.Question.Linker)?.items?.second,
    questionOpenMode = (this as? CourseElement.Question.Open)?.openMode?.toDbOpenMode(),
    questionOrderList = (this as? CourseElement.Question.Order)?.items,
    questionAreaImageId = (this as? CourseElement.Question.Area)?.image?.id?.raw,
    questionAreaCompany = (this as? CourseElement.Question.Area)?.image?.company?.raw,
    questionAreaExtension = (this as? CourseElement.Question.Area)?.image?.extension,
    questionAreaModifiedAt = (this as? CourseElement.Question.Area)?.image?.modifiedAt?.milliseconds ?: 0,
    questionAreaWidth = (this as? CourseElement.Question.Area)?.image?.width,
    questionAreaHeight = (this as? CourseElement.Question.Area)?.image?.height,
)

/**
 * The when has no else branch, so it must cover every CourseElement subtype. A question row is
 * stored as POLLS or QUESTIONS depending on isPoll.
 */
private fun CourseElement.getDbType() = when (this) {
    is CourseElement.Sheet -> "SHEETS"
    is CourseElement.Question -> if (isPoll) "POLLS" else "QUESTIONS"
    is CourseElement.Media -> "MEDIAS"
}

/**
 * Fills the shared name column: the title for sheets and media, the question text for questions.
 */
private fun CourseElement.getName() = when (this) {
    is CourseElement.Sheet -> title
    is CourseElement.Question -> question
    is CourseElement.Media -> title
}

/**
 * This mapping must stay the inverse of the one in toQuestion. Because the when has no else
 * branch, a new Question subtype will not compile until it gets a string here.
 */
private fun CourseElement.Question.getQuestionType() = when (this) {
    is CourseElement.Question.Area -> "AREA"
    is CourseElement.Question.FillTheGaps -> "GAP"
    is CourseElement.Question.Linker -> "LINKER"
    is CourseElement.Question.MultipleChoices -> when {
        // isPoll is checked first, so a poll that is single-selection is stored as "POLL_MC".
        // Reading it back through toMultipleChoices gives isSingleSelection false.
        isPoll -> "POLL_MC"
        isSingleSelection -> "SINGLE_SELECTION"
        else -> "MULTIPLE_CHOICES"
    }
    is CourseElement.Question.Open -> if (isPoll) "POLL_OPEN" else "OPEN"
    is CourseElement.Question.Order -> "ORDER"
    is CourseElement.Question.Other -> "OTHER"
    is CourseElement.Question.Screencast -> "SCREENCAST_DEMO"
    is CourseElement.Question.TrueFalse -> "TRUE_FALSE"
    is CourseElement.Question.VideoPitch -> "VIDEO_PITCH"
}

/**
 * These are exactly the three strings toOpen accepts. Renaming one side only would make every
 * stored Open row of that mode throw on read.
 */
private fun CourseElement.Question.Open.OpenMode.toDbOpenMode() = when (this) {
    CourseElement.Question.Open.OpenMode.MEDIAS -> "MEDIAS"
    CourseElement.Question.Open.OpenMode.TEXT -> "TEXT"
    CourseElement.Question.Open.OpenMode.BOTH -> "BOTH"
}
