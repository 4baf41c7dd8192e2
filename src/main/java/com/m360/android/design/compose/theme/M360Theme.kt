/*
 * Defines the app's Compose theme. The M360Theme function puts a colour set and a typography set
 * into two static composition locals, and the M360Theme object reads them back for any composable
 * below that call. The darkTheme flag picks the light or dark colour set and follows the system
 * setting unless it is given. The dark set is the light one copied with only the background and
 * on-background tokens replaced, so every other colour is the same in both modes. Typography is
 * one fixed set for both modes.
 */
package com.m360.android.design.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * This accessor object shares its name with the theme function. Call sites write M360Theme.colors
 * or M360Theme.typography to read the values from the nearest enclosing M360Theme call.
 */
object M360Theme {
    /**
     * Reads the nearest provided colour set. Outside any M360Theme call, the local's default, the
     * light set, is returned instead of an error.
     */
    val colors: M360Colors
        @Composable
        @ReadOnlyComposable
        get() = LocalM360Colors.current

    /**
     * The same lookup for text styles, whose default is the single typography set.
     */
    val typography: M360Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalM360Typography.current
}

/**
 * Nesting another M360Theme with a different darkTheme switches colours for that subtree only,
 * since the inner provider shadows the outer one.
 */
@Composable
fun M360Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // These are static locals, so a change of darkTheme recomposes the whole content, not only the
    // places that read colors.
    CompositionLocalProvider(
        LocalM360Colors provides if (darkTheme) darkColors else lightColors,
        LocalM360Typography provides typography,
        content = content,
    )
}

/**
 * This is the base palette. The background* and onBackground* tokens are the ones swapped for dark
 * mode, while plain names such as white, night or dove keep one value in both modes.
 */
private val lightColors = M360Colors(
    primary = Color(0xFF2D7FF9),
    secondaryTorchRed = Color(0xFFFDE3E3),
    secondaryJungleGreen = Color(0xFFDFF5EE),
    secondarySupernova = Color(0xFFFEF5D9),
    secondaryPurpleHeart = Color(0xFFECE5FA),
    secondaryFlamingo = Color(0xFFFDE6E6),
    backgroundApp = Color(0xFFF5F6FA),
    backgroundWhite = Color(0xFFFFFFFF),
    backgroundAlabaster = Color(0xFFFAFAFA),
    backgroundGallery = Color(0xFFEFEFEF),
    onBackgroundNight = Color(0xFF1B1B2F),
    onBackgroundDove = Color(0xFF6D6D6D),
    onBackgroundStar = Color(0xFF4A4A4A),
    onBackgroundSilver = Color(0xFFBDBDBD),
    onBackgroundBairro = Color(0xFF8A8A8A),
    onBackgroundAlto = Color(0xFFDADADA),
    white = Color(0xFFFFFFFF),
    alabaster = Color(0xFFFAFAFA),
    gallery = Color(0xFFEFEFEF),
    alto = Color(0xFFDADADA),
    bairro = Color(0xFF8A8A8A),
    silver = Color(0xFFBDBDBD),
    star = Color(0xFF4A4A4A),
    dove = Color(0xFF6D6D6D),
    night = Color(0xFF1B1B2F),
    grey4 = Color(0xFF0A0A0A),
    grey6 = Color(0xFF0F0F0F),
    grey8 = Color(0xFF141414),
    grey12 = Color(0xFF1F1F1F),
    grey16 = Color(0xFF292929),
    purpleHeart = Color(0xFF6B3FD4),
    lavanderLight = Color(0xFFF0EBFC),
    amaranth = Color(0xFFE52B50),
    torchRed = Color(0xFFEB4040),
    lightRed = Color(0xFFFFCDD2),
    flamingo = Color(0xFFF2555A),
    coral = Color(0xFFFF7F50),
    lightPeach = Color(0xFFFFE5D0),
    supernova = Color(0xFFF4BA03),
    birdChild = Color(0xFFFFF4CC),
    jungleGreen = Color(0xFF29AB87),
    tropicalTrail = Color(0xFFE3F6F0),
    whiteIce = Color(0xFFE8F8F5),
    blueStorm = Color(0xFF2C3E50),
    blueSky = Color(0xFF2D9CDB),
    gloxym = Color(0xFFE3F2FD),
    brilliantWhite = Color(0xFFF8FBFF),
    apricotOrange = Color(0xFFF7A35C),
    transparent = Color.Transparent,
)

/**
 * copy keeps every token not named here. For example, primary stays 0xFF2D7FF9 and night stays
 * 0xFF1B1B2F in dark mode, while onBackgroundNight becomes 0xFFFFFFFF.
 */
private val darkColors = lightColors.copy(
    backgroundApp = Color(0xFF121212),
    backgroundWhite = Color(0xFF1E1E1E),
    backgroundAlabaster = Color(0xFF242424),
    backgroundGallery = Color(0xFF2C2C2C),
    onBackgroundNight = Color(0xFFFFFFFF),
    onBackgroundDove = Color(0xFFBDBDBD),
    onBackgroundStar = Color(0xFFDADADA),
    onBackgroundSilver = Color(0xFF6D6D6D),
    onBackgroundBairro = Color(0xFF9E9E9E),
    onBackgroundAlto = Color(0xFF4A4A4A),
)

/**
 * Sizes step down 24, 20, 18, 16, 14 and 12 sp. actionSemibold has the same 14 sp SemiBold values
 * as paragraphBigSemibold.
 */
private val typography = M360Typography(
    titleBigBold = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    titleMediumBold = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    titleMediumRegular = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal),
    titleSmallRegular = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
    subtitleSemibold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    subtitleRegular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    paragraphBigBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    paragraphBigSemibold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
    paragraphBigRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
    paragraphSmallBold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold),
    paragraphSmallSemibold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
    paragraphSmallRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
    actionSemibold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
)

/**
 * The defaults give light colours and the fixed typography, so a composable run or previewed
 * outside M360Theme still gets values.
 */
private val LocalM360Colors = staticCompositionLocalOf { lightColors }
private val LocalM360Typography = staticCompositionLocalOf { typography }
