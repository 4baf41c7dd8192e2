/*
 * Reports a fixed amount per download type to the notification handler under the item's id, so
 * progress totals rise when an item starts and are closed when it ends or fails. The base class
 * adds the amount on start and ends the same amount on end or failed, and failed records an error
 * first. The program and course subclasses also bump their own counter on start and record a
 * type-specific failure before the shared failure path. Tracker calls start when it is constructed
 * and end or failed when its group completes.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.offline.download.GlobalDownloadNotificationHandler

/**
 * Used by the trackers to give different amounts to the notification handler depending on the type it is dealing with.
 */
abstract class NotificationTypeWrapper(
   protected val notificationHandler: GlobalDownloadNotificationHandler, val id: String
) {
    /**
     * Each subclass returns a constant (13001, 5001 or 2001), so the amount ended always equals
     * the amount added for the same id.
     */
    protected abstract val length: Long
    abstract val description: String

    open fun start() {
        notificationHandler.addLength(length, id)
    }

    open fun end() {
        notificationHandler.endLength(length, id)
    }

    /**
     * A failed item still ends the length that start added, so the handler's totals stay balanced
     * after an error.
     */
    open fun failed() {
        notificationHandler.error()
        notificationHandler.endLength(length, id)
    }

    override fun toString(): String {
        return this.javaClass.simpleName + " (" + (length) + ")"
    }

    class ProgramNotificationWrapper(
       notificationHandler: GlobalDownloadNotificationHandler, id: String
    ) :
        NotificationTypeWrapper(notificationHandler, id) {
        override val length: Long
            get() = 13001
        override val description: String
            get() = "program"

        override fun start() {
            super.start()
            notificationHandler.addProgram()
        }

        /**
         * The program failure is recorded before super.failed, which then calls error and
         * endLength.
         */
        override fun failed() {
            notificationHandler.failProgram()
            super.failed()
        }
    }

    class CourseNotificationWrapper(
       notificationHandler: GlobalDownloadNotificationHandler, id: String
    ) :
        NotificationTypeWrapper(notificationHandler, id) {
        override val length: Long
            get() = 5001
        override val description: String
            get() = "course"

        override fun start() {
            super.start()
            notificationHandler.addCourse()
        }

        override fun failed() {
            notificationHandler.failCourse()
            super.failed()
        }
    }

    /**
     * Keeps the base failed, so an element failure calls error and endLength but records no
     * element-specific failure.
     */
    class ElementNotificationWrapper(
       notificationHandler: GlobalDownloadNotificationHandler, id: String
    ) :
        NotificationTypeWrapper(notificationHandler, id) {
        override val length: Long
            get() = 2001
        override val description: String
            get() = "element"

        override fun start() {
            super.start()
            notificationHandler.addCourseElement()
        }
    }
}
