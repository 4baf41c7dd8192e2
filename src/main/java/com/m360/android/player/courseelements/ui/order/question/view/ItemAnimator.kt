package com.m360.android.player.courseelements.ui.order.question.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Animates added items sliding in from the right and fading in, with a delay growing with their position.
 */
internal class ItemAnimator : DefaultItemAnimator() {

    /**
     * The view starts one full width to the right and transparent, then slides back to its resting
     * place.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val itemView = holder.itemView
        itemView.translationX = itemView.width.toFloat() // Start at the right
        itemView.alpha = 0f
        // to calculate a start delay, that should be based on the position of the view
        val adapterPosition = holder.adapterPosition
        // Each position adds 25 ms, so the item at position 4 starts after 100 ms; a holder with
        // no adapter position starts without delay.
        val currentDelay = DELAY_ADD_ANIMATION * adapterPosition.coerceAtLeast(0)
        itemView.animate()
            .translationX(0f)
            .alpha(1f)
            .setStartDelay(currentDelay)
            .withStartAction { dispatchAnimationStarted(holder) }
            .withEndAction { dispatchAnimationFinished(holder) }

        // Returning false tells the animator no later runPendingAnimations call is needed, since
        // the animation is started here directly.
        return false
    }

    companion object {
        private const val DELAY_ADD_ANIMATION = 25L
    }
}
