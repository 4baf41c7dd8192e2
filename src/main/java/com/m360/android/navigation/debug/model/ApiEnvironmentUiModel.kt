/*
 * Bundles the available API environments, the selected one and a validation-needed flag.
 */
package com.m360.android.navigation.debug.model

import com.m360.android.util.apienvironment.ApiEnvironment

data class ApiEnvironmentUiModel(
    val environments: List<ApiEnvironment>,
    val selectedEnvironment: ApiEnvironment,
    val isValidationNeeded: Boolean,
)
