/*
 * Renders one row of the path session chooser list. create inflates the item layout into a holder,
 * and bind then fills the title, period and status texts, colors them from the item's enabled and
 * highlighted flags, and sets or clears the row click.
 */
package com.m360.android.path.ui.sessionchooser.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.path.R
import com.m360.android.path.databinding.ItemPathSessionBinding
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserUiModel

internal class PathSessionViewHolder(
    private val binding: ItemPathSessionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private fun setTextColorResId(
        textView: TextView,
        @ColorRes colorResId: Int,
    ) {
        textView.setTextColor(ContextCompat.getColor(binding.root.context, colorResId))
    }

    /**
     * Bind data to the viewholder.
     */
    fun bind(
        item: PathSessionChooserUiModel.Content.Item,
        clickListener: View.OnClickListener,
    ) {
        with(binding) {
            titleText.text = item.title
            periodText.text = item.period
            statusText.text = item.status

            // Every branch sets a color because holders are recycled. A disabled row greys its
            // title and period with bairro, and the status turns orange only when highlighted,
            // whether or not the row is enabled.
            setTextColorResId(titleText, if (item.isEnabled) R.color.darkNight else R.color.bairro)
            setTextColorResId(periodText, if (item.isEnabled) R.color.star else R.color.bairro)
            setTextColorResId(statusText, if (item.isHighlighted) R.color.orange else R.color.star)
            // A disabled item gets a null listener, so tapping it does nothing. Setting the
            // listener on every bind keeps a recycled row from holding an earlier item's listener.
            root.setOnClickListener(if (item.isEnabled.not()) null else clickListener)
        }
    }

    companion object {
        fun create(parent: ViewGroup): PathSessionViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself, but the parent
            // is still passed so its layout params are built.
            val binding = ItemPathSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return PathSessionViewHolder(binding)
        }
    }
}
