package com.m360.android.design.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Color set of the M360 theme.
 */
data class M360Colors(
    // Important colors
    val primary: Color,
    val secondaryTorchRed: Color,
    val secondaryJungleGreen: Color,
    val secondarySupernova: Color,
    val secondaryPurpleHeart: Color,
    val secondaryFlamingo: Color,
    // Backgrounds
    val backgroundApp: Color,
    val backgroundWhite: Color,
    val backgroundAlabaster: Color,
    val backgroundGallery: Color,
    // Texts
    val onBackgroundNight: Color,
    val onBackgroundDove: Color,
    val onBackgroundStar: Color,
    val onBackgroundSilver: Color,
    val onBackgroundBairro: Color,
    val onBackgroundAlto: Color,
    val white: Color,
    val alabaster: Color,
    val gallery: Color,
    val alto: Color,
    val bairro: Color,
    val silver: Color,
    val star: Color,
    val dove: Color,
    val night: Color,
    val grey4: Color,
    val grey6: Color,
    val grey8: Color,
    val grey12: Color,
    val grey16: Color,
    val purpleHeart: Color,
    val lavanderLight: Color,
    val amaranth: Color,
    val torchRed: Color,
    val lightRed: Color,
    val flamingo: Color,
    val coral: Color,
    val lightPeach: Color,
    val supernova: Color,
    val birdChild: Color,
    val jungleGreen: Color,
    val tropicalTrail: Color,
    val whiteIce: Color,
    val blueStorm: Color,
    val blueSky: Color,
    val gloxym: Color,
    val brilliantWhite: Color,
    val apricotOrange: Color,
    // Special colors
    val transparent: Color,
)
