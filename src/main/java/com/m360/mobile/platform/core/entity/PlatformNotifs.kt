/*
 * Holds how many assessments and corrections remain to do on the platform.
 */
package com.m360.mobile.platform.core.entity

data class PlatformNotifs(
    val nbAssessmentsTodo: Int,
    val nbCorrectionsTodo: Int
)
