/*
 * Settings screen state; both URLs are null when legal links fail to load.
 */
package com.m360.android.navigation.settings.model

data class SettingsUiModel(
    val isSharedModeEnabled: Boolean,
    val privacyPolicyUrl: String?,
    val termsOfUseUrl: String?
)
