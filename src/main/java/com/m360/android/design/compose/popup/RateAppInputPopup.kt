/*
 * Builds the 343 dp rate-the-app popup whose body is a comment field. Its one primary button and
 * the field's callbacks all lead to empty handlers.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Same layout as RateAppPopup but with an input body; its button calls RateAppInputPopupLikeClick,
 * which does nothing.
 */
@Composable
internal fun RateAppInputPopup() {
    // No onCloseClick is passed, so this matches RateAppPopup except for the body slot.
    Popup(
        title = "Rate this app!",
        modifier = Modifier.width(343.dp),
        buttonList = listOf(
            PopupButton(
                text = "I like it",
                onClick = ::RateAppInputPopupLikeClick,
                style = M360ButtonStyle.Primary
            )
        ),
        body = { RateAppInputPopupBody() }
    )
}
