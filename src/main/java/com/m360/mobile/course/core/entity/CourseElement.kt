/*
 * Models the elements a course is built from as a sealed hierarchy of question kinds, sheets and
 * media. Each concrete class either fixes its Type or takes it as a constructor argument. The
 * flags isPoll, isQuestion and isOpenQuestion come from three different sources: isPoll from that
 * Type, isQuestion from the runtime class, and isOpenQuestion from each question's isOpenEnded
 * override. Because both CourseElement and Question are sealed, a when over them can be
 * exhaustive. Media differs from the rest by deriving its linked media from its own id instead of
 * taking it as a parameter.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import com.m360.mobile.media.core.entity.Media as MediaEntity

sealed class CourseElement {
    abstract val id: Id<CourseElement>
    abstract val type: Type
    abstract val linkedMediaId: Id<MediaEntity>?
    abstract val syncedAt: Timestamp

    /**
     * Reads the Type value, not the class, so only subclasses that accept type as a parameter can
     * be polls; of the shown classes those are MultipleChoices and Open.
     */
    val isPoll get() = type == Type.POLL
    /**
     * Checks the runtime class instead of type, so a MultipleChoices built with type = Type.POLL
     * is both a poll and a question; Other is the one Question subclass excluded.
     */
    val isQuestion get() = this is Question && this !is Question.Other
    /**
     * True only for Screencast, VideoPitch and Open, which override isOpenEnded to true; every
     * other question and every non-question gives false.
     */
    val isOpenQuestion get() = this is Question && this.isOpenEnded

    sealed class Question : CourseElement() {
        /**
         * Default for the remaining questions; subclasses that change it replace it with a
         * constant true rather than computing it.
         */
        open val isOpenEnded: Boolean = false
        /**
         * Fixed to QUESTION here; only subclasses that re-declare type as a constructor parameter
         * can carry another value.
         */
        override val type = Type.QUESTION
        abstract val question: String
        abstract val description: String?

        data class TrueFalse(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            override val syncedAt: Timestamp,
        ) : Question()

        data class FillTheGaps(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            val htmlText: String,
            override val syncedAt: Timestamp,
        ) : Question()

        /**
         * Taking type as a parameter, defaulting to QUESTION, lets this shape also stand for a
         * poll. isSingleSelection and shouldChoicesBeRandomized are stored flags only, and nothing
         * here checks them against choices.
         */
        data class MultipleChoices(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            override val type: Type = Type.QUESTION,
            val choices: List<String>,
            val isSingleSelection: Boolean,
            val shouldChoicesBeRandomized: Boolean,
            override val syncedAt: Timestamp,
        ) : Question()

        data class Order(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            val items: List<String>,
            override val syncedAt: Timestamp,
        ) : Question()

        data class Area(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            val image: Image,
            override val syncedAt: Timestamp,
        ) : Question() {

            // Stores the image's media id with optional company and extension; modifiedAt, width
            // and height are kept exactly as given, with no range check.
            data class Image(
                val id: Id<MediaEntity>,
                val company: Id<Company>?,
                val extension: String?,
                val modifiedAt: Timestamp,
                val width: Int,
                val height: Int,
            )
        }

        data class Screencast(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            override val syncedAt: Timestamp,
        ) : Question() {
            override val isOpenEnded = true
        }

        /**
         * items holds two separate lists rather than a list of pairs, so nothing here requires the
         * two sizes to match.
         */
        data class Linker(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            val items: Pair<List<String>, List<String>>,
            override val syncedAt: Timestamp,
        ) : Question()

        data class VideoPitch(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            override val syncedAt: Timestamp,
        ) : Question() {
            override val isOpenEnded = true
        }

        /**
         * As with MultipleChoices, type defaults to QUESTION but can be passed in, so an Open
         * element may also report isPoll.
         */
        data class Open(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            override val type: Type = Type.QUESTION,
            val openMode: OpenMode,
            override val syncedAt: Timestamp,
        ) : Question() {
            override val isOpenEnded = true

            enum class OpenMode {
                MEDIAS,
                TEXT,
                BOTH,
            }
        }

        /**
         * Still a Question subclass for type and for when checks, yet isQuestion returns false for
         * it.
         */
        data class Other(
            override val id: Id<CourseElement>,
            override val question: String,
            override val description: String?,
            override val linkedMediaId: Id<MediaEntity>?,
            override val syncedAt: Timestamp,
        ) : Question()
    }

    /**
     * Title and body are both nullable; its type is always SHEET.
     */
    data class Sheet(
        override val id: Id<CourseElement>,
        val title: String?,
        val htmlBody: String?,
        override val linkedMediaId: Id<MediaEntity>?,
        override val syncedAt: Timestamp,
    ) : CourseElement() {
        override val type = Type.SHEET
    }

    /**
     * Takes no linked media parameter. translatedMediaId is held separately and does not affect
     * linkedMediaId, so an element with id "x" links to media "x" whatever translatedMediaId is.
     */
    data class Media(
        override val id: Id<CourseElement>,
        val translatedMediaId: Id<MediaEntity>?,
        val title: String?,
        val mediaType: MediaType,
        override val syncedAt: Timestamp,
    ) : CourseElement() {
        override val type = Type.MEDIA

        // A media element links to the media sharing its own id.
        override val linkedMediaId: Id<MediaEntity> = id.toId()
    }

    enum class Type {
        SHEET,
        MEDIA,
        QUESTION,
        POLL,
        EXTERNAL_CONTENT,
    }
}
