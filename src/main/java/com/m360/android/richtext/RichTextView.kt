/*
 * Shows rich-text HTML either as styled text in a TextView or, when the markup is more than the
 * text path accepts, in a web view. Each time richText or isDarkMode is set, the nested parser
 * tries Html.fromHtml. It flags the content as non-text when it meets an image, an unhandled tag
 * or a text-decoration style, and a null result sends the content to the web view. Listener,
 * scroll and dark settings are forwarded to the web view, and height reports come from whichever
 * child is visible.
 */
package com.m360.android.richtext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.m360.android.design.ImprovedBulletSpan
import com.m360.android.util.extensions.dpToPx
import com.m360.richtext.R
import com.m360.richtext.databinding.RichTextViewBinding
import org.xml.sax.XMLReader

class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun onMediaWithIdClick(richTextView: RichTextView, mediaId: String)
        fun onMediaWithUrlClick(richTextView: RichTextView, mediaUrl: String)
        fun onLinkClick(richTextView: RichTextView, url: String): Boolean
    }

    private val binding: RichTextViewBinding = RichTextViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var onMeasureListener: ((height: Float) -> Unit)? = null

    /**
     * The click listener is only handed to the web view; links in the text view are handled by
     * LinkMovementMethod.
     */
    var onClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.webView.onClickListener = value
        }

    var isScrollable = false
        set(value) {
            field = value
            binding.webView.isScrollable = value
        }

    /**
     * Recolours the text view and then re-runs updateContent so that the visible child is
     * refreshed in the new mode.
     */
    var isDarkMode = false
        set(value) {
            field = value
            binding.webView.isDarkMode = value
            val textColor = ContextCompat.getColor(
                context,
                if (value) R.color.white else R.color.doveGray
            )
            binding.textView.setTextColor(textColor)
            updateContent()
        }

    var richText: RichText? = null
        set(value) {
            // The field is assigned before updateContent because the parse reads richText.
            field = value
            updateContent()
        }

    /**
     * This can only be true while the web view is the visible child; in text mode it is false.
     */
    val isHorizontalScrollNeeded: Boolean
        get() = binding.webView.visibility == VISIBLE && binding.webView.isHorizontalScrollNeeded

    init {
        binding.webView.loadingListener = { loading ->
            binding.progressView.visibility = if (loading) VISIBLE else GONE
        }
        // Both children report heights, but each one only while visible, so the listener hears
        // from the child actually shown.
        binding.webView.onMeasureListener = {
            if (binding.webView.visibility == VISIBLE)
                onMeasureListener?.invoke(it)
        }
        binding.textView.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            if (binding.textView.visibility == VISIBLE)
                // The text view's laid-out height in pixels is bottom minus top.
                onMeasureListener?.invoke((bottom - top).toFloat())
        }
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        clipToPadding = false
    }

    private fun updateContent() {
        // A new parser is made for each update. A null richText parses as an empty string, which
        // has no tags and so takes the text path.
        val text = RichTextParser(context).parseAsText(richText?.html.orEmpty())
        if (text == null) showWithWebView() else showWithTextView(text)
    }

    private fun showWithWebView() {
        binding.textView.visibility = GONE
        binding.webView.visibility = VISIBLE
        binding.webView.richText = richText
    }

    private fun showWithTextView(parsedText: Spanned) {
        // The progress view is driven only by the web view's loading listener, so it is hidden
        // here in case the web view left it showing.
        binding.progressView.visibility = GONE
        binding.textView.visibility = VISIBLE
        binding.webView.visibility = GONE
        binding.textView.text = parsedText
    }

    private class RichTextParser(private val context: Context) : Html.ImageGetter, Html.TagHandler {
        /**
         * Reset to true before each parse and cleared by either callback, it decides whether the
         * parse result can be shown as text.
         */
        private var isText: Boolean = true
        private val bulletRadius by lazy { context.dpToPx(BULLET_RADIUS_DP).toInt() }
        private val bulletGapWidth by lazy { context.dpToPx(BULLET_GAP_WIDTH_DP).toInt() }

        fun parseAsText(html: String): Spanned? {
            isText = true
            return parseHtml(html)?.withBulletPointsFixed()
        }

        private fun parseHtml(html: String): Spanned? {
            // Any text-decoration style sends the content to the web view without parsing.
            if ("text-decoration" in html) return null
            val spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this, this)
                else
                    Html.fromHtml(html, this, this)
            // Html.fromHtml calls getDrawable and handleTag while it parses, so by this point
            // isText reflects the whole document.
            return spanned.takeIf { isText }
        }

        private fun Spanned.withBulletPointsFixed(): Spanned =
            SpannableStringBuilder(this).apply {
                // Each platform BulletSpan is replaced by an ImprovedBulletSpan over the same
                // range. The new span uses the dp radius and gap, converted to pixels.
                getSpans(0, length, BulletSpan::class.java).forEach { span ->
                    val start = getSpanStart(span)
                    val end = getSpanEnd(span)
                    removeSpan(span)
                    setSpan(ImprovedBulletSpan(bulletRadius, bulletGapWidth), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

        /**
         * Any image makes the content non-text; returning null means no drawable is loaded.
         */
        override fun getDrawable(source: String): Drawable? {
            isText = false
            return null
        }

        /**
         * Html.fromHtml passes here only the tags it does not handle itself. Apart from html and
         * body, any such tag marks the content as non-text.
         */
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (listOf("html", "body").none { it == tag }) {
                isText = false
            }
        }

        companion object {
            private const val BULLET_RADIUS_DP = 3
            private const val BULLET_GAP_WIDTH_DP = 8
        }
    }
}
