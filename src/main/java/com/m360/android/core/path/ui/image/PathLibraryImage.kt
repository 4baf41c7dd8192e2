/*
 * Shows a library image as an icon on the path background colour, with its size and bottom padding
 * chosen by the mutable mode. Callers must set mode before showInto, because both values are read
 * from it at that moment. The image request goes through Coil's shared loader, with the view as
 * its target.
 */
package com.m360.android.core.path.ui.image

import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.m360.android.core.R
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.util.ui.Image

/**
 * Path image taken from the image library, loaded from its URL.
 */
data class PathLibraryImage constructor(private val libraryUrl: String) : Image {

    /**
     * Because mode is a var declared outside the constructor, it is excluded from data-class
     * equality, hashCode and copy, and it defaults to HORIZONTAL.
     */
    var mode: TrainingViewHolder.Mode = TrainingViewHolder.Mode.HORIZONTAL

    override fun showInto(imageView: ImageView) {
        // CENTER keeps the icon at its requested size instead of stretching it to fill the view.
        imageView.scaleType = ImageView.ScaleType.CENTER
        val loader: ImageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(libraryUrl)
            .target(imageView)
            .size(getIconSize(imageView))
            .build()
        // enqueue returns at once, so the background and padding below are applied before the
        // image arrives.
        loader.enqueue(request)
        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.path_background))
        // Only the bottom padding changes, and the other three sides keep their current values.
        imageView.setPadding(
            imageView.paddingLeft,
            imageView.paddingTop,
            imageView.paddingRight,
            getIconPaddingBottom(imageView)
        )
    }

    /**
     * SMALL and MEDIUM share the small padding, BIG and BIG_LIST share the big one, and the
     * remaining modes get none.
     */
    private fun getIconPaddingBottom(imageView: ImageView) = when (mode) {
        TrainingViewHolder.Mode.SMALL -> imageView.resources.getDimensionPixelSize(R.dimen.path_padding_small)
        TrainingViewHolder.Mode.MEDIUM -> imageView.resources.getDimensionPixelSize(R.dimen.path_padding_small)
        TrainingViewHolder.Mode.BIG -> imageView.resources.getDimensionPixelSize(R.dimen.path_padding_big)
        TrainingViewHolder.Mode.BIG_LIST -> imageView.resources.getDimensionPixelSize(R.dimen.path_padding_big)
        TrainingViewHolder.Mode.CHALLENGE, TrainingViewHolder.Mode.HORIZONTAL, TrainingViewHolder.Mode.HORIZONTAL_LITE -> 0
    }

    /**
     * A single pixel value makes the request square, and every mode except BIG and BIG_LIST uses
     * the small size.
     */
    private fun getIconSize(imageView: ImageView) = when (mode) {
        TrainingViewHolder.Mode.SMALL, TrainingViewHolder.Mode.MEDIUM, TrainingViewHolder.Mode.CHALLENGE,
        TrainingViewHolder.Mode.HORIZONTAL, TrainingViewHolder.Mode.HORIZONTAL_LITE ->
            imageView.resources.getDimensionPixelSize(R.dimen.path_size_small)

        TrainingViewHolder.Mode.BIG, TrainingViewHolder.Mode.BIG_LIST ->
            imageView.resources.getDimensionPixelSize(R.dimen.path_size_big)
    }

}
