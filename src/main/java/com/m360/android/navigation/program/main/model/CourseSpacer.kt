package com.m360.android.navigation.program.main.model

/**
 * The gap after an agenda module that has no result row.
 */
object CourseSpacer
