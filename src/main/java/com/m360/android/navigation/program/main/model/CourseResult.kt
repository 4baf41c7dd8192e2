package com.m360.android.navigation.program.main.model

/**
 * The success condition shown under a course module, and whether the user met it.
 */
data class CourseResult(
    val text: String,
    val isSucceeded: Boolean,
)
