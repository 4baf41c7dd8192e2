/*
 * Aggregates the debug state: environment selection, token login, config entries and DebugAction
 * items.
 */
package com.m360.android.navigation.debug.model

import com.m360.android.navigation.debug.presenter.DebugAction

data class DebugUiModel(
    val apiEnvironment: ApiEnvironmentUiModel,
    val loginWithToken: LoginWithTokenUiModel,
    val configs: List<ConfigUiModel>,
    val actions: List<DebugAction>,
)
