/*
 * Collects what a training download needs and turns it into the OfflineContent records that get
 * stored. The three id sets are linked sets, so a repeated add is dropped and insertion order is
 * kept, while elements is a list and keeps duplicates. Courses that cannot be played offline are
 * tracked, but they are left out of both the count and the program record. For example, 2 medias,
 * 3 elements, 1 downloadable course and 4 other courses give a dependenciesCount of 6.
 */
package com.m360.android.core.offline.core.entity

import com.m360.mobile.course.core.entity.CourseElement

/**
 * What a course or program download needs: medias, course elements and, for a program, its
 * courses (those that can be played offline and the others).
 */
class Dependencies {
    val mediaIds: MutableSet<String> = linkedSetOf()
    val elements: MutableList<Element> = mutableListOf()
    val downloadableCourseIds: MutableSet<String> = linkedSetOf()
    val notDownloadableCourseIds: MutableSet<String> = linkedSetOf()

    /** The downloads these dependencies start. */
    val dependenciesCount: Int
        get() = mediaIds.size + elements.size + downloadableCourseIds.size

    /** Medias are course elements too, so both are the course's element dependencies. */
    fun toCourseOfflineContent(courseId: String): OfflineContent = OfflineContent(
        courseId,
        OfflineContentType.COURSE,
        mapOf(OfflineContentType.ELEMENT to (elements.map { it.id } + mediaIds).distinct()),
    )

    /**
     * Only mediaIds go under ELEMENT here, not the elements list, and only the downloadable course
     * ids go under COURSE.
     */
    fun toProgramOfflineContent(programId: String): OfflineContent = OfflineContent(
        programId,
        OfflineContentType.PROGRAM,
        mapOf(
            OfflineContentType.ELEMENT to mediaIds.toList(),
            OfflineContentType.COURSE to downloadableCourseIds.toList(),
        ),
    )

    /**
     * A course element's id paired with its CourseElement.Type.
     */
    data class Element(val id: String, val type: CourseElement.Type)
}
