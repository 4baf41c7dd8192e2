/*
 * A centred vertical layout whose inflated image, title, description and action button are filled
 * either from a PlaceholderViewUiModel or from an ErrorUiModel. Both paths share one button click
 * handler. That handler runs the shown content's own callback when there is one, and otherwise the
 * listener the screen set. bind clears the content callback, so errors always fall back to that
 * listener.
 */
package com.m360.android.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.mobile.design.ErrorUiModel

/**
 * Empty or error state of a screen: an illustration, a title, a description and an optional
 * action button. Until it is given content, it shows an error title and the retry button.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val actionButton: Button

    private var onActionButtonClick: (() -> Unit)? = null
    private var contentActionButtonClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // This is 32dp in pixels, truncated: at density 2.75 it is 88px. There is no top padding.
        val padding = (32 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.view_placeholder, this, true)
        imageView = requireViewById(R.id.placeholderImage)
        titleView = requireViewById(R.id.placeholderTitle)
        descriptionView = requireViewById(R.id.placeholderDescription)
        actionButton = requireViewById(R.id.placeholderAction)
        // The content callback is read at click time, so a later setContent or bind still changes
        // what runs.
        actionButton.setOnClickListener { (contentActionButtonClick ?: onActionButtonClick)?.invoke() }
    }

    /**
     * The listener called by the action button when the shown content doesn't bring its own.
     */
    fun setOnActionButtonClickListener(listener: () -> Unit) {
        onActionButtonClick = listener
    }

    fun setContent(uiModel: PlaceholderViewUiModel) {
        imageView.setImageResource(uiModel.icon)
        titleView.setText(uiModel.title)
        descriptionView.text = uiModel.description?.let {
            // formatArgs fill the description's placeholders; an empty list passes no arguments.
            context.getString(it, *uiModel.formatArgs.toTypedArray())
        }
        descriptionView.isVisible = uiModel.description != null
        actionButton.text = uiModel.actionButtonText?.let { context.getString(it) }
        actionButton.isVisible = uiModel.actionButtonText != null
        // A null callback here leaves clicks to the general listener.
        contentActionButtonClick = uiModel.onActionButtonClick
    }

    /**
     * Shows an error; its action button (labelled by the error, shown only when it has an action)
     * calls the listener set with setOnActionButtonClickListener.
     */
    fun bind(error: ErrorUiModel) {
        imageView.setImageResource(error.icon)
        titleView.text = error.title
        descriptionView.text = error.errorDescription
        descriptionView.isVisible = true
        actionButton.text = error.actionText
        actionButton.isVisible = error.actionText != null
        // Clears a callback left by an earlier setContent.
        contentActionButtonClick = null
    }
}
