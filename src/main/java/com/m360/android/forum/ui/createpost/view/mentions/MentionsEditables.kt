/*
 * Reads what the user wrote out of a MentionsEditable. It gives the mentions in text order, swaps
 * the span of one mention id in place, and renders HTML for publishing. getMentions and toHtml
 * both sort the spans by their start, so their output follows the text whatever order the spans
 * come in.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.text.Html
import android.text.Spanned
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.m360.android.forum.ui.mentions.MentionHandler
import com.m360.mobile.forum.core.entity.Mention

/** The mentions of the text being written, in their order. */
fun MentionsEditable.getMentions(): List<Mention> = mentionSpans
    .sortedBy { getSpanStart(it) }
    .mapNotNull { it.mention as? EditTextMention }
    .map { Mention(id = it.id, isGroup = it.isGroup, disabled = it.disabled) }

/** Replaces the span of each mention of id by the one update makes, over the same text. */
fun MentionsEditable.updateSpan(id: String, update: (MentionSpan) -> MentionSpan) {
    // Every span of that id is replaced, so a user mentioned twice is updated in both places; the
    // new span keeps the old bounds.
    mentionSpans.filter { (it.mention as? EditTextMention)?.id == id }.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // The old span is removed before the new one is set over the same range, so only one span
        // covers that text.
        removeSpan(span)
        setSpan(update(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The text as the backend keeps a post: HTML, lines as `<br>`, each mention a span naming its
 * target (read back by MentionHandler). Null if the text can't be read.
 */
fun MentionsEditable.toHtml(): String? = runCatching {
    val text = toString()
    val spans = mentionSpans.sortedBy { getSpanStart(it) }
    buildString {
        // index marks how far the text has been copied so far.
        var index = 0
        spans.forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            // A span that starts before index or ends past the text is skipped; its text is then
            // copied later as plain text.
            if (start < index || end > text.length) return@forEach
            append(escape(text.substring(index, start)))
            val mention = span.mention as? EditTextMention
            if (mention != null) {
                // For "Hi Ann" with a mention over "Ann" of id u1, this gives Hi <span
                // ID_ATTRIBUTE="u1">Ann</span>, with the id escaped too.
                append("<span ${MentionHandler.ID_ATTRIBUTE}=\"").append(Html.escapeHtml(mention.id)).append("\">")
                append(escape(text.substring(start, end))).append("</span>")
            } else {
                // A span whose mention isn't an EditTextMention keeps its text but gets no span
                // tag.
                append(escape(text.substring(start, end)))
            }
            index = end
        }
        // The tail after the last mention, or the whole text when there are none.
        append(escape(text.substring(index)))
    }.trim()
}.getOrNull()

/**
 * Each line is HTML-escaped on its own and the lines are joined by <br>, so "a\nb" becomes a<br>b.
 */
private fun escape(text: String) = text.split("\n").joinToString("<br>") { Html.escapeHtml(it) }
