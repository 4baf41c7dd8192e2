/*
 * Holds what a chip shows; each null field hides that part.
 */
package com.m360.android.design.compose.chips

import androidx.compose.ui.text.AnnotatedString

data class OptionChipUiModel(
    val iconId: Int? = null,
    val text: AnnotatedString? = null,
    val tint: Long? = null,
)
