/*
 * Pairs a button label and click action with a style that defaults to primary.
 */
package com.m360.android.design.compose.popup

import com.m360.android.design.compose.M360ButtonStyle

data class PopupButton(
    val text: String,
    val onClick: () -> Unit,
    val style: M360ButtonStyle = M360ButtonStyle.Primary
)
