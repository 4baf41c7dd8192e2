/*
 * A horizontal banner that inflates its own layout and exposes only the click of its retry button.
 */
package com.m360.android.design.training

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.m360.android.design.R

/**
 * The banner telling that the app is offline, with a button to try to reach the network again.
 */
class OfflineModeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val retryButton: Button

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.doveGray))
        // 16dp in pixels at the sides and half of it above and below: at density 3, that is 48px
        // and 24px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        LayoutInflater.from(context).inflate(R.layout.view_offline_mode_header, this, true)
        retryButton = requireViewById(R.id.offlineRetry)
    }

    fun setRetryClickListener(listener: () -> Unit) {
        // Each call replaces the previous listener, and the clicked view is not passed on to the
        // lambda.
        retryButton.setOnClickListener { listener() }
    }
}
