package com.m360.mobile.platform.core.entity

/**
 * The platform features active for the current user.
 */
data class Features(
    val fieldTraining: Boolean,
)
