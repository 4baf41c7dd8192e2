/*
 * Converts course content received from the API into CourseElement entities, and converts element
 * types to and from their API collection names. ApiSheet, ApiQuestion and ApiPoll each have a
 * toModel(). For questions and polls, toModel() reads the qtype string and hands off to a mapper
 * for that kind, and any kind it does not list becomes Other. Every mapper sets syncedAt to the
 * time of mapping, not to a time sent by the API. A missing name becomes an empty string.
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId

// api format

fun CourseElement.Type.getApiName() = when (this) {
    // These are the plural collection names used by the API, and toCourseElementType turns each of
    // them back into the matching type.
    CourseElement.Type.SHEET -> "sheets"
    CourseElement.Type.MEDIA -> "medias"
    CourseElement.Type.QUESTION -> "questions"
    CourseElement.Type.POLL -> "polls"
    CourseElement.Type.EXTERNAL_CONTENT -> "externalContents"
}

/**
 * The input is lowercased before matching, so "externalContents" from getApiName comes back
 * through "externalcontents", and "Sheets" also works. Any other string throws
 * IllegalArgumentException.
 */
fun String.toCourseElementType() = when (lowercase()) {
    "sheets" -> CourseElement.Type.SHEET
    "medias" -> CourseElement.Type.MEDIA
    "questions" -> CourseElement.Type.QUESTION
    "polls" -> CourseElement.Type.POLL
    "externalcontents" -> CourseElement.Type.EXTERNAL_CONTENT
    else -> throw IllegalArgumentException("Cannot convert $this to a CourseElement type")
}

// entity mappers

fun ApiSheet.toModel() = CourseElement.Sheet(
    id = Id(_id),
    title = name,
    htmlBody = body,
    linkedMediaId = media?.toId(),
    syncedAt = Timestamp.now(),
)

fun ApiQuestion.toModel(): CourseElement.Question {
    // "questionSingleSelection" and "questionMC" both go to mapMultipleChoices, which checks qtype
    // again to tell them apart. Any qtype not listed here, including new kinds added later on the
    // server, becomes Other rather than failing.
    return when (qtype) {
        "questionVideoPitch" -> mapToVideoPitchEntity()
        "questionSingleSelection" -> mapMultipleChoices()
        "questionOrder" -> mapOrder()
        "questionArea" -> mapArea()
        "questionOpen" -> mapToOpen()
        "questionMC" -> mapMultipleChoices()
        "questionTF" -> mapTrueFalse()
        "questionScreencastDemo" -> mapScreencast()
        "questionGap" -> mapFillTheGap()
        "questionLinker" -> mapLinker()
        else -> mapOther()
    }
}

fun ApiQuestion.mapOther() = CourseElement.Question.Other(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    syncedAt = Timestamp.now(),
)

fun ApiQuestion.mapFillTheGap() = CourseElement.Question.FillTheGaps(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    htmlText = questionText ?: "",
    syncedAt = Timestamp.now(),
)

/**
 * items is a pair with list1 first and list2 second, and either side is empty when its list is
 * missing.
 */
fun ApiQuestion.mapLinker() = CourseElement.Question.Linker(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    items = list1.orEmpty() to list2.orEmpty(),
    syncedAt = Timestamp.now(),
)

fun ApiQuestion.mapTrueFalse() = CourseElement.Question.TrueFalse(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    syncedAt = Timestamp.now(),
)

/**
 * isSingleSelection is true only for "questionSingleSelection", so "questionMC" allows several
 * choices. Choices are randomized whenever order is false.
 */
fun ApiQuestion.mapMultipleChoices() = CourseElement.Question.MultipleChoices(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    type = CourseElement.Type.QUESTION,
    choices = answers.orEmpty(),
    isSingleSelection = qtype == "questionSingleSelection",
    shouldChoicesBeRandomized = !order,
    syncedAt = Timestamp.now(),
)

fun ApiQuestion.mapOrder() = CourseElement.Question.Order(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    items = list.orEmpty(),
    syncedAt = Timestamp.now(),
)

/**
 * An area question needs an image, because image!! throws when it is null.
 */
fun ApiQuestion.mapArea() = CourseElement.Question.Area(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    image = with(image!!) {
        // If modifiedAt is missing, the timestamp is Timestamp(0L). A missing width or height
        // becomes 1, so the image keeps a non-zero size.
        CourseElement.Question.Area.Image(
            id = _id.toId(),
            company = company?.toId(),
            extension = extension,
            modifiedAt = modifiedAt
                ?.let { Timestamp.fromIso8601String(string = it) }
                ?: Timestamp(0L),
            width = width ?: 1,
            height = height ?: 1,
        )
    },
    syncedAt = Timestamp.now(),
)

fun ApiQuestion.mapScreencast() = CourseElement.Question.Screencast(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    syncedAt = Timestamp.now(),
)

fun ApiQuestion.mapToVideoPitchEntity() = CourseElement.Question.VideoPitch(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    syncedAt = Timestamp.now(),
)

fun ApiQuestion.mapToOpen() = CourseElement.Question.Open(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    type = CourseElement.Type.QUESTION,
    openMode = openMode.toOpenMode(),
    syncedAt = Timestamp.now(),
)

/**
 * Only two poll kinds are mapped, and every other qtype becomes Other. Unlike questions, both poll
 * mappers set type to POLL.
 */
fun ApiPoll.toModel(): CourseElement.Question {
    return when (qtype) {
        "questionPollMC" -> mapMultipleChoices()
        "questionPollOpen" -> mapToOpen()
        else -> mapOther()
    }
}

/**
 * A poll with several choices is never single-selection, whatever its qtype.
 */
fun ApiPoll.mapMultipleChoices() = CourseElement.Question.MultipleChoices(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    type = CourseElement.Type.POLL,
    choices = answers.orEmpty(),
    isSingleSelection = false,
    shouldChoicesBeRandomized = !order,
    syncedAt = Timestamp.now(),
)

fun ApiPoll.mapToOpen() = CourseElement.Question.Open(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    type = CourseElement.Type.POLL,
    openMode = openMode.toOpenMode(),
    syncedAt = Timestamp.now(),
)

fun ApiPoll.mapOther() = CourseElement.Question.Other(
    id = Id(_id),
    question = name ?: "",
    description = description,
    linkedMediaId = media?.toId(),
    syncedAt = Timestamp.now(),
)

/**
 * A null or unrecognised mode gives BOTH, the same result as "both". This is how both questions
 * and polls get their open mode.
 */
fun String?.toOpenMode() = when (this) {
    "text" -> CourseElement.Question.Open.OpenMode.TEXT
    "both" -> CourseElement.Question.Open.OpenMode.BOTH
    "medias" -> CourseElement.Question.Open.OpenMode.MEDIAS
    else -> CourseElement.Question.Open.OpenMode.BOTH
}
