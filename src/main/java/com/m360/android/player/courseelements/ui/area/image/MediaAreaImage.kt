/*
 * Implements AreaImage.Image for a question image. Its size comes from the question data, not from
 * the loaded picture. showInto loads the local file when there is one and otherwise the online
 * URL.
 */
package com.m360.android.player.courseelements.ui.area.image

import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.size.Scale
import com.m360.android.design.AreaImage
import com.m360.android.media.ui.image.MediaUrlResizer
import com.m360.android.player.R
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.ui.loadOfflinable
import java.io.File

class MediaAreaImage(
    private val image: CourseElement.Question.Area.Image,
    private val mediaContent: MediaContent
) : AreaImage.Image {
    override val width: Int
        get() = image.width
    override val height: Int
        get() = image.height

    override fun showInto(imageView: ImageView, listener: AreaImage.Image.Listener) {
        // The URL is passed through MediaUrlResizer together with the target view, before any
        // placeholder is set.
        val url = MediaUrlResizer.getResizedUrl(mediaContent.online!!, imageView)
        // A background color and an image icon are set first, so the view shows a placeholder
        // until the load succeeds or fails.
        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.doc_background_img))
        imageView.setImageResource(R.drawable.ic_image)
        // When there is no local content, or it has no file path, the file is null and
        // loadOfflinable gets only the URL.
        imageView.loadOfflinable(mediaContent.local?.filePath?.let { File(it) }, url) {
            scale(Scale.FIT)
            // Only success and error reach the AreaImage listener; the start and cancel events are
            // ignored.
            listener(
                onError = { _, _ -> listener.onImageLoadingFail() },
                onStart = { _ -> },
                onCancel = { _ -> },
                onSuccess = { _, _ -> listener.onImageLoaded() }
            )
        }
    }
}
