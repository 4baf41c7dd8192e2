/*
 * An element turns swiping on its container off or on through this one call.
 */
package com.m360.android.player.courseplayer.ui.view

/** A screen whose pages can be swiped, and which an element can stop from swiping (while dragging, say). */
interface PagerContainer {
    fun setPagingEnabled(enabled: Boolean)
}
