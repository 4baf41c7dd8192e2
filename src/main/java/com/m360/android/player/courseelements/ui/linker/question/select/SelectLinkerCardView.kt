/*
 * Builds the card in code from two stacked TextViews. setItem fills them from a SelectItem and
 * sets background and click from whether a link exists.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.m360.android.player.R

/** A card of the first column: the item, and below it the item linked to it or a call to choose one. */
class SelectLinkerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val itemView = TextView(context)
    private val choiceView = TextView(context)

    init {
        orientation = VERTICAL
        addView(itemView)
        addView(choiceView)
    }

    internal fun setItem(item: SelectItem) {
        itemView.text = item.model.text
        // The pair's second is the linked choice. When there is no pair, the player_linker_choose
        // string is shown instead.
        choiceView.text = item.choice?.second?.text ?: context.getString(R.string.player_linker_choose)
        val color = if (item.choice != null) R.color.player_choice_selected else R.color.player_choice_default
        setBackgroundColor(ContextCompat.getColor(context, color))
        val listener = item.onClickListener
        // A null listener makes the card unclickable and clears any listener left from an earlier
        // item, which matters because RecyclerView reuses cards.
        isClickable = listener != null
        setOnClickListener(listener?.let { { _ -> it(item.model) } })
    }
}
