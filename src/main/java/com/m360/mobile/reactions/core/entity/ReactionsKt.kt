/*
 * Maps a course element type to the reaction target collection of the same name, and COURSE is
 * never produced here. The file-level JvmName exposes these functions to Java under ReactionsKt.
 */
@file:JvmName("ReactionsKt")

package com.m360.mobile.reactions.core.entity

import com.m360.mobile.course.core.entity.CourseElement

fun CourseElement.Type.toReactionsTargetCollection(): Reactions.TargetCollection = when (this) {
    CourseElement.Type.SHEET -> Reactions.TargetCollection.SHEET
    CourseElement.Type.MEDIA -> Reactions.TargetCollection.MEDIA
    CourseElement.Type.QUESTION -> Reactions.TargetCollection.QUESTION
    CourseElement.Type.POLL -> Reactions.TargetCollection.POLL
    CourseElement.Type.EXTERNAL_CONTENT -> Reactions.TargetCollection.EXTERNAL_CONTENT
}
