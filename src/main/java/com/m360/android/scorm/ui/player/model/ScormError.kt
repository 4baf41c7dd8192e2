/*
 * Errors passed to showError. The presenter sends RESOURCE_NOT_FOUND when a resource path has no
 * match.
 */
package com.m360.android.scorm.ui.player.model

/** Why a SCORM content could not be played. */
enum class ScormError {
    RESOURCE_NOT_FOUND,
    SAVE_FAILED,
}
