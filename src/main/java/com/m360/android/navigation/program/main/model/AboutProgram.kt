package com.m360.android.navigation.program.main.model

import com.m360.mobile.util.ui.Image

/**
 * The program's description (rich text resolved against urlWrapper) and the image of its main
 * media.
 */
data class AboutProgram(
    val description: String?,
    val urlWrapper: String,
    val descriptionImage: Image?,
)
