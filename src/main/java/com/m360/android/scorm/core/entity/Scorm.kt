package com.m360.android.scorm.core.entity

/** The package of a SCORM media: its SCORM version ("1.2", "2004 ...") and title. */
data class Scorm(
    val version: String?,
    val title: String?,
)
