/*
 * One answer to a course element. Its content is typed per question kind, and flags say whether it
 * belongs to a poll, was sent, and was judged correct, the last one nullable.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

data class Answer(
    val courseElementId: Id<CourseElement>,
    val content: Content,
    val isPoll: Boolean,
    val isSent: Boolean,
    val isCorrect: Boolean?,
) {
    sealed class Content {
        data class TrueFalse(val answer: Boolean) : Content()
        /**
         * MultipleChoices, Order and Linker all carry List<Int>; only the subtype tells how that
         * list is read.
         */
        data class MultipleChoices(val answer: List<Int>) : Content()
        data class Order(val answer: List<Int>) : Content()
        data class Linker(val answer: List<Int>) : Content()
        /**
         * A gap left empty stays null in its place.
         */
        data class FillTheGaps(val answer: List<String?>) : Content()
        data class Area(val answer: Point) : Content() {
            data class Point(val x: Float, val y: Float)
        }
        data class VideoPitch(val attachment: Attachment) : Content()
        data class Screencast(val attachment: Attachment) : Content()
        /**
         * Text may be null while attachments are present, and the reverse.
         */
        data class Open(val answer: String?, val attachments: List<Attachment>) : Content()
        object Other : Content()
    }
}
