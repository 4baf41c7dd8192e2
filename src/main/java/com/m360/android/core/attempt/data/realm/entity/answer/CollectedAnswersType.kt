/*
 * Declares only constants and no members, so a when that covers it exhaustively must handle all
 * eleven.
 */
package com.m360.android.core.attempt.data.realm.entity.answer

/** Which payload of a stored answer holds it; linker, order and choices share one payload. */
enum class CollectedAnswersType {
    TRUE_FALSE,
    MULTIPLE_CHOICES,
    MC_LINKER_ORDER,
    LINKER,
    ORDER,
    OPEN,
    AREA,
    GAP,
    SCREENCAST_VIDEO_PITCH,
    SCREENCAST,
    VIDEO_PITCH,
}
