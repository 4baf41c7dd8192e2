/*
 * Html calls handleTag at each opening and closing of a tag, and only androidSpan tags are handled
 * here. At the opening, a zero-width Start marker holding the matched mention, or null, is set at
 * the current end of the output. At the closing, the marker gives where the span's text began.
 * That text is then made bold and, unless the mention is disabled, tappable through
 * MentionClickSpan, which calls the listener for a user or a group.
 */
package com.m360.android.forum.ui.mentions

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.m360.mobile.forum.core.entity.Mention
import org.xml.sax.XMLReader

/**
 * Makes the mentions of a post's HTML tappable. PostContentHtmlFormatter renames each `<span>` to
 * `<androidSpan>`, which Html hands here; a mention's span names its target in [ID_ATTRIBUTE] (the
 * form MentionsText.toHtml writes), matched against the post's mentions. Spans that name no known
 * mention stay plain text.
 */
internal class MentionHandler(
    private val mentions: List<Mention>,
    private val listener: OnMentionClickListener?,
) : Html.TagHandler {

    /**
     * A marker only; a null mention means the span named no known mention, and the closing just
     * removes it.
     */
    private class Start(val mention: Mention?)

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals(TAG, ignoreCase = true)) return
        if (opening) {
            // A null reader, or an attribute that can't be read, leaves id null.
            val id = xmlReader?.let(::readAttribute)
            val start = Start(mentions.firstOrNull { it.id == id })
            // A zero-length SPAN_MARK_MARK span stays at its offset while the span's text is
            // appended after it, so it keeps where the tag opened.
            output.setSpan(start, output.length, output.length, Spanned.SPAN_MARK_MARK)
        } else {
            // The last marker returned is taken as the one this closing matches; a closing with no
            // marker is ignored.
            val start = output.getSpans(0, output.length, Start::class.java).lastOrNull() ?: return
            val from = output.getSpanStart(start)
            // Removed before any early return, so no marker is left in the output.
            output.removeSpan(start)
            val mention = start.mention ?: return
            // An empty span (start equal to the output's length) gets no style.
            if (from == output.length) return
            output.setSpan(StyleSpan(Typeface.BOLD), from, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A disabled mention stays bold but can't be tapped.
            if (!mention.disabled) {
                output.setSpan(MentionClickSpan(mention), from, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private inner class MentionClickSpan(private val mention: Mention) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (mention.isGroup) listener?.onGroupMentionClick(mention) else listener?.onUserMentionClick(mention)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Link color without an underline, since the base updateDrawState, which also
            // underlines, is not called.
            ds.color = ds.linkColor
        }
    }

    /** Html's parser (TagSoup) hands no attributes to a tag handler: they are read from the element being opened. */
    private fun readAttribute(xmlReader: XMLReader): String? = runCatching {
        // Reads the parser's private fields by reflection. A missing field, a wrong type or an
        // access error makes runCatching give null, and the span then names no mention.
        val element = xmlReader.javaClass.getDeclaredField("theNewElement").apply { isAccessible = true }.get(xmlReader)
        val attributes = element.javaClass.getDeclaredField("theAtts").apply { isAccessible = true }
            .get(element) as org.xml.sax.Attributes
        attributes.getValue(ID_ATTRIBUTE)
    }.getOrNull()

    companion object {
        private const val TAG = "androidSpan"
        // Public, so the HTML writer and this reader share the attribute name.
        const val ID_ATTRIBUTE = "data-mention-id"
    }
}
