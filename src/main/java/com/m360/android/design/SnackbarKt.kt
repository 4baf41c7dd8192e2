/*
 * Chainable extensions for a Material Snackbar. Each returns the same snackbar, so they can sit
 * between make and show.
 */
package com.m360.android.design

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Gives the snackbar the app's colours: light text on the dark bar, its action in the accent.
 */
fun Snackbar.initTheme(): Snackbar = apply {
    // Colours are resolved from the snackbar's own context.
    view.setBackgroundColor(ContextCompat.getColor(context, R.color.night))
    setTextColor(ContextCompat.getColor(context, R.color.white))
    setActionTextColor(ContextCompat.getColor(context, R.color.blueSky))
}

/**
 * The snackbar stays until dismissed from the code: swiping it away does nothing.
 */
fun Snackbar.disableSwipe(): Snackbar = apply {
    // The swipe behaviour is replaced once the snackbar is shown. Outside a CoordinatorLayout the
    // cast gives null and nothing changes.
    addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onShown(transientBottomBar: Snackbar) {
            (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = object : SwipeDismissBehavior<View>() {
                // Refusing every view stops a drag from starting, so the bar cannot be swiped off.
                override fun canSwipeDismissView(view: View): Boolean = false
            }
        }
    })
}
