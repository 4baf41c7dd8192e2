/*
 * Turns an end date into styled text whose colour reflects its urgency.
 */
package com.m360.android.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.dashboard.ui.EndDate

@Composable
fun EndDate.toAnnotatedString() = buildAnnotatedString {
    // This when is an expression, so it must cover every urgency, and a new level will not compile
    // until it is given a colour.
    val color = when (urgency) {
        EndDate.Urgency.High -> M360Theme.colors.torchRed
        EndDate.Urgency.Medium -> M360Theme.colors.secondaryFlamingo
        EndDate.Urgency.Low -> M360Theme.colors.bairro
    }
    withStyle(SpanStyle(color = color)) {
        append(message)
    }
}
