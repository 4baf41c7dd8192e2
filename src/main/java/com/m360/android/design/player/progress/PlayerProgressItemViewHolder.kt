/*
 * A holder for one step row whose whole look is derived from the element on each bind. The title
 * gives the text and weight, the type gives the dot tint, and the progress flags give the opacity.
 */
package com.m360.android.design.player.progress

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R

/**
 * A step of the progress summary: a dot whose colour tells its type and state, and its title, in
 * bold for the step shown.
 */
class PlayerProgressItemViewHolder private constructor(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_player_progress_item, parent, false)
) {
    private val icon: ImageView = itemView.requireViewById(R.id.progressIcon)
    private val description: TextView = itemView.requireViewById(R.id.progressDescription)

    fun bind(element: PlayerProgressSummaryUiModel.Element, onClick: (PlayerProgressItemViewHolder) -> Unit) {
        description.text = element.description
        // A null typeface keeps the default family. The style is set on every bind because holders
        // are reused for other steps.
        description.setTypeface(null, if (element.isActive) Typeface.BOLD else Typeface.NORMAL)
        icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, element.color()))
        // A step that is neither done, active nor in progress is drawn at half opacity; any one of
        // those flags gives full opacity.
        itemView.alpha = if (element.isDone || element.isActive || element.isInProgress) 1f else PENDING_ALPHA
        // Replaced on every bind, so a click always reports this holder with the callback of its
        // current element.
        itemView.setOnClickListener { onClick(this) }
    }

    @ColorRes
    private fun PlayerProgressSummaryUiModel.Element.color(): Int = when (type) {
        ElementType.SHEET -> R.color.blueSky
        ElementType.MEDIA -> R.color.course
        ElementType.QUESTION_UNANSWERED -> R.color.doveGray
        ElementType.QUESTION_WAITING_CORRECTION -> R.color.program
        ElementType.QUESTION_WRONG -> R.color.torchRed
        ElementType.QUESTION_CORRECT -> R.color.jungleGreen
        ElementType.END -> R.color.night
    }

    companion object {
        private const val PENDING_ALPHA = 0.5f

        fun create(parent: ViewGroup) = PlayerProgressItemViewHolder(parent)
    }
}
