/*
 * Models an image on which an answer point and correction rectangles are placed in the image's own
 * pixel coordinates. Image gives the pixel size and loads itself into an ImageView, reporting the
 * outcome through Listener.
 */
package com.m360.android.design

import android.graphics.PointF
import android.graphics.RectF
import android.widget.ImageView
import androidx.annotation.ColorInt

data class AreaImage(
    val image: Image,
    val answer: Answer?,
    val corrections: List<Correction>,
) {

    data class Answer(
        val point: PointF,
        @ColorInt
        val color: Int
    )

    data class Correction(
        val rect: RectF,
        @ColorInt
        val color: Int
    )

    interface Image {

        val width: Int
        val height: Int
        /**
         * Width over height: an 800 by 400 image gives 2.0, and a zero height gives Infinity or
         * NaN.
         */
        val ratio get() = width.toFloat() / height

        fun showInto(imageView: ImageView, listener: Listener)

        /**
         * Used to notify the UI whether the image has been loaded or failed to load
         */
        interface Listener {

            fun onImageLoaded()
            fun onImageLoadingFail()
        }
    }
}
