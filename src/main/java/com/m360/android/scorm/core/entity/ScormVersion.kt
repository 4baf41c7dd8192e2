/*
 * Maps a free-form version string to one of two SCORM runtimes.
 */
package com.m360.android.scorm.core.entity

/** The SCORM runtime a package is written for; anything that isn't 1.2 is played as 2004. */
enum class ScormVersion {
    V12,
    V2004;

    companion object {
        /**
         * Surrounding spaces are trimmed: " 1.2" gives V12, while null or "CAM 1.3" give V2004.
         */
        fun from(version: String?): ScormVersion =
            if (version?.trim()?.startsWith("1.2") == true) V12 else V2004
    }
}
