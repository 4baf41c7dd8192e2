/*
 * Defines the modes a course element screen can run in, plus the presenter and navigator
 * interfaces that link the screen to its caller.
 */
package com.m360.android.player.courseelements.ui

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

interface CourseElementContract {

    /**
     * Viewer and Challenge fix their flags, while Player takes all three from its caller. Only
     * Viewer has no attempt id, so attemptId is null exactly in that mode.
     */
    sealed class Mode {

        abstract val isActive: Boolean

        abstract val isSocialActionsEnabled: Boolean

        abstract val attemptId: Id<Attempt>?

        object Viewer : Mode() {

            override val isActive: Boolean = false

            override val isSocialActionsEnabled: Boolean = true

            override val attemptId: Id<Attempt>? = null
        }

        /**
         * Internal, so only this module can build it; it is always active, with social actions
         * off.
         */
        internal data class Challenge(override val attemptId: Id<Attempt>) : Mode() {

            override val isActive: Boolean = true

            override val isSocialActionsEnabled: Boolean = false
        }

        data class Player(
            override val attemptId: Id<Attempt>,
            override val isActive: Boolean,
            override val isSocialActionsEnabled: Boolean,
        ) : Mode()
    }

    interface Presenter {

        fun start(
            elementId: Id<CourseElement>,
            elementType: CourseElement.Type,
            courseId: Id<Course>,
            mode: Mode,
        )
    }

    interface Navigator {

        fun onNext(courseElementId: String)

        fun onQuestionAnswered(courseElementId: String)

        fun onRetry()

        fun onClose()
    }
}
