/*
 * A WebView that takes part in nested scrolling as a child, so an enclosing scrolling parent can
 * move before or after the page scrolls. Each touch is copied and shifted by however far the
 * parent has moved this view during the gesture, then handed to the WebView. On each move, the
 * parent is offered the vertical delta first; the part the page does not consume is offered to it
 * afterwards. All NestedScrollingChild calls go to one helper, which holds the link to the current
 * parent.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

open class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Tracks the enabled flag and the current nested-scrolling parent for every dispatch below.
     */
    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Output arrays reused on every move. scrollOffset receives how far the parent shifted this
     * view in the window, and scrollConsumed how much of a pre-scroll the parent took; index 1 is
     * the vertical axis.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * lastY is the previous touch y in view coordinates. nestedOffsetY adds up the parent's shifts
     * within the current gesture.
     */
    private var lastY = 0
    private var nestedOffsetY = 0

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Works on a copy so the caller's event is left as it was; the copy is recycled before
        // returning.
        val motion = MotionEvent.obtain(event)
        // The offset starts again with each gesture. The copy is shifted so the WebView sees
        // coordinates as if the view had not moved; otherwise the parent moving the view would
        // look like finger motion.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        motion.offsetLocation(0f, nestedOffsetY.toFloat())
        val y = event.y.toInt()
        val handled = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                super.onTouchEvent(motion)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up. Example: lastY 300 and y 280 give 20; if the
                // parent consumes 12 in the pre-scroll, 8 pixels are left for the page.
                var deltaY = lastY - y
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    motion.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // Taking away the parent's shift stops the next delta from counting the view's own
                // movement as finger movement.
                lastY = y - scrollOffset[1]
                val oldScrollY = scrollY
                val result = super.onTouchEvent(motion)
                // What the page really scrolled is measured from scrollY before and after. The
                // rest of deltaY is offered to the parent as unconsumed.
                val consumedY = scrollY - oldScrollY
                if (dispatchNestedScroll(0, consumedY, 0, deltaY - consumedY, scrollOffset)) {
                    motion.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
                result
            }
            else -> {
                // Every other action, including UP and CANCEL, ends the nested scroll before the
                // WebView handles it.
                stopNestedScroll()
                super.onTouchEvent(motion)
            }
        }
        motion.recycle()
        return handled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled() = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int) = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent() = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
