/*
 * Serializable payload carrying a single flag saying whether a program is visible.
 */
package com.m360.mobile.program.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiProgramVisibility(
    val isVisible: Boolean,
)
