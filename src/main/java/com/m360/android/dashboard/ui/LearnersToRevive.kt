/*
 * Builds text with a bold, dove-coloured highlight followed by the plain message.
 */
package com.m360.android.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.dashboard.ui.LearnersToRevive

@Composable
fun LearnersToRevive.toAnnotatedString() = buildAnnotatedString {
    withStyle(SpanStyle(color = M360Theme.colors.dove, fontWeight = FontWeight.W700)) {
        append(highlight)
    }
    // The space keeps the highlight and message apart, so highlight "3" and message "learners"
    // give "3 learners".
    append(" ")
    append(message)
}
