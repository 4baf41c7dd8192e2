/*
 * Walks a program's modules in order to find the module the learner is on while offline, and
 * whether the program counts as completed, using the given attempts. compute() resets the status
 * to the first module with no attempt. The walk then moves it forward and may set
 * waitingValidation. Completion is judged afterwards, only when no validation is pending. The
 * status field is shared state written by the walk and its helper, so compute() must run before
 * anything reads it.
 */
package com.m360.android.core.training.core.interactor

import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.mobile.attempt.core.entity.Attempt
import org.joda.time.DateTime

/**
 * Computes the [OfflineProgramStatus] for a program based on its modules and the attempts.
 */
internal class OfflineProgramStatusComputer(
    private val program: Program,
    private val attempts: List<Attempt>,
) {
    /**
     * Assigned first in compute(); the walk and setNoAttemptStatusIfNotWaitingValidation overwrite
     * it, so the last value written is what compute() returns.
     */
    private lateinit var status: OfflineProgramStatus
    /**
     * Set during the walk when a course's latest attempt has result WAIT, or once an assessment
     * module is passed; while true, modules without attempts no longer move the current module.
     */
    var waitingValidation = false

    fun compute(): OfflineProgramStatus {
        status = OfflineProgramStatus(
            currentModule = 0,
            null,
            completed = false,
        )
        setStatusFromModules()
        if (!waitingValidation) {
            // When validation is pending, completed keeps the false from the initial status.
            status = status.copy(completed = isStatusCompleted())
        }
        return status
    }

    private fun setStatusFromModules() {
        // Example: with modules [COURSE whose latest attempt has a non-null, non-WAIT result;
        // WEBINAR ending tomorrow; COURSE], the first course sets module 0 and continues, the
        // webinar sets module 1 and stops the walk, so compute() reports module 1, not completed.
        for ((moduleIndex, module) in program.modules.withIndex()) {
            when (module.type) {
                ApiModuleType.EMAIL,
                ApiModuleType.CERTIFICATION_PDF,
                -> setNoAttemptStatusIfNotWaitingValidation(moduleIndex)
                ApiModuleType.CLASSROOM,
                ApiModuleType.WEBINAR,
                -> {
                    setNoAttemptStatusIfNotWaitingValidation(moduleIndex)
                    if (isDateInTheFuture(module.endDate)) {
                        // Going after would set the current module beyond a
                        // future blocking date.
                        return
                    }
                }
                ApiModuleType.COURSE -> {
                    // Only the most recently modified attempt for this course decides its state;
                    // older attempts are ignored.
                    val lastAttempt = attempts
                        .filter { it.context.courseId.raw == module.course }
                        .maxByOrNull { it.modifiedAt }
                    if (lastAttempt == null) {
                        setNoAttemptStatusIfNotWaitingValidation(moduleIndex)
                        return
                    } else {
                        waitingValidation = lastAttempt.result == Attempt.Result.WAIT
                        // Unlike the other branches, this sets the status even when an earlier
                        // module left waitingValidation true.
                        status = OfflineProgramStatus(
                            moduleIndex,
                            lastAttempt,
                            completed = false,
                        )
                        // A null result stops the walk on this module, just as a WAIT result does.
                        if (lastAttempt.result == null || waitingValidation) {
                            return
                        } else {
                            // The attempt was completed.
                            // Go to the next module.
                            continue
                        }
                    }
                }
                ApiModuleType.ASSESSMENT -> {
                    setNoAttemptStatusIfNotWaitingValidation(moduleIndex)
                    // After an assessment, later modules without attempts leave the current module
                    // here.
                    waitingValidation = true
                }
                else -> Unit
            }
        }
    }

    private fun setNoAttemptStatusIfNotWaitingValidation(moduleIndex: Int) {
        if (!waitingValidation) {
            status = OfflineProgramStatus(
                moduleIndex,
                null,
                completed = false,
            )
        }
    }

    private fun isDateInTheFuture(dateTime: DateTime?): Boolean {
        // A null date counts as not in the future, so a session with no end date never stops the
        // walk or blocks completion.
        return dateTime?.isAfterNow ?: false
    }

    private fun isStatusCompleted(): Boolean {
        val modules = program.modules
        // A program without modules counts as completed.
        if (modules.isEmpty()) {
            return true
        }
        // Completion requires the walk to have reached the last module; stopping on any earlier
        // module yields false.
        if (status.currentModule == modules.lastIndex) {
            val module = modules.last()
            when (module.type) {
                ApiModuleType.CLASSROOM,
                ApiModuleType.WEBINAR -> {
                    if (isDateInTheFuture(module.endDate)) {
                        // The training is not completed yet
                        return false
                    }
                }
                // Uses the most recently modified attempt for this course, as during the walk.
                ApiModuleType.COURSE -> return isAttemptFinished(module.course)
                else -> Unit
            }
            // Other module types, and sessions that have already ended, count as completed once
            // the walk reaches them.
            return true
        }
        return false
    }

    private fun isAttemptFinished(courseId: String?): Boolean {
        // Returns false when the course has no attempt or its latest attempt is not finished.
        return attempts
            .filter { it.context.courseId.raw == courseId }
            .maxByOrNull { it.modifiedAt }?.finished == true
    }
}
