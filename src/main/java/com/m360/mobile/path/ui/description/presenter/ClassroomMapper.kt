package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.isInSameDayAs
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.util.ui.formatShortDateTime
import com.m360.mobile.util.ui.formatShortTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds the classroom card model from a path step and its optional slot. A null slot produces the
 * unplayable state with no slots.
 */
object ClassroomMapper {
    @Suppress("LongParameterList", "LongMethod")
    fun mapClassroom(
        path: Path,
        classroomSlot: ClassroomSlot?,
        classroomId: String,
        classroomName: String,
        classroomDescription: String?,
        pathTracking: PathTracking,
        pathImageFactory: PathImageFactory,
        isOptional: Boolean,
        isEnabled: Boolean,
        options: Path.Step.Options?,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
    ): ClassroomUiModel =
        ClassroomUiModel(
            id = classroomId,
            illustration = mapDrawableRes(classroomSlot),
            image = pathImageFactory.getImage(path),
            title = classroomName,
            description = classroomDescription,
            badge = Strings.get(id = "itinerary".takeIf { classroomSlot?.isVirtual == false } ?: "access_webinar"),
            isOptional = isOptional,
            isEnabled = isEnabled,
            slots =
                if (isSlotFeatureEnabled && classroomSlot != null) {
                    listOf(mapSlot(classroomSlot, pathTracking, options, isSelfRegisterFeatureEnabled, isSwitchSlotFeatureEnabled, isCheckInFeatureEnabled))
                } else {
                    emptyList()
                },
            unplayableMessage = mapUnplayableMessage(classroomSlot),
        )

    private fun mapPeriod(classroomSlot: ClassroomSlot): String {
        // A same-day session shows one date with start and end times. Otherwise full date-times
        // are shown for both ends.
        val period = if (classroomSlot.startDate.isInSameDayAs(classroomSlot.endDate)) {
            Strings.format(
                id = "paths_sessionSameDay",
                classroomSlot.startDate.formatShortDate(),
                classroomSlot.startDate.formatShortTime(),
                classroomSlot.endDate.formatShortTime()
            )
        } else {
            Strings.format(
                id = "paths_sessionStartEnd",
                classroomSlot.startDate.formatShortDateTime(),
                classroomSlot.endDate.formatShortDateTime()
            )
        }
        return period
    }

    private fun mapDrawableRes(classroomSlot: ClassroomSlot?): Int {
        // A null slot falls back to the webinar image, the same as a virtual slot.
        val key = "img_classroom".takeIf { classroomSlot != null && !classroomSlot.isVirtual } ?: "img_webinar"
        return Drawables.getRes(key)
    }

    @Suppress("LongParameterList")
    private fun mapSlot(
        classroomSlot: ClassroomSlot,
        pathTracking: PathTracking,
        options: Path.Step.Options?,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
    ): ClassroomUiModel.Slot {
        val (action, actionType) = mapAction(classroomSlot, pathTracking, options, isSelfRegisterFeatureEnabled, isSwitchSlotFeatureEnabled, isCheckInFeatureEnabled)
        return ClassroomUiModel.Slot(
            id = classroomSlot.id.raw,
            attendanceSheetId = classroomSlot.attendanceSheet.attendanceSheetId
                .takeIf {
                    // The id is exposed only when check-in is both allowed and enabled. Otherwise
                    // it stays null even if the sheet exists.
                    classroomSlot.attendanceSheet.userCanCheckIn &&
                        isCheckInFeatureEnabled
                }?.raw,
            name = classroomSlot.name,
            type = mapType(classroomSlot),
            location = classroomSlot.location,
            duration = mapPeriod(classroomSlot),
            status = action,
            action = actionType,
        )
    }

    private fun mapType(classroomSlot: ClassroomSlot): ClassroomUiModel.Slot.Type =
        when (classroomSlot.isVirtual) {
            true -> ClassroomUiModel.Slot.Type.Virtual
            false -> ClassroomUiModel.Slot.Type.InPerson
        }

    @Suppress("LongParameterList")
    private fun mapAction(
        classroomSlot: ClassroomSlot,
        pathTracking: PathTracking,
        options: Path.Step.Options?,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
    ): Pair<String, ClassroomUiModel.Slot.ActionType> {
        // Each status maps to a label and an action. Only NotRegistered and Enrolled can yield an
        // interactive action; the rest are display-only with a tone.
        val (status, actionType) =
            when (classroomSlot.status) {
                ClassroomSlot.Status.NotRegistered ->
                    computeActionWhenNotRegistered(
                        classroomSlot,
                        pathTracking,
                        options,
                        isSelfRegisterFeatureEnabled
                    )

                ClassroomSlot.Status.Enrolled ->
                    computeActionWhenEnrolled(
                        classroomSlot,
                        pathTracking,
                        options,
                        classroomSlot.attendanceSheet,
                        isSelfRegisterFeatureEnabled,
                        isSwitchSlotFeatureEnabled,
                        isCheckInFeatureEnabled
                    )

                ClassroomSlot.Status.Pending ->
                    Strings.get("classroom_slot_status_pending") to
                        ClassroomUiModel.Slot.ActionType.None(ClassroomUiModel.Slot.ActionType.None.Type.Neutral)

                ClassroomSlot.Status.Attended ->
                    Strings.get("classroom_slot_status_completed") to
                        ClassroomUiModel.Slot.ActionType.None(ClassroomUiModel.Slot.ActionType.None.Type.Positive)

                ClassroomSlot.Status.Missed ->
                    Strings.get("classroom_slot_status_missed") to
                        ClassroomUiModel.Slot.ActionType.None(ClassroomUiModel.Slot.ActionType.None.Type.Negative)
            }
        return status to actionType
    }

    private fun computeActionWhenNotRegistered(
        classroomSlot: ClassroomSlot,
        pathTracking: PathTracking,
        options: Path.Step.Options?,
        isSelfRegisterFeatureEnabled: Boolean,
    ): Pair<String, ClassroomUiModel.Slot.ActionType> {
        val status: String
        val actionType: ClassroomUiModel.Slot.ActionType
        // A slot that cannot be registered still shows a neutral "not registered" label instead of
        // hiding the slot.
        if (computeIsRegisterEnabled(pathTracking, options?.selfRegistrationOptions, isSelfRegisterFeatureEnabled, classroomSlot.startDate, classroomSlot.isFull)) {
            status = Strings.get("classroom_slot_action_register")
            actionType = ClassroomUiModel.Slot.ActionType.Primary
        } else {
            status = Strings.get("classroom_slot_status_not_registered")
            actionType = ClassroomUiModel.Slot.ActionType.None(ClassroomUiModel.Slot.ActionType.None.Type.Neutral)
        }
        return status to actionType
    }

    @Suppress("LongParameterList")
    private fun computeActionWhenEnrolled(
        classroomSlot: ClassroomSlot,
        pathTracking: PathTracking,
        options: Path.Step.Options?,
        attendanceSheet: ClassroomSlot.AttendanceSheet,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
    ): Pair<String, ClassroomUiModel.Slot.ActionType> {
        // Kept as a lambda so the register check runs only when check-in does not already apply.
        val isRegisterEnabled = { computeIsRegisterEnabled(pathTracking, options?.selfRegistrationOptions, isSelfRegisterFeatureEnabled, classroomSlot.startDate, classroomSlot.isFull) }

        val status: String
        val actionType: ClassroomUiModel.Slot.ActionType
        when {
            // Check-in wins over switching: when both apply, the slot shows check-in as the
            // primary action. A missing attendanceSheetId disables check-in even if the user may
            // check in.
            attendanceSheet.userCanCheckIn && attendanceSheet.attendanceSheetId != null && isCheckInFeatureEnabled -> {
                status = Strings.get("classroom_slot_action_check_in")
                actionType = ClassroomUiModel.Slot.ActionType.Primary
            }

            // Switching reuses the register rules, so an enrolled user can switch only while a
            // fresh registration would also be allowed.
            isRegisterEnabled() && isSwitchSlotFeatureEnabled -> {
                status = Strings.get("classroom_slot_action_switch")
                actionType = ClassroomUiModel.Slot.ActionType.Secondary
            }

            else -> {
                status = Strings.get("classroom_slot_status_registered")
                actionType = ClassroomUiModel.Slot.ActionType.None(ClassroomUiModel.Slot.ActionType.None.Type.Neutral)
            }
        }
        return status to actionType
    }

    private fun computeIsRegisterEnabled(
        pathTracking: PathTracking,
        selfRegistrationOptions: Path.Step.Options.SelfRegistrationOptions?,
        isSelfRegisterFeatureEnabled: Boolean,
        startDate: Timestamp,
        classroomIsFull: Boolean,
    ): Boolean {
        val enrolled = pathTracking.isEnrolled
        val isSelfRegistrationEnabled = { (selfRegistrationOptions?.enabled == true && isSelfRegisterFeatureEnabled) }

        // Registration closes a configurable delay before the slot starts
        fun isRegistrationTimeValid() =
            selfRegistrationOptions?.delay
                ?.let { Timestamp.now() < registrationEndDate(it, startDate) }
                ?: true

        val isRegistrationOpen = { !classroomIsFull && isRegistrationTimeValid() }

        // Register is offered only when all three hold: the user is enrolled in the path,
        // self-registration is on in both the step options and the feature flag, and the slot is
        // open.
        return enrolled && isSelfRegistrationEnabled() && isRegistrationOpen()
    }

    private fun registrationEndDate(
        relativeDate: Path.Step.RelativeDate,
        startDate: Timestamp,
    ) = Timestamp(
        milliseconds = startDate.milliseconds -
            (relativeDate.value * relativeDate.unit.daysDuration().inWholeMilliseconds)
    )

    private fun Path.Step.RelativeDate.Unit.daysDuration() =
        when (this) {
            Path.Step.RelativeDate.Unit.Day -> 1.toDuration(DurationUnit.DAYS)
            Path.Step.RelativeDate.Unit.Week -> 7.toDuration(DurationUnit.DAYS)
            // Month is treated as a fixed 30 days rather than a calendar month, so the cut-off
            // does not follow month lengths.
            Path.Step.RelativeDate.Unit.Month -> 30.toDuration(DurationUnit.DAYS)
        }

    private fun mapUnplayableMessage(classroomSlot: ClassroomSlot?) =
        ClassroomUiModel.UnplayableMessage(
            title = Strings.get("no_classroom_slot_title"),
            subtitle = Strings.get("no_classroom_slot_subtitle"),
        ).takeIf { classroomSlot == null }
}
