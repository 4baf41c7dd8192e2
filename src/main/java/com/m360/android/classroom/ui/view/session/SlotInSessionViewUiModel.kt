/*
 * Carries one session slot's display values, including point color and a strike-out flag.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.ui.graphics.Color

data class SlotInSessionViewUiModel(
    val pointColor: Color,
    val day: String,
    val hour: String,
    val address: String,
    val isTextStruckOut: Boolean
)
