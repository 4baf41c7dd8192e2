/*
 * Extension helpers for views: inflating into a parent, shifting the top margin by the system
 * window inset, showing or hiding by sliding from the bottom or fading, and switching ViewFlipper
 * and TextSwitcher children. The show and hide helpers run on the view's own ViewPropertyAnimator
 * and set visibility in end actions.
 */
package com.m360.android.util.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowInsets
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight

inline fun <reified T : View> ViewGroup.inflate(layoutResId: Int, attachToRoot: Boolean = false) =
    LayoutInflater.from(context).inflate(layoutResId, this, attachToRoot) as T

fun View.addWindowInsetToTopMargin(
    marginTop: Int = 0,
    shouldConsume: Boolean = true,
) {
    // Top is recomputed from marginTop on each dispatch, e.g. 16 + 24 = 40, so repeated insets
    // never accumulate.
    setOnApplyWindowInsetsListener { view, insets ->
        val topInset = insets.systemWindowInsetTop
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                marginLeft,
                marginTop + topInset,
                marginRight,
                marginBottom
            )
        }
        // Consuming zeroes only the top inset, so children still get the left, right and bottom
        // ones.
        if (shouldConsume) insets.consumed() else insets
    }
}

private fun WindowInsets.consumed(): WindowInsets = replaceSystemWindowInsets(
    systemWindowInsetLeft,
    0,
    systemWindowInsetRight,
    systemWindowInsetBottom
)

/**
 * Can call this method even after calling isVisible = false
 * Will be called with end action
 */
fun View.animateVisibilityFromBottom(shouldBeVisible: Boolean) {
    isEnabled = shouldBeVisible
    animate().cancel()
    // Height plus bottom margin, e.g. 100 + 16 = 116, moves the view fully below its resting
    // place.
    val bottomOffset = height + (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin.toFloat()
    // A shown view still offset falls through and slides back to 0.
    if (translationY == 0f && isVisible && shouldBeVisible) return
    if (!isVisible && !shouldBeVisible) return
    if (shouldBeVisible) {
        isVisible = true
        translationY = bottomOffset
        animate().translationY(0f)
    } else if (isVisible) {
        // A later call's cancel() drops this end action, so the view is not hidden after being
        // reshown.
        animate().translationY(bottomOffset).withEndAction {
            isVisible = false
        }
    }
}

fun View.animateVisibilityFade(
    shouldBeVisible: Boolean
): ViewPropertyAnimator {
    if (shouldBeVisible && !isVisible) {
        alpha = 0f
        isVisible = true
    }
    // The animator is returned for chaining.
    return animate().alpha(if (shouldBeVisible) 1f else 0f).withEndAction {
        isVisible = shouldBeVisible
    }
}

inline fun <reified T : View> ViewFlipper.currentView(): T {
    return currentView as T
}

inline fun <reified T : View, S : Enum<*>> ViewFlipper.getStateView(state: S): T {
    return getChildAt(state.ordinal) as T
}

fun ViewFlipper.flipView(view: View, forceAnimation: Boolean = false) {
    // Does nothing when the view is not a child.
    if (indexOfChild(view) == -1) return
    val index = indexOfChild(view)
    if (forceAnimation || displayedChild != index) displayedChild = index
}

/**
 * Children must follow enum order: ordinal 2 shows the third child.
 */
inline fun <S : Enum<*>> ViewFlipper.flipView(state: S, forceAnimation: Boolean = false) {
    if (forceAnimation || displayedChild != state.ordinal) displayedChild = state.ordinal
}

val TextSwitcher.text: CharSequence?
    get() = (currentView as? TextView)?.text ?: (currentView as? AppCompatTextView)?.text

fun TextSwitcher.setCurrentOrAnimateText(value: String) {
    // The first text appears without animation; later, only a different value animates.
    if (text.isNullOrEmpty()) {
        setCurrentText(value)
    } else if (text?.toString() != value) {
        setText(value)
    }
}

/**
 * Focuses the view and opens the soft keyboard on it.
 */
fun View.requestFocusWithKeyboard() {
    if (requestFocus()) context.showKeyboard(this)
}
