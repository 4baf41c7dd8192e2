/*
 * Persists course elements in the default Realm as flat RealmCourseElement rows and converts them
 * back to the CourseElement model. On write, updateWith flattens a model into the row, recording
 * its kind in childType and, for questions, questionType. On read, toModel dispatches on those
 * same strings to rebuild the matching subclass. The strings written in one direction must stay in
 * step with those checked in the other: an unknown childType fails the read, and an unknown
 * questionType falls back to Other. Reads are filtered by language and freshness before a result
 * is returned.
 */
package com.m360.android.core.courseelement.data.realm

import com.m360.android.core.courseelement.data.realm.entity.ImageDetailed
import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElement
import com.m360.android.core.utils.realm.RealmString
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.CourseElementDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success

import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.createObject
import io.realm.kotlin.where

import kotlin.time.Duration

class RealmCourseElementDao(private val localeRepository: LocaleRepository) : CourseElementDao {

    /**
     * Returns Success only when a row exists, its language equals the current one (or ignoreLang
     * is set), and the converted element passes the freshness check. Any miss throws
     * NoSuchElementException, which the catch turns into a Failure, as it does with conversion
     * errors such as an unsupported childType.
     */
    override suspend fun getCourseElement(
        elementId: Id<CourseElement>,
        ignoreLang: Boolean,
        freshness: Duration
    ): Either<CourseElement, Throwable> = Realm.getDefaultInstance().use { realm ->
        val realmCourseElement = getRealmCourseElement(elementId, realm)
        try {
            Success(
                realmCourseElement
                    ?.takeIf { it.language == localeRepository.currentLanguage || ignoreLang }
                    ?.toModel()
                    ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                    ?: throw NoSuchElementException()
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    override suspend fun storeCourseElement(element: CourseElement) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // When no row has this id, a new managed row is created with the id as its primary
                // key, then filled in by updateWith within the same transaction.
                val courseElement = getRealmCourseElement(element.id, it)
                    ?: realm.createObject<RealmCourseElement>(element.id.raw)
                courseElement.updateWith(element)
                // Stamps the row with the language current at write time; getCourseElement later
                // compares against it unless ignoreLang is set.
                courseElement.language = localeRepository.currentLanguage
                it.copyToRealmOrUpdate(courseElement)
            }
        }
    }

    private fun getRealmCourseElement(id: Id<CourseElement>, realm: Realm): RealmCourseElement? =
        realm
            .where<RealmCourseElement>()
            .equalTo(RealmCourseElement::id.name, id.raw)
            .findFirst()
}

/**
 * Dispatches on the childType written by realmType. A "MEDIAS" row, as the media DAO stores it,
 * has no branch here and throws.
 */
internal fun RealmCourseElement.toModel(): CourseElement {
  return when (this.childType) {
    "SHEETS" -> this.toSheet()
    "POLLS", "QUESTIONS" -> this.toQuestion()
    else -> throw UnsupportedOperationException("Can't convert element of type ${this.childType}")
  }
}

private fun RealmCourseElement.toSheet(): CourseElement {
  return CourseElement.Sheet(
    Id(this.id),
    this.name,
    this.sheetBody,
    this.linkedMedia?.toId(),
    Timestamp(this.syncedAt),
  )
}

/**
 * Several stored types share a converter. "POLL_OPEN" and "OPEN" both reach toOpen, and "POLL_MC",
 * "SINGLE_SELECTION" and "MULTIPLE_CHOICES" all reach toMultipleChoices, which tell them apart by
 * reading questionType again. Any unlisted type, including "OTHER", becomes Question.Other.
 */
private fun RealmCourseElement.toQuestion(): CourseElement {
  return when (this.questionType) {
    "LINKER" -> this.toLinker()
    "POLL_OPEN" -> this.toOpen()
    "GAP" -> this.toFillTheGap()
    "AREA" -> this.toArea()
    "OPEN" -> this.toOpen()
    "ORDER" -> this.toOrder()
    "VIDEO_PITCH" -> this.toVideoPitch()
    "SINGLE_SELECTION" -> this.toMultipleChoices()
    "TRUE_FALSE" -> this.toTrueFalse()
    "POLL_MC" -> this.toMultipleChoices()
    "MULTIPLE_CHOICES" -> this.toMultipleChoices()
    "SCREENCAST_DEMO" -> this.toScreencast()
    else -> this.toOther()
  }
}

private fun RealmCourseElement.toOther(): CourseElement {
  return CourseElement.Question.Other(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    Timestamp(this.syncedAt)
  )
}

private fun RealmCourseElement.toFillTheGap(): CourseElement {
  return CourseElement.Question.FillTheGaps(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    this.questionGapText ?: "",
    Timestamp(this.syncedAt),
  )
}

private fun RealmCourseElement.toLinker(): CourseElement {
  return CourseElement.Question.Linker(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    Pair(
      this.questionFirstLinkerList?.map(RealmString::value) ?: emptyList(),
      this.questionSecondLinkerList?.map(RealmString::value) ?: emptyList()
    ),
    Timestamp(this.syncedAt),
  )
}

private fun RealmCourseElement.toTrueFalse(): CourseElement {
  return CourseElement.Question.TrueFalse(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    Timestamp(this.syncedAt),
  )
}

/**
 * The poll flag and the single-selection flag are both derived from questionType, so these string
 * checks must match the ones updateWith writes.
 */
private fun RealmCourseElement.toMultipleChoices(): CourseElement {
  return CourseElement.Question.MultipleChoices(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    if (this.questionType == "POLL_MC") CourseElement.Type.POLL else CourseElement.Type.QUESTION,
    this.questionMultiChoiceAnswers.orEmpty().map(RealmString::value),
    this.questionType == "SINGLE_SELECTION",
    // Stored as "keep order", so randomization is its negation
    this.questionOrder?.not() ?: false,
    Timestamp(this.syncedAt),
  )
}

private fun RealmCourseElement.toOrder(): CourseElement {
  return CourseElement.Question.Order(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    this.questionOrderList?.map(RealmString::value) ?: emptyList(),
    Timestamp(this.syncedAt),
  )
}

private fun RealmCourseElement.toArea(): CourseElement {
  return CourseElement.Question.Area(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    this.questionImage!!.run {
      // questionImage must be present for an AREA row. A modifiedAt that does not parse as a Long
      // becomes Timestamp(0), and missing sizes default to 1. updateWith writes the milliseconds
      // as a plain decimal string: 42 is stored as "42" and parsed back to Timestamp(42).
      CourseElement.Question.Area.Image(
        this.id.toId(),
        this.company?.toId(),
        this.extension,
        this.modifiedAt?.toLongOrNull()?.let { Timestamp(it) } ?: Timestamp(0),
        this.width ?: 1,
        this.height ?: 1,
      )
    },
    Timestamp(this.syncedAt),
  )
}

private fun RealmCourseElement.toScreencast(): CourseElement {
  return CourseElement.Question.Screencast(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    Timestamp(this.syncedAt),
  )
}

private fun RealmCourseElement.toVideoPitch(): CourseElement {
  return CourseElement.Question.VideoPitch(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    Timestamp(this.syncedAt),
  )
}

/**
 * An open-mode string other than MEDIAS, BOTH or TEXT throws IllegalArgumentException, which
 * getCourseElement reports as a Failure.
 */
private fun RealmCourseElement.toOpen(): CourseElement {
  return CourseElement.Question.Open(
    Id(this.id),
    this.name ?: "",
    this.questionDescription,
    this.linkedMedia?.toId(),
    if (this.questionType == "POLL_OPEN") CourseElement.Type.POLL else CourseElement.Type.QUESTION,
    when (val mode = this.questionOpenMode) {
      "MEDIAS" -> CourseElement.Question.Open.OpenMode.MEDIAS
      "BOTH" -> CourseElement.Question.Open.OpenMode.BOTH
      "TEXT" -> CourseElement.Question.Open.OpenMode.TEXT
      else -> throw IllegalArgumentException("Open mode $mode not supported")
    },
    Timestamp(this.syncedAt),
  )
}

/**
 * Sets each field it handles from the model. Fields belonging to another element kind become null
 * (questionOrder becomes true), so a row reused for a different kind keeps none of those values.
 * The list and image fields copy objects into the receiver's realm, so this must run inside a
 * write transaction, as storeCourseElement ensures.
 */
internal fun RealmCourseElement.updateWith(element: CourseElement) {
  this.childType = element.realmType
  this.name = element.name
  this.linkedMedia = element.linkedMediaId?.raw
  this.syncedAt = element.syncedAt.milliseconds
  this.sheetBody = (element as? CourseElement.Sheet)?.htmlBody
  this.questionDescription = (element as? CourseElement.Question)?.description
  this.questionType = (element as? CourseElement.Question)?.run {
    when (this) {
      is CourseElement.Question.Area -> "AREA"
      is CourseElement.Question.FillTheGaps -> "GAP"
      is CourseElement.Question.Linker -> "LINKER"
      is CourseElement.Question.MultipleChoices -> when {
        // isPoll is checked first, so it takes precedence over isSingleSelection.
        this.isPoll -> "POLL_MC"
        this.isSingleSelection -> "SINGLE_SELECTION"
        else -> "MULTIPLE_CHOICES"
      }
      is CourseElement.Question.Open -> if (this.isPoll) "POLL_OPEN" else "OPEN"
      is CourseElement.Question.Other -> "OTHER"
      is CourseElement.Question.Order -> "ORDER"
      is CourseElement.Question.Screencast -> "SCREENCAST_DEMO"
      is CourseElement.Question.TrueFalse -> "TRUE_FALSE"
      is CourseElement.Question.VideoPitch -> "VIDEO_PITCH"
    }
  }
  // Stores the inverse of randomization ("keep order"); elements that are not multiple choice
  // store true. Example: shouldChoicesBeRandomized = true is stored as false, and
  // toMultipleChoices reads it back as false.not() = true.
  this.questionOrder = !((element as? CourseElement.Question.MultipleChoices)
    ?.shouldChoicesBeRandomized ?: false)
  // Each choice is wrapped in a RealmString and copied into the realm as its own object before it
  // joins the list. The linker and order lists below follow the same pattern.
  this.questionMultiChoiceAnswers =
    (element as? CourseElement.Question.MultipleChoices)?.choices?.let { choices ->
      RealmList<RealmString>().apply {
        choices.forEach {
          add(realm.copyToRealm(RealmString(it)))
        }
      }
    }
  this.questionGapText = (element as? CourseElement.Question.FillTheGaps)?.htmlText
  this.questionFirstLinkerList =
    (element as? CourseElement.Question.Linker)?.items?.first?.let { first ->
      RealmList<RealmString>().apply {
        first.forEach {
          add(realm.copyToRealm(RealmString(it)))
        }
      }
    }
  this.questionSecondLinkerList =
    (element as? CourseElement.Question.Linker)?.items?.second?.let { second ->
      RealmList<RealmString>().apply {
        second.forEach {
          add(realm.copyToRealm(RealmString(it)))
        }
      }
    }
  this.questionOpenMode =
    (element as? CourseElement.Question.Open)?.openMode?.toRealm()
  this.questionOrderList =
    (element as? CourseElement.Question.Order)?.items?.let {
      RealmList<RealmString>().apply {
        it.forEach {
          add(realm.copyToRealm(RealmString(it)))
        }
      }
    }
  // The image is converted to ImageDetailed and copied into the realm first, so the row points at
  // a managed object.
  this.questionImage =
    (element as? CourseElement.Question.Area)?.image?.toRealm()?.let(realm::copyToRealm)
}

/**
 * Poll questions are marked "POLLS" and other questions "QUESTIONS"; toModel sends both to
 * toQuestion.
 */
private val CourseElement.realmType: String
  get() = when (this) {
    is CourseElement.Sheet -> "SHEETS"
    is CourseElement.Media -> "MEDIAS"
    is CourseElement.Question -> if (this.isPoll) "POLLS" else "QUESTIONS"
  }

private val CourseElement.name: String?
  get() = when (this) {
    is CourseElement.Sheet -> this.title
    is CourseElement.Media -> this.title
    is CourseElement.Question -> this.question
  }

private fun CourseElement.Question.Open.OpenMode.toRealm(): String {
  return when (this) {
    CourseElement.Question.Open.OpenMode.MEDIAS -> "MEDIAS"
    CourseElement.Question.Open.OpenMode.TEXT -> "TEXT"
    CourseElement.Question.Open.OpenMode.BOTH -> "BOTH"
  }
}

/**
 * Only id, company, modifiedAt, extension, width and height are kept; the other ImageDetailed
 * arguments are null. modifiedAt is written as decimal milliseconds, the form toArea parses back.
 */
private fun CourseElement.Question.Area.Image.toRealm(): ImageDetailed {
  return ImageDetailed(
    this.id.raw,
    null,
    null,
    this.company?.raw,
    null,
    this.modifiedAt.milliseconds.toString(),
    this.extension,
    null,
    null,
    this.width,
    this.height,
  )
}
