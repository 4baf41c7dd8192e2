/*
 * Decides whether a course may be downloaded for offline use and, if so, starts the download
 * through the download center. It loads the course context as a free attempt. It refuses courses
 * inside a program or inside a linear path and downloads all others. Disk-space and I/O exceptions
 * are logged and turned into a sealed Response, so callers only branch on the result.
 */
package com.m360.android.offline.download.core

import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.CourseContext
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.toId

import java.io.IOException

import javax.inject.Inject

class CourseDownloadInteractor @Inject constructor(
    private val downloadCenter: DownloadCenter,
    private val courseContextRepository: CourseContextRepository
) {
    suspend fun download(courseId: String): Response {
        val courseContextEither = courseContextRepository.getCourseContext(
            AttemptContext.Free(courseId.toId())
        )
        // A repository failure (Second) becomes Failure without any download attempt.
        return when (courseContextEither) {
            is Either.First -> {
                val courseContext = courseContextEither.value
                when (courseContext.attemptContext) {
                    is AttemptContext.Program -> Response.CourseInProgram
                    is AttemptContext.Path -> {
                        val pathContext = courseContext.pathContext
                        // Only a linear path blocks the download; a null or non-linear path
                        // context falls through, so a course in a non-linear path downloads like a
                        // free one.
                        if (pathContext != null && pathContext.linear) {
                            Response.CourseInPath
                        } else {
                            downloadCourse(courseId)
                        }
                    }
                    is AttemptContext.Free -> downloadCourse(courseId)
                }
            }
            is Either.Second -> Response.Failure
        }
    }

    /**
     * Runs in the caller's coroutine context; exceptions other than the two caught types propagate
     * out of download.
     */
    private fun downloadCourse(courseId: String): Response {
        return try {
            downloadCenter.downloadCourse(courseId, false)
            Response.Success
        } catch (e: NotEnoughSpaceException) {
            log(e, Logger.Level.ERROR)
            Response.NotEnoughSpace
        } catch (e: IOException) {
            log(e, Logger.Level.ERROR)
            Response.Failure
        }
    }

    sealed class Response {
        object Success : Response()
        object Failure : Response()
        object NotEnoughSpace : Response()
        object CourseInProgram : Response()
        object CourseInPath : Response()
    }
}
