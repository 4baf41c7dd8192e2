package com.m360.mobile.classroom.config

import com.m360.mobile.config.core.BooleanConfigParameter

/**
 * Config switches for classroom features; each key is stable, so renaming one loses any value
 * already stored under it.
 */
object ClassroomConfig {
    val areSlotsEnabled = BooleanConfigParameter(
        key = "are_slots_enabled",
        default = true,
        name = "Enable classroom slots",
        description = "When enabled, slots are displayed with classrooms in Path"
    )

    val isCheckInEnabled = BooleanConfigParameter(
        key = "is_check_in_enabled",
        default = true,
        name = "Enable check-in",
        description = "When enabled, and if the Path allows it, the user can check-in on a classroom slot"
    )

    /**
     * Off by default, unlike slots and check-in; the Path must also allow it.
     */
    val isSelfRegisterEnabled = BooleanConfigParameter(
        key = "is_self_register_enabled",
        default = false,
        name = "Enable self-register",
        description = "When enabled, and if the Path allows it, the user can self register to a classroom slot"
    )

    /**
     * Off by default; only takes effect where the Path also permits switching slots.
     */
    val isSlotSwitchEnabled = BooleanConfigParameter(
        key = "is_slot_switch_enabled",
        default = false,
        name = "Enable slot switch",
        description = "When enabled, and if the Path allows it, the user can switch to another classroom slot"
    )
}
