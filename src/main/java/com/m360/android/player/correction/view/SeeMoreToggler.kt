/*
 * Switches the forum page between a collapsed state and an expanded state. init wires the toggle
 * button and takes two ConstraintSet snapshots of the root: the current layout as the collapsed
 * set, and a copy with correctionContainer given a fixed height as the expanded set. Each real
 * change of isExpanded reapplies the button text, the correction alpha, an animated constraint
 * swap, the root height and the scrolling flags. init must run before isExpanded is set to true,
 * because setState reads the lateinit sets.
 */
package com.m360.android.player.correction.view

import android.transition.TransitionManager
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintSet

import com.m360.android.player.R
import com.m360.android.player.databinding.CorrectionForumViewBinding

/**
 *  Helper to make the correction rich text expandable or collapsed. A "See More" button
 * triggers the effect, which changes the size of the scrolling container.
 */
internal class SeeMoreToggler(private val binding: CorrectionForumViewBinding) {

    var isExpanded = false
        set(value) {
            // Writing the current value is skipped, so nothing is redrawn. Setting false before
            // init does nothing, but setting true before init fails on the uninitialized
            // constraint sets.
            if (field != value) {
                field = value
                setState()
            }
        }

    private lateinit var collapsedConstraintSet: ConstraintSet
    private lateinit var expandedConstraintSet: ConstraintSet

    fun init() {
        binding.readMoreView.setOnClickListener {
            isExpanded = !isExpanded
        }
        binding.rootView.run {
            val resources = this.resources

            val collapsedConstraintSet = ConstraintSet()
            collapsedConstraintSet.clone(this)
            this@SeeMoreToggler.collapsedConstraintSet = collapsedConstraintSet

            val expandedConstraintSet = ConstraintSet()
            expandedConstraintSet.clone(this)
            val marginBottom = resources.getDimensionPixelSize(R.dimen.correction_expanded_margin_bottom)
            // The root height is read once, here. For example, a 1200 px root with a 48 px margin
            // gives the container 1152 px. Later resizes of the root don't update this set.
            val height = this.height-marginBottom
            expandedConstraintSet.constrainHeight(R.id.correctionContainer, height)
            this@SeeMoreToggler.expandedConstraintSet = expandedConstraintSet
        }
        // Applies the current state, which is normally collapsed, so the initial text, alpha and
        // scrolling match it.
        setState()
    }

    private fun setState() {
        binding.readMoreView.text = getText()
        binding.correctionView.alpha = getDescriptionAlpha()
        setCorrectionConstraints(binding)
        // Expanded uses WRAP_CONTENT and collapsed uses MATCH_PARENT. The layoutParams are
        // reassigned so the view requests a new layout.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            this.height = if (isExpanded) WRAP_CONTENT else MATCH_PARENT
        }
        setScrollState(binding)
    }

    private fun setCorrectionConstraints(binding: CorrectionForumViewBinding) {
        // The transition must start before applyTo, so that the constraint change is animated
        // rather than applied instantly.
        TransitionManager.beginDelayedTransition(binding.rootView)
        val constraint = if (isExpanded) expandedConstraintSet else collapsedConstraintSet
        constraint.applyTo(binding.rootView)
    }

    private fun setScrollState(binding: CorrectionForumViewBinding) {
        // Inner scrolling and its scroll bar are enabled only while expanded.
        binding.correctionScrollView.isNestedScrollingEnabled = isExpanded
        binding.correctionScrollView.isVerticalScrollBarEnabled = isExpanded
    }

    private fun getText(): String {
        val resources = binding.root.resources
        // The collapsed label puts an ellipsis line above the "see more" text.
        return if (isExpanded) {
            resources.getString(R.string.action_see_less)
        } else {
            "...\n" + resources.getString(R.string.action_see_more)
        }
    }

    @FloatRange(from = 0.0, to = 1.0)
    private fun getDescriptionAlpha(): Float {
        // A collapsed correction is dimmed to 0.4 alpha, and an expanded one is fully opaque at 1.
        return if (isExpanded) ALPHA_FOCUSED else ALPHA_NON_FOCUSED
    }

    private companion object {
        const val ALPHA_FOCUSED = 1f
        const val ALPHA_NON_FOCUSED = 0.4f
    }
}
