/*
 * Groups the theme's thirteen text styles, named by role, size and weight, into one read-only
 * value that composables read styles from.
 */
package com.m360.android.design.compose.theme

import androidx.compose.ui.text.TextStyle

/**
 * Being a data class, equal style sets compare equal and copy() can replace a single style.
 */
public data class M360Typography(

    val titleBigBold: TextStyle,
    val titleMediumBold: TextStyle,
    val titleMediumRegular: TextStyle,
    val titleSmallRegular: TextStyle,
    val subtitleSemibold: TextStyle,
    val subtitleRegular: TextStyle,
    val paragraphBigBold: TextStyle,
    val paragraphBigSemibold: TextStyle,
    val paragraphBigRegular: TextStyle,
    val paragraphSmallBold: TextStyle,
    val paragraphSmallSemibold: TextStyle,
    val paragraphSmallRegular: TextStyle,
    val actionSemibold: TextStyle,

    )
