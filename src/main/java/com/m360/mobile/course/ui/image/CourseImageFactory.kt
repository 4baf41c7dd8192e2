/*
 * Builds course images from the media API base URL held in UrlConfig. Both overloads end in one
 * URL template, so a course and a bare id pair give the same image.
 */
package com.m360.mobile.course.ui.image

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.Image

/**
 * Each overload returns CourseImage upcast to Image. The raw course id becomes the image id, while
 * the URL interpolates the Id objects themselves.
 */
class CourseImageFactory(private val urlConfig: UrlConfig) {

    fun getImage(course: Course) =
        getImage(courseId = course.id, companyId = course.companyId)

    /**
     * The URL always carries fixed w=1080 and h=720 query parameters, with the company id as a
     * query argument.
     */
    fun getImage(courseId: Id<Course>, companyId: Id<Company>) =
        CourseImage(
            courseId = courseId.raw,
            imageUrl = "${urlConfig.mediaApiUrl}/medias/course/$courseId?company=$companyId&w=1080&h=720"
        ) as Image
}
