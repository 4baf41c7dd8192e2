/*
 * Chooses which themed text and background colors a style-based M360Button uses.
 */
package com.m360.android.design.compose

public enum class M360ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
}
