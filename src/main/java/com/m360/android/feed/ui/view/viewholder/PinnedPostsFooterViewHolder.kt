/*
 * A feed row that draws a full-width secondary Compose button with side padding. Tapping it passes
 * the holder to the listener, so the caller can tell which row was pressed.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.mobile.feed.ui.model.PinnedPostsFooterUiModel

class PinnedPostsFooterViewHolder(
    private val view: ComposeView,
    private val listener: Listener?,
) : RecyclerView.ViewHolder(view) {

    interface Listener {
        fun onPinnedPostsFooterClicked(viewHolder: PinnedPostsFooterViewHolder)
    }

    fun bind(uiModel: PinnedPostsFooterUiModel) {
        // setContent replaces the composition on each bind, so a recycled holder always shows the
        // text of the model it is bound to.
        view.setContent {
            M360Button(
                onClick = { listener?.onPinnedPostsFooterClicked(this) },
                text = uiModel.text,
                style = M360ButtonStyle.Secondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener?): PinnedPostsFooterViewHolder {
            val context = parent.context
            // Built in code rather than inflated from XML, using the parent's context.
            // RecyclerView gives it layout params when it is attached.
            val composeView = ComposeView(context)
            return PinnedPostsFooterViewHolder(composeView, listener)
        }
    }
}
