package com.m360.android.scorm.ui.player.model

/** Which of the player's navigation buttons show. */
data class NavigationViewVisibilitiesUiModel(
    val isMenuVisible: Boolean,
    val isBackVisible: Boolean,
    val isForwardVisible: Boolean,
    val isCloseVisible: Boolean,
)
