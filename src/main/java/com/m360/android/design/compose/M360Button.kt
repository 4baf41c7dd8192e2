/*
 * Draws a flat button with rounded corners and uppercase text in the theme's typography. The style
 * overload fills in any missing text or background color from the style's private color mappings,
 * then hands off to the explicit-color overload. That overload builds a Material Button with no
 * elevation and a faded background when disabled. The preview only applies the dark theme.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.theme.M360Theme

@Composable
public fun M360Button(
    onClick: () -> Unit,
    text: String,
    style: M360ButtonStyle,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    textColor: Color? = null,
    backgroundColor: Color? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 32.dp, vertical = 16.dp),
) {
    // A color the caller passes always wins; the style's color is used only when the parameter is
    // null.
    M360Button(
        onClick = onClick,
        text = text,
        textColor = textColor ?: style.textColor(),
        backgroundColor = backgroundColor ?: style.backgroundColor(),
        modifier = modifier,
        isEnabled = isEnabled,
        contentPadding = contentPadding,
    )
}

@Composable
public fun M360Button(
    onClick: () -> Unit,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 32.dp, vertical = 16.dp),
) {
    val shape = RoundedCornerShape(8.dp)
    // Scales the existing alpha instead of replacing it, so an opaque background drops to 0.32
    // alpha and one at 0.5 drops to 0.16.
    val disabledBackgroundColor = backgroundColor.copy(alpha = backgroundColor.alpha * 0.32f)
    // Only the background colors are set here; the Text below sets its own color, so the label
    // keeps textColor even when the button is disabled.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledBackgroundColor,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // Uppercasing happens at render time, so callers pass text in normal case.
        Text(
            text = text.uppercase(),
            color = textColor,
            style = M360Theme.typography.actionSemibold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * These `when` expressions cover every enum value, so adding a style fails to compile until both
 * mappings handle it.
 */
@Composable
private fun M360ButtonStyle.backgroundColor(): Color = when (this) {
    M360ButtonStyle.Primary -> M360Theme.colors.blueSky
    M360ButtonStyle.Secondary -> M360Theme.colors.brilliantWhite
    M360ButtonStyle.Tertiary -> M360Theme.colors.transparent
}

@Composable
private fun M360ButtonStyle.textColor(): Color = when (this) {
    M360ButtonStyle.Primary -> M360Theme.colors.white
    M360ButtonStyle.Secondary -> M360Theme.colors.blueSky
    M360ButtonStyle.Tertiary -> M360Theme.colors.blueSky
}

@Preview
@Composable
public fun BasicButton() {
    M360Theme(darkTheme = true) {

    }
}
