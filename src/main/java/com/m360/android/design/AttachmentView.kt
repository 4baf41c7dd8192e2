/*
 * Renders one attachment row with its preview, title, upload progress, error state and remove and
 * retry actions, all refreshed by setUiModel. The layout is inflated in the first init block
 * before the view fields are resolved, and the styled colours are applied in the second init block
 * once those fields exist. Clicks on remove and retry pass the model from the latest setUiModel
 * call to listener.
 */
package com.m360.android.design

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getColorOrThrow
import androidx.core.view.isVisible
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.ui.setImage
import java.text.NumberFormat

class AttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onRemoveClick(uiModel: AttachmentUiModel)
        fun onRetryClick(uiModel: AttachmentUiModel)
    }

    var listener: Listener? = null

    init {
        // Must come before the requireViewById fields, since initializers run in declaration order
        // and those lookups would otherwise find no child views.
        inflate(context, R.layout.view_attachment, this)
    }

    private val progressBar: ProgressBar = requireViewById(R.id.progressBar)
    private val progressTextView: TextView = requireViewById(R.id.progressText)
    private val errorBar: View = requireViewById(R.id.errorBar)
    private val errorTextView: View = requireViewById(R.id.errorText)
    private val imageView: ImageView = requireViewById(R.id.image)
    private val nameView: TextView = requireViewById(R.id.name)
    private val removeView: ImageView = requireViewById(R.id.remove)
    private val retryView: ImageView = requireViewById(R.id.retry)

    init {
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // No default style resource is passed, so only the XML attributes and the defStyleAttr
        // theme attribute supply the colours; the array is recycled after both reads.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentView,
            defStyleAttr,
            0
        ).run {
            initTextColor(this)
            initActionIconColor(this)
            recycle()
        }
    }

    /**
     * getColorOrThrow throws when the attribute is unset, and the catch turns that into a Failure,
     * so a missing textColor leaves the layout's colour in place; the caller ignores the result.
     */
    private fun initTextColor(attributes: TypedArray): Either<Unit, Throwable> = try {
        @ColorInt val color =
            attributes.getColorOrThrow(R.styleable.AttachmentView_textColor)
        nameView.setTextColor(color)
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    private fun initActionIconColor(attributes: TypedArray): Either<Unit, Throwable> = try {
        @ColorInt val color =
            attributes.getColorOrThrow(R.styleable.AttachmentView_actionIconColor)
        removeView.imageTintList = ColorStateList.valueOf(color)
        retryView.imageTintList = ColorStateList.valueOf(color)
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    fun setUiModel(uiModel: AttachmentUiModel) {
        val progress = uiModel.progress
        // progress is a percentage that may be null, and exactly 100 counts as done.
        val isDone = progress == 100

        progressBar.isVisible = progress != null
        // The bar is reset to 0 once done, and the check icon and hidden text mark completion
        // instead.
        progressBar.progress = (progress?.takeIf { !isDone } ?: 0)
        progressTextView.text = if (progress != null && !isDone) {
            // 42 becomes 0.42 and is formatted in the current locale, for example "42%".
            NumberFormat.getPercentInstance().format(progress / 100.0f)
        } else {
            null
        }
        // A resource id of 0 clears the drawable, so the check shows only when done.
        val leftDrawable = if (isDone) R.drawable.ic_check_green else 0
        progressTextView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)

        errorBar.isVisible = uiModel.uploadError != null
        errorTextView.isVisible = uiModel.uploadError != null
        retryView.isVisible = uiModel.uploadError != null
        imageView.setImage(uiModel.preview)
        nameView.text = uiModel.title
        // Listeners are rebound on each call so the callbacks receive the newest model rather than
        // one from an earlier call.
        retryView.setOnClickListener { listener?.onRetryClick(uiModel) }
        removeView.isVisible = uiModel.isRemovable
        removeView.setOnClickListener { listener?.onRemoveClick(uiModel) }
    }

    fun setRemoveViewVisible(isVisible: Boolean) {
        // Overrides isRemovable only until the next setUiModel call.
        removeView.isVisible = isVisible
    }
}
