// Stand-in for html-textview's image getter (org.sufficientlysecure.htmltextview), which no registry
// serves: each image of the HTML shown through android.text.Html is loaded by the served Coil, fitted
// to the TextView's width, and the text laid out again once it arrives.
package org.sufficientlysecure.htmltextview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest

/**
 * There is no base-URL constructor here, so a relative source goes to Coil unchanged, while the
 * library's getter can take a base URL to resolve it against.
 */
class HtmlHttpImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val placeholder = LoadedDrawable()
        val request = ImageRequest.Builder(textView.context)
            .data(source)
            .target { drawable ->
                val available = textView.width - textView.paddingLeft - textView.paddingRight
                val scale = if (available > 0 && drawable.intrinsicWidth > available) {
                    available.toFloat() / drawable.intrinsicWidth
                } else {
                    1f
                }
                val width = (drawable.intrinsicWidth * scale).toInt()
                val height = (drawable.intrinsicHeight * scale).toInt()
                drawable.setBounds(0, 0, width, height)
                placeholder.loaded = drawable
                placeholder.setBounds(0, 0, width, height)
                textView.text = textView.text
            }
            .build()
        Coil.imageLoader(textView.context).enqueue(request)
        return placeholder
    }

    private class LoadedDrawable : Drawable() {
        var loaded: Drawable? = null

        override fun draw(canvas: Canvas) {
            loaded?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            loaded?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            loaded?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
