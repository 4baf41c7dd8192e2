/*
 * Binds one orderable item to its row and turns a touch into a drag request in two ways. A press
 * on the drag handle asks for a drag at once. When the item can be moved, a press on the text
 * starts a circular reveal of the pressed overlay, and the drag is asked for only if the reveal
 * runs to its end; lifting or cancelling the touch first stops it. The pending animator field is
 * the state shared by the start, confirm and stop steps. The owner supplies onStartDragListener
 * and calls setSelected to show a row as held.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.core.animation.doOnStart
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel.Content
import com.m360.android.player.databinding.OrderItemViewBinding
import kotlin.math.hypot

@SuppressLint("ClickableViewAccessibility") // touch listener is to detect long click and drag
internal class ItemViewHolder(
    private val binding: OrderItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called with this holder when a drag should begin. ItemsAdapter copies its own listener here
     * once, when the holder is created, so holders made earlier keep the value they got.
     */
    var onStartDragListener: ((ItemViewHolder) -> Unit)? = null

    fun bind(item: Content.Item) {
        with(binding) {
            textView.apply {
                setCollapsed(item.isCollapsed)
                // Writes the collapse state back into the item, so a rebound holder restores it
                // through setCollapsed above.
                setOnCollapseListener { collapsed -> item.isCollapsed = collapsed }
                text = item.text
            }
            indexView.text = item.displayedIndex
            // Returning false leaves the event to the view's other handling; the drag request
            // fires on the first finger down, with no wait.
            dragView.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onStartDragListener?.invoke(this@ItemViewHolder)
                }
                false
            }
            // Runs on every bind, so a recycled holder whose new item cannot move loses the text
            // long-press listener set for an earlier item.
            enableDrag(item.canBeMoved)
        }
    }

    private fun OrderItemViewBinding.enableDrag(enable: Boolean) {
        dragView.isVisible = enable
        if (enable) {
            setupLongClickToDrag()
        } else {
            textView.setOnTouchListener(null)
        }
    }

    private fun setupLongClickToDrag() {
        binding.textView.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startLongClickToDrag()
                    true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> {
                    stopLongClickToDrag()
                    false
                }
                else -> false
            }
        }
    }

    private fun startLongClickToDrag() {
        val pressedView = binding.pressedView
        // The reveal grows from the middle of the left edge out to the right corners, so it covers
        // the whole overlay; a 300 by 80 view gives a centre of (0, 40) and an end radius of about
        // 302.7.
        val x = 0
        val y = pressedView.height / 2
        val right = pressedView.width
        val startRadius = 0f
        val endRadius = hypot(right.toDouble(), y.toDouble()).toFloat()
        longClickToDragAnimator = ViewAnimationUtils.createCircularReveal(pressedView, x, y, startRadius, endRadius).apply {
            // The drag starts about 400 ms after the press in all: a 100 ms delay plus the 300 ms
            // reveal.
            startDelay = DRAG_LONG_CLICK_DELAY
            duration = DRAG_LONG_CLICK_DURATION
            // The overlay appears only once the delay has passed, so a tap released within 100 ms
            // shows nothing.
            doOnStart { pressedView.isVisible = true }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) = confirmLongClickToDrag()
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
            })
            start()
        }
    }

    private fun confirmLongClickToDrag() {
        // A null field means the touch was released first, so no drag starts; clearing it also
        // keeps the listener from firing twice.
        if (longClickToDragAnimator != null) {
            longClickToDragAnimator = null
            onStartDragListener?.invoke(this)
        }
    }

    private fun stopLongClickToDrag() {
        if (longClickToDragAnimator != null) {
            // The field is cleared before cancel, so the end callback triggered by cancel
            // sees it unset and confirmLongClickToDrag skips the drag.
            val animator = longClickToDragAnimator
            longClickToDragAnimator = null
            animator?.cancel()
            binding.pressedView.isInvisible = true
        }
    }

    /**
     * Non-null only while a long-press reveal is pending; set by startLongClickToDrag and cleared
     * by whichever of confirm or stop runs first.
     */
    private var longClickToDragAnimator: Animator? = null

    /**
     * Marks the row as held by raising it to elevation 1 and showing the overlay; false puts
     * elevation back to 0 and hides the overlay.
     */
    fun setSelected(isSelected: Boolean) {
        binding.textView.isSelected = isSelected
        binding.root.elevation = if (isSelected) 1f else 0f
        binding.pressedView.isVisible = isSelected
    }

    companion object {

        private const val DRAG_LONG_CLICK_DELAY = 100L
        private const val DRAG_LONG_CLICK_DURATION = 300L

        /**
         * Inflates without attaching to the parent, leaving that to RecyclerView.
         */
        fun create(parent: ViewGroup): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ItemViewHolder(
                binding = OrderItemViewBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
