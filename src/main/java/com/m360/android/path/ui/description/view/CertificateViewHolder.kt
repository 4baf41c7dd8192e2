/*
 * Displays a path's certificate as a Compose card inside a RecyclerView row.
 * CertificateViewHolder.bind builds a Coil image painter from the certificate's URL. It passes
 * that painter, the title and the completion flag to CertificateCell, which puts a section heading
 * above Certificate and a spacer below. Certificate draws the preview and title and shows a
 * download link only when enabled. Taps reach the host through the holder's Listener and are
 * dropped while it is null.
 */
package com.m360.android.path.ui.description.view

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.path.R
import com.m360.mobile.path.ui.description.PathDescriptionUiModel

internal class CertificateViewHolder(
    val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    interface Listener {
        fun onDownloadCertificateTap()

        fun onDisabledCertificateCellTap()
    }

    /**
     * The tap lambdas read this property when a tap happens, not at bind time, so a listener set
     * or replaced after bind still receives taps.
     */
    var listener: Listener? = null

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(input: PathDescriptionUiModel.Content.Certificate) {
        composeView.setContent {
            M360Theme {
                // Built inside the composition because the Coil painter is remembered there and
                // needs the composition's Context.
                val imagePainter = CertificateImagePainter(url = input.imageUrl)

                // Completion is what unlocks the download action. The 12dp side padding given here
                // is reused by both the heading and the card.
                CertificateCell(
                    title = input.title,
                    preview = imagePainter,
                    isEnabled = input.isCompleted,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp),
                    onDownloadTap = { listener?.onDownloadCertificateTap() },
                    onDisabledCellTap = { listener?.onDisabledCertificateCellTap() },
                )
            }
        }
    }
}

/**
 * Loading, a null url (fallback) and a failed load (error) all show the same placeholder drawable,
 * so the cell looks the same in every non-success state.
 */
@Composable
fun CertificateImagePainter(url: String?): AsyncImagePainter {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(url)
        .apply {
            placeholder(R.drawable.path_certificate_placeholder)
            fallback(R.drawable.path_certificate_placeholder)
            error(R.drawable.path_certificate_placeholder)
        }
        .build()

    // rememberAsyncImagePainter keeps the painter across recompositions and starts the load; the
    // Image redraws as the state moves from placeholder to result.
    return rememberAsyncImagePainter(
        request
    )
}

@Composable
internal fun CertificateCell(
    title: String,
    preview: Painter,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onDownloadTap: () -> Unit = {},
    onDisabledCellTap: () -> Unit = {},
) {
    // The caller's modifier goes to both the heading and the card, so they share its side padding;
    // the heading adds 12dp above and below on top of it.
    Column {
        Text(
            text = stringResource(R.string.title_certificate),
            modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
            color = M360Theme.colors.night,
            style = M360Theme.typography.subtitleSemibold
        )
        Certificate(
            title = title,
            preview = preview,
            isEnabled = isEnabled,
            modifier = modifier,
            onDownloadTap = onDownloadTap,
            onDisabledCellTap = onDisabledCellTap
        )
        // Fixed 24dp gap below the card, separating it from whatever row follows.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun Certificate(
    title: String,
    preview: Painter,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onDownloadTap: () -> Unit = {},
    onDisabledCellTap: () -> Unit = {},
) {
    // With isEnabled true the card's click is a no-op, so downloading is reachable only through
    // the text link below.
    Card(
        // Tapping the card only reacts while the certificate is disabled
        onClick = { if (!isEnabled) onDisabledCellTap() },
        modifier = modifier
            .height(112.dp),
        elevation = 3.dp
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left preview column: 12dp padding on every side, then a 156dp width and the card's
            // fixed 112dp height, which leaves a 156 by 88dp image area clipped to 4dp corners.
            Box(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxHeight()
                    .width(156.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = preview,
                    contentDescription = "Certificate Preview",
                    modifier = Modifier
                        .background(M360Theme.colors.alabaster)
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
            // Takes the rest of the row width. No start padding is needed because the preview
            // box's 12dp end padding already separates the two.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Up to three lines, so a long title ends with an ellipsis after the third line.
                Text(
                    text = title,
                    color = M360Theme.colors.night,
                    style = M360Theme.typography.paragraphSmallSemibold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
                if (isEnabled) {
                    // Pinned to the bottom-start corner of the same box as the title, and
                    // upper-cased with the current locale rather than a fixed one.
                    Text(
                        text = stringResource(R.string.action_download).toUpperCase(Locale.current),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .clickable(
                                onClick = { onDownloadTap() }
                            ),
                        color = M360Theme.colors.blueSky,
                        style = M360Theme.typography.paragraphSmallSemibold
                    )
                }
            }
        }
        // Translucent overlay for a disabled certificate
        if (!isEnabled) {
            Box(
                modifier = Modifier
                    .alpha(0.5f)
                    .background(M360Theme.colors.white)
            )
        }
    }
}

@Preview(name = "Certificate Cell Light")
@Preview(name = "Certificate Cell Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun CertificateCellPreview() {
    M360Theme(darkTheme = true) {
        CertificateCell(
            title = "My London Voyage",
            preview = ColorPainter(M360Theme.colors.alabaster),
            isEnabled = true
        )
    }
}

@Preview
@Preview(name = "Certificate Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun CertificatePreview() {
    M360Theme(darkTheme = true) {
        Certificate(
            title = "London: River City",
            preview = ColorPainter(M360Theme.colors.alabaster),
            isEnabled = true,
        )
    }
}

@Preview
@Preview(name = "Certificate Long Title Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun CertificatePreviewLongTitle() {
    M360Theme(darkTheme = true) {
        // The repeated word pushes the title past three lines to show the ellipsis.
        Certificate(
            title = "London London London London London London London London London London " +
                    "London London London London London London London London London London London " +
                    "London London London London London London London London London London London " +
                    "London London London London London London London London London London London " +
                    "London",
            preview = ColorPainter(M360Theme.colors.alabaster),
            isEnabled = true,
        )
    }
}
