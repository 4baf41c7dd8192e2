/*
 * Declares four boolean configuration parameters for classroom features. Each parameter carries an
 * id, a default value, and a title and description for display. Because they live in one object,
 * every reader of a flag shares the same parameter instance.
 */
package com.m360.mobile.classroom.config

import com.m360.mobile.config.core.BooleanConfigParameter

object ClassroomConfig {
    /**
     * Defaults to true, like check-in below, so slots are shown unless another value is supplied
     * for this id.
     */
    val areSlotsEnabled = BooleanConfigParameter(
        id = "are_slots_enabled",
        defaultValue = true,
        title = "Enable classroom slots",
        description = "When enabled, slots are displayed with classrooms in Path"
    )

    val isCheckInEnabled = BooleanConfigParameter(
        id = "is_check_in_enabled",
        defaultValue = true,
        title = "Enable check-in",
        description = "When enabled, and if the Path allows it, the user can check-in on a classroom slot"
    )

    /**
     * Defaults to false, unlike the two flags above, so self-registration starts switched off.
     */
    val isSelfRegisterEnabled = BooleanConfigParameter(
        id = "is_self_register_enabled",
        defaultValue = false,
        title = "Enable self-register",
        description = "When enabled, and if the Path allows it, the user can self register to a classroom slot"
    )

    val isSlotSwitchEnabled = BooleanConfigParameter(
        id = "is_slot_switch_enabled",
        defaultValue = false,
        title = "Enable slot switch",
        description = "When enabled, and if the Path allows it, the user can switch to another classroom slot"
    )
}
