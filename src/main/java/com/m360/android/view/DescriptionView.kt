/*
 * Wraps a DescriptionWebView in a collapsible panel with a see-more overlay and toggle button.
 * Construction inflates the layout, reads the collapsed height from XML, hides the toggle and
 * overlay, and hands that height to the web view. Only when the web view reports through its
 * callback that its content is taller than the collapsed height are the toggle and overlay shown
 * and the toggle wired to expand or collapse. Text reaches the web view's rich text displayer
 * through setText or setTextOrHideIfBlank.
 */
package com.m360.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.view.ViewCompat

import com.m360.android.R
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.util.extensions.dpToPx

class DescriptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val descriptionWebView: DescriptionWebView
    private val seeMoreOverlay: View
    private val seeMoreOrLessToggleButton: ToggleButton
    /**
     * This default is replaced in init by the styled attribute value.
     */
    private var collapsedHeight: Int = context.dpToPx(DEFAULT_COLLAPSED_HEIGHT).toInt()

    /**
     * Holds no state of its own and reads and writes the launcher on the displayer owned by the
     * web view.
     */
    var mediaViewerLauncher: MediaViewerLauncher?
        get() = descriptionWebView.richTextDisplayer.mediaViewerLauncher
        set(value) {
            descriptionWebView.richTextDisplayer.mediaViewerLauncher = value
        }

    init {
        View.inflate(context, R.layout.view_description, this)
        descriptionWebView = ViewCompat.requireViewById<DescriptionWebView>(this, R.id.descriptionWebView)
        seeMoreOverlay = ViewCompat.requireViewById<View>(this, R.id.seeMoreOverlay)
        seeMoreOrLessToggleButton = ViewCompat.requireViewById<ToggleButton>(this, R.id.see_more_or_less_toggle_button)
        // The XML attribute, in dp, overrides the default of 140 dp; both are converted to pixels.
        collapsedHeight = context.obtainStyledAttributes(attributeSet, intArrayOf(R.attr.collapsed_height)).run {
            // Index 0 is the only attribute in the requested array, so a missing attribute yields
            // 140 before conversion, and the typed array is recycled once read.
            context.dpToPx(getInt(0, DEFAULT_COLLAPSED_HEIGHT)).toInt().also { recycle() }
        }
        // Toggle and overlay stay hidden unless the content turns out to overflow the collapsed
        // height.
        setSeeMoreVisibility(false)
        descriptionWebView.apply {
            // Must be set before content loads, because the web view compares each reported
            // content height against this value.
            collapsedHeight = this@DescriptionView.collapsedHeight
            // Invoked each time the web view clamps itself to the collapsed height; the toggle
            // listener is set again on each call and replaces the previous one.
            morePlaceNeededCallback = {
                setSeeMoreVisibility(true)
                seeMoreOrLessToggleButton.setOnCheckedChangeListener { _, isChecked ->
                    seeMoreOverlay.visibility = if (!isChecked) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    if (isChecked) {
                        this@DescriptionView.descriptionWebView.expand()
                    } else {
                        this@DescriptionView.descriptionWebView.collapse()
                    }
                }
                if (seeMoreOrLessToggleButton.isChecked) {
                    descriptionWebView.expand()
                }
            }
        }
    }

    /**
     * Toggle and overlay always share one visibility.
     */
    private fun setSeeMoreVisibility(isVisible: Boolean) {
        listOf(seeMoreOrLessToggleButton, seeMoreOverlay)
            .forEach { view ->
                view.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    fun setText(baseUrl: String, text: String?) {
        descriptionWebView.setText(baseUrl, text)
    }

    /**
     * For null, "" or "   " the whole view is hidden and no text is forwarded; any other text
     * makes it visible and is displayed.
     */
    fun setTextOrHideIfBlank(baseUrl: String, text: String?) {
        if (text.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setText(baseUrl, text)
        }
    }

    companion object {
        /**
         * In dp; both classes fall back to it before converting to pixels.
         */
        const val DEFAULT_COLLAPSED_HEIGHT = 140
    }
}
