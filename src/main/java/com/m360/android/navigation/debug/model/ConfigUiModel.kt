/*
 * Describes one config parameter for display; value is untyped Any, and remoteConfigLabel may be
 * null.
 */
package com.m360.android.navigation.debug.model

import com.m360.mobile.config.core.ConfigParameter

data class ConfigUiModel(
    val configParameter: ConfigParameter<*>,
    val title: String,
    val description: String,
    val isUpdatable: Boolean,
    val value: Any,
    val remoteConfigLabel: String?,
)
