/*
 * Shows a course's download state as an icon, an optional progress indicator and a status text,
 * and reports taps to an optional Listener. setUiModel picks one of four private setters by state,
 * and each one resets the icon, tint, progress and text visibility and replaces the root click
 * handler, so nothing carries over from the previous state. In the downloaded state, and in a
 * cancelable download, a tap opens a popup menu anchored on the icon. Picking that menu's expected
 * item forwards to the listener.
 */
package com.m360.android.navigation.course.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.android.R
import com.m360.android.databinding.CourseDownloadViewBinding
import com.m360.android.navigation.course.model.CourseUiDownloadState

class CourseDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onDownloadClick()
        fun onDeleteClick()
        fun onCancelDownloadClick()
    }

    /**
     * All callbacks go through a safe call, so taps do nothing while this is unset.
     */
    var listener: Listener? = null

    /**
     * Passing this as parent attaches the inflated views straight to this layout.
     */
    private val binding = CourseDownloadViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Since the when is used as an expression, it must cover every state, so a new state type
     * needs a branch here.
     */
    fun setUiModel(uiModel: CourseUiDownloadState) = when (uiModel) {
        is CourseUiDownloadState.Downloadable -> setDownloadable()
        is CourseUiDownloadState.Downloaded -> setDownloaded()
        is CourseUiDownloadState.Downloading -> setDownloading(uiModel.cancelable)
        is CourseUiDownloadState.Error -> setError(uiModel.error)
    }

    private fun setDownloadable() {
        setOnClickListener { listener?.onDownloadClick() }

        binding.apply {
            imageView.setImageResource(R.drawable.ic_download_no_circle)
            imageView.imageTintList = null
            progressView.isVisible = false
            textView.isVisible = false
        }
    }

    private fun setDownloaded() {
        setOnClickListener { showDeleteDownloadMenu() }

        binding.apply {
            imageView.setImageResource(R.drawable.ic_download_circle)
            imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.caribbeanGreen))
            progressView.isVisible = false
            textView.isVisible = true
            textView.setText(R.string.courseDownloaded)
        }
    }

    private fun setDownloading(cancelable: Boolean) {
        // Passing null clears the handler left by an earlier state, so taps during a
        // non-cancelable download do nothing.
        setOnClickListener(if (cancelable) View.OnClickListener { showCancelDownloadMenu() } else null)

        binding.apply {
            imageView.setImageResource(R.drawable.ic_download_no_circle)
            imageView.imageTintList = null
            progressView.isVisible = true
            textView.isVisible = true
            textView.setText(R.string.courseDownloading)
        }
    }

    private fun setError(error: String) {
        // A tap on an error retries through the same download callback as the downloadable state.
        setOnClickListener { listener?.onDownloadClick() }

        binding.apply {
            imageView.setImageResource(R.drawable.ic_download_circle)
            // This uses the same circled icon as the downloaded state but clears the tint instead
            // of colouring it.
            imageView.imageTintList = null
            progressView.isVisible = false
            textView.isVisible = true
            textView.text = error
        }
    }

    private fun showCancelDownloadMenu() {
        showPopupMenu(R.menu.view_downloading_training, R.id.menu_item_cancel_download) { listener?.onCancelDownloadClick() }
    }

    private fun showDeleteDownloadMenu() {
        showPopupMenu(R.menu.view_downloaded_training, R.id.menu_item_delete) { listener?.onDeleteClick() }
    }

    /**
     * Inflates menuLayout into a popup anchored on the icon. Only the item matching itemId runs
     * the callback and consumes the click; any other item returns false.
     */
    private fun showPopupMenu(@MenuRes menuLayout: Int, @IdRes itemId: Int, callback: () -> Unit) {
        val menu = PopupMenu(context, binding.imageView).apply {
            menuInflater.inflate(menuLayout, this.menu)
            setOnMenuItemClickListener {
                if (it.itemId == itemId) {
                    callback()
                    true
                } else false
            }
        }
        // A new popup is built on every tap and is not kept afterwards.
        menu.show()
    }
}
