/*
 * The kinds of progress steps; PlayerProgressItemViewHolder maps each one to a dot colour, and END
 * marks the closing step.
 */
package com.m360.android.design.player.progress

/**
 * What a step of the course player is, for its icon in the progress summary; questions also tell
 * how they were answered.
 */
enum class ElementType {
    SHEET,
    MEDIA,
    QUESTION_UNANSWERED,
    QUESTION_WAITING_CORRECTION,
    QUESTION_WRONG,
    QUESTION_CORRECT,
    END,
}
