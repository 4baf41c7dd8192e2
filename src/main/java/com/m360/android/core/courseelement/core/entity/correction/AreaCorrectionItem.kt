/*
 * Holds the start and end coordinates of one area, as floats.
 */
package com.m360.android.core.courseelement.core.entity.correction

data class AreaCorrectionItem(
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float
)
