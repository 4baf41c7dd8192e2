/*
 * Loads one element for display with up to three reads that share one freshness: the element, the
 * cached attempt when an attempt id is given, then the linked media. The element and attempt reads
 * are required, and each failure is reported and mapped to its own Error. The media read is
 * optional, and its failure only leaves media null.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Loads an element to show: the element, the media it links to (when it can be read) and, in an
 * attempt, the attempt with the learner's answer to it.
 */
class GetCourseElementInteractor @Inject constructor(
    private val courseElementRepository: CourseElementRepository,
    private val attemptRepository: AttemptRepository,
    private val mediaRepository: MediaRepository,
    private val errorPicker: RandomErrorPicker,
) {

    /**
     * attemptId null means the element is shown outside an attempt; isActive false drops the
     * attempt from the response but still lets its answer through.
     */
    data class Request(
        val elementId: Id<CourseElement>,
        val elementType: CourseElement.Type,
        val attemptId: Id<Attempt>?,
        val isActive: Boolean,
    )

    sealed class Response {
        /**
         * attempt is the attempt being played (null outside an attempt, or when it is only
         * reviewed); userAnswer is the learner's answer to this element in the attempt, if any.
         */
        data class Success(
            val courseElement: CourseElement,
            val media: Media?,
            val attempt: Attempt?,
            val userAnswer: Answer?,
        ) : Response()

        data class Failure(val error: Error) : Response()
    }

    enum class Error(val errorLevel: ErrorLevel) {
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_TO_GET_COURSE_ELEMENT(ErrorLevel.MAJOR),
    }

    suspend fun execute(request: Request): Response {
        // A non-null pick fails the call before any read.
        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }
        // In an attempt the element is read from the cache the attempt was started with; outside,
        // it is read fresh.
        val freshness = if (request.attemptId != null) Duration.INFINITE else Duration.ZERO
        // A failure here ends the load before the attempt or media are read.
        val element = when (val result = courseElementRepository.getCourseElement(request.elementType, request.elementId, freshness)) {
            is Either.First -> result.value
            is Either.Second -> {
                result.value.toM360Error().report()
                return Response.Failure(Error.FAILED_TO_GET_COURSE_ELEMENT)
            }
        }
        // Read only with an attempt id; a failed cached read is treated as being outside the
        // player, a CRITICAL error, although the element did load.
        val attempt = request.attemptId?.let { attemptId ->
            when (val result = attemptRepository.getCachedAttempt(attemptId)) {
                is Either.First -> result.value
                is Either.Second -> {
                    result.value.toM360Error().report()
                    return Response.Failure(Error.OUTSIDE_OF_PLAYER)
                }
            }
        }
        // getFirstOrNull turns an unreadable media into null, with no report here, so the element
        // still shows; no linkedMediaId also gives null.
        val media = element.linkedMediaId?.let { mediaRepository.getMedia(it, freshness).getFirstOrNull() }
        // Example: attemptId set and isActive false gives attempt null but userAnswer the latest
        // cached answer to this element; no attempt gives both null.
        return Response.Success(
            courseElement = element,
            media = media,
            attempt = attempt?.takeIf { request.isActive },
            userAnswer = attempt?.answers?.lastOrNull { it.courseElementId == element.id },
        )
    }
}
