/*
 * Gives each interactor's Error value a severity, which the player uses to decide how to react.
 */
package com.m360.android.player.courseelements.core.entity

/**
 * How bad a player error is: CRITICAL ends the player, MAJOR stops what the learner was doing
 * with a popup, INFORMATIVE only tells them.
 */
enum class ErrorLevel {
    CRITICAL,
    MAJOR,
    INFORMATIVE,
}
