/*
 * Checks how LoadDetailedSessionInteractor.buildModuleStatus turns a program, a user's
 * ProgramStatus and a registration state into one ModuleStatus per module, in module order. Every
 * test goes through statuses, which fixes the status's ids and varies only the current module
 * index, the completion and correction flags, the program and the registration, then compares the
 * whole list.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Module
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.entity.ModuleStatus.BLOCKED
import com.m360.android.core.program.core.entity.ModuleStatus.PLAYABLE
import com.m360.android.core.program.core.entity.ModuleStatus.REPLAYABLE
import com.m360.android.core.program.core.entity.ModuleStatus.WAITING_ASSESSMENT
import com.m360.android.core.program.core.entity.ModuleStatus.WAITING_CORRECTION
import com.m360.android.core.program.core.entity.ModuleStatus.WAITING_PREV_MODULE_CORRECTION
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.entity.ProgramStatus
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which modules of a program session the user may play: the program screen's agenda rests on it. */
class ModuleStatusRulesTest {

    /**
     * Three plain course modules in a session that started a day ago and ends in thirty days, so
     * it is running whenever the test runs.
     */
    private val session = Program(
        id = "s1", name = "Onboarding", description = null, author = "u0", company = "c1", tutors = emptyList(),
        modules = listOf(Module(course = "c1"), Module(course = "c2"), Module(course = "c3")),
        mainMediaId = null, startDate = DateTime.now().minusDays(1), endDate = DateTime.now().plusDays(30),
        duration = null, skills = emptyList(), isOpenProgram = true, registrationValidationRequired = false,
        registrationRequestedBy = emptyList(), remainingSeats = null, isDownloaded = false, syncedAt = DateTime.now(),
    )

    /**
     * The positional ProgramStatus arguments fill program id, user id, current module, completed
     * and waiting-correction in that order; toList lets assertEquals compare the statuses element
     * by element.
     */
    private fun statuses(
        currentModule: Int,
        isCompleted: Boolean = false,
        isWaitingCorrection: Boolean = false,
        program: Program = session,
        registration: ProgramRegistrationState = ProgramRegistrationState.USER_JOINED,
    ): List<ModuleStatus> = LoadDetailedSessionInteractor.buildModuleStatus(
        session = program,
        status = ProgramStatus("s1", "u1", currentModule, isCompleted, isWaitingCorrection, null, emptyMap()),
        registrationState = registration,
    ).toList()

    @Test
    fun `modules before the current one replay, the current one plays, later ones stay blocked`() {
        // With current module 1, index 0 lies behind it and replays, index 1 plays, and index 2 is
        // still ahead and blocked.
        assertEquals(listOf(REPLAYABLE, PLAYABLE, BLOCKED), statuses(currentModule = 1))
    }

    @Test
    fun `a module waiting for correction holds back every later module`() {
        assertEquals(
            listOf(WAITING_CORRECTION, WAITING_PREV_MODULE_CORRECTION, WAITING_PREV_MODULE_CORRECTION),
            statuses(currentModule = 0, isWaitingCorrection = true),
        )
        // An assessment at the current index 1 needs no correction flag: it and the module after
        // it wait for the assessment, while module 0 still replays.
        val withAssessment = session.copy(modules = listOf(Module(course = "c1"), Module(type = ApiModuleType.ASSESSMENT), Module(course = "c3")))
        assertEquals(listOf(REPLAYABLE, WAITING_ASSESSMENT, WAITING_ASSESSMENT), statuses(currentModule = 1, program = withAssessment))
    }

    @Test
    fun `a completed session replays only for a user who joined it`() {
        assertEquals(listOf(REPLAYABLE, REPLAYABLE, REPLAYABLE), statuses(currentModule = 3, isCompleted = true))
        // Same completed status, with index 3 past the last module, but a user who may still join
        // sees every module blocked.
        assertEquals(
            listOf(BLOCKED, BLOCKED, BLOCKED),
            statuses(currentModule = 3, isCompleted = true, registration = ProgramRegistrationState.USER_CAN_JOIN),
        )
    }
}
