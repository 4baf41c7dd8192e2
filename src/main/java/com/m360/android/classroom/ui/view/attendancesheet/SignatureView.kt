/*
 * Renders an attendance sheet self-certification card: a header, the person's name, an agreement
 * text and a full-width primary button, stacked and centered in a padded column. SignatureView is
 * the only public entry point, and each private composable draws one piece. The caller owns the
 * enabled state and the check-in action, which are handed straight to the button.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.m360.android.classroom.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

/**
 * The caller's modifier is applied to the Card only, while the inner Column keeps its own 24dp
 * padding; isEnabled affects only the button, never the texts.
 */
@Composable
fun SignatureView(
    name: String,
    isEnabled: Boolean,
    onCheckIn: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = M360Theme.colors.backgroundWhite,
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spacing runs 8dp from header to name, then 24dp before and after the instructions.
            Header()
            Spacer(modifier = Modifier.height(8.dp))
            Name(name)
            Spacer(modifier = Modifier.height(24.dp))
            Instructions()
            Spacer(modifier = Modifier.height(24.dp))

            SignButton(onCheckIn, isEnabled)
        }
    }
}

@Composable
private fun Header() {
    Text(
        stringResource(R.string.attendance_sheet_self_certification),
        color = M360Theme.colors.onBackgroundDove,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.paragraphBigRegular,
    )
}

@Composable
private fun Name(name: String) {
    // The name uses an inline TextStyle (18sp, weight 600, 28sp line height) in the primary color
    // instead of a theme typography entry, so theme typography changes do not reach it.
    Text(
        name,
        color = M360Theme.colors.primary,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 28.sp,
        ),
    )
}

@Composable
private fun Instructions() {
    Text(
        stringResource(R.string.attendance_sheet_agreement),
        color = M360Theme.colors.onBackgroundDove,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.paragraphBigRegular,
    )
}

@Composable
private fun SignButton(onClick: () -> Unit, isEnabled: Boolean) {
    // onClick is passed through unchanged, and fillMaxWidth stretches the button across the
    // column's width inside the card's 24dp padding.
    M360Button(
        onClick = onClick,
        text = stringResource(R.string.attendance_sheet_button_title),
        style = M360ButtonStyle.Primary,
        modifier = Modifier
            .fillMaxWidth(),
        isEnabled = isEnabled
    )
}

@Preview
@Composable
private fun SignaturePreview() {
    // The composables read M360Theme colors and typography, so the preview needs this theme
    // wrapper.
    M360Theme {
        SignatureView(name = "John Smith", isEnabled = false, onCheckIn = { })
    }
}
