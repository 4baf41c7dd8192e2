package com.m360.android.design.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a PlaceholderView shows: an illustration, a title, an optional description (formatted
 * with formatArgs) and an optional action button calling onActionButtonClick.
 */
data class PlaceholderViewUiModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    @StringRes val actionButtonText: Int? = null,
    val onActionButtonClick: (() -> Unit)? = null,
    val formatArgs: List<Any> = emptyList(),
)
