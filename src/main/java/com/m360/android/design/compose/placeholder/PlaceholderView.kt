/*
 * Draws an empty-state or error screen as one column: an icon, a title, a description and an
 * optional retry button, each centered horizontally. The column fills the full width but only 60%
 * of the available height, so with 800dp available it is 480dp tall. The retry button is shown
 * only when retryAction is non-null, and onRetry is reached only through that button.
 */
package com.m360.android.design.compose.placeholder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun PlaceholderView(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    retryAction: String? = null,
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.6f)
    ) {
        // The icon is held between 64dp and 164dp on each side. ContentScale.Inside scales a
        // larger drawable down to fit but never enlarges a smaller one. Its null content
        // description marks the icon as decorative for accessibility services.
        Image(
            modifier = Modifier
                .padding(top = 32.dp)
                .heightIn(min = 64.dp, max = 164.dp)
                .widthIn(min = 64.dp, max = 164.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Inside,
            painter = painterResource(id = icon),
            contentDescription = null
        )

        // The title is cut off after two lines, while the description below has no line limit.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 32.dp),
            text = title,
            color = M360Theme.colors.onBackgroundNight,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = M360Theme.typography.titleMediumRegular
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
                .padding(top = 16.dp),
            text = description,
            color = M360Theme.colors.onBackgroundSilver,
            textAlign = TextAlign.Center,
            style = M360Theme.typography.paragraphSmallSemibold
        )

        // The button label comes from retryAction, so a null label and a hidden button are the
        // same case.
        if (retryAction != null) {
            M360Button(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 32.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = onRetry,
                text = retryAction,
                style = M360ButtonStyle.Primary
            )
        } else {
            // Without a button, this 16dp spacer replaces the button's 24dp top and 32dp bottom
            // padding, which leaves a smaller bottom gap.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
