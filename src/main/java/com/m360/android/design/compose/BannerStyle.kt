/*
 * Supplies banner color sets read from M360Theme, built only through composable factories, so a
 * style must be created during composition.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.m360.android.design.compose.theme.M360Theme

/**
 * The private constructor limits callers to the three companion presets.
 */
data class BannerStyle private constructor(
    val backgroundColor: Color,
    val textColor: Color,
    val actionColor: Color,
) {
    companion object {
        @Composable
        fun default() = BannerStyle(
            backgroundColor = M360Theme.colors.blueSky,
            textColor = M360Theme.colors.white,
            actionColor = M360Theme.colors.white,
        )

        /**
         * Text stays white as in default; only background and action colors change.
         */
        @Composable
        fun informal() = BannerStyle(
            backgroundColor = M360Theme.colors.dove,
            textColor = M360Theme.colors.white,
            actionColor = M360Theme.colors.gloxym,
        )

        /**
         * Text and action colors match default; only the background differs.
         */
        @Composable
        fun error() = BannerStyle(
            backgroundColor = M360Theme.colors.torchRed,
            textColor = M360Theme.colors.white,
            actionColor = M360Theme.colors.white,
        )
    }

}
