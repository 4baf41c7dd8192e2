/*
 * Wraps each listener set on the button in one that checks the time since the last click that ran,
 * so a burst of taps triggers a single action.
 */
package com.m360.android.design

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button whose click listener runs once for a burst of taps: a click less than
 * MIN_CLICK_INTERVAL_MS after the last one handled is ignored.
 */
class NoMultiClickButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * The elapsedRealtime value of the last click that ran. Zero means none yet, so the first
     * click always runs. The time persists across later setOnClickListener calls.
     */
    private var lastClickTime = 0L

    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener is passed on as null, which clears the handler instead of wrapping it.
        super.setOnClickListener(listener?.let {
            OnClickListener { view ->
                val now = SystemClock.elapsedRealtime()
                if (lastClickTime == 0L || now - lastClickTime >= MIN_CLICK_INTERVAL_MS) {
                    lastClickTime = now
                    it.onClick(view)
                }
            }
        })
    }

    companion object {
        const val MIN_CLICK_INTERVAL_MS = 1000L
    }
}
