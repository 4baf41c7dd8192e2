/*
 * Passes the AttemptContext straight to the API to get its course context, with no local caching.
 */
package com.m360.mobile.attempt.data

import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.api.AttemptApi

class CourseContextRepository(private val networkSource: AttemptApi) {

    suspend fun getCourseContext(attemptContext: AttemptContext) =
        networkSource.getCourseContext(attemptContext)
}
