package com.m360.android.path.ui.description.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.path.ui.description.PathDescriptionUiModel

internal class CertificateViewHolder(
    val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    interface Listener {
        fun onDownloadCertificateTap()

        fun onDisabledCertificateCellTap()
    }

    /**
     * Read when a tap happens, not when bind runs, so it may be set after binding. While it is
     * null, taps are ignored.
     */
    var listener: Listener? = null

    /**
     * Keeps the composition across recycling detach/reattach and disposes it only when the view
     * tree's lifecycle is destroyed.
     */
    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(input: PathDescriptionUiModel.Content.Certificate) {
        // Replaces the previous item's content on every bind.
        composeView.setContent {
            M360Theme {
                val imagePainter = CertificateImagePainter(imageUrl = input.imageUrl)

                CertificateCell(
                    title = input.title,
                    imagePainter = imagePainter,
                    isCompleted = input.isCompleted,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp),
                    onOnDownloadTap = { listener?.onDownloadCertificateTap() },
                    onDisabledCellTap = { listener?.onDisabledCertificateCellTap() },
                )
            }
        }
    }
}
