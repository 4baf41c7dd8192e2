/*
 * Playing states of a module; DetailedModule enables only PLAYABLE and REPLAYABLE.
 */
package com.m360.android.core.program.core.entity

enum class ModuleStatus {
    BLOCKED,
    REPLAYABLE,
    PLAYABLE,
    NOT_STARTED,
    PROGRAM_ENDED,
    WAITING_CORRECTION,
    WAITING_PREV_MODULE_CORRECTION,
    WAITING_ASSESSMENT,
    WAITING_EMAIL,
}
