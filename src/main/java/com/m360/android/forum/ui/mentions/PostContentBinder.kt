/*
 * Renders a post's HTML content as styled, tappable text in a TextView. The HTML is first
 * rewritten by PostContentHtmlFormatter, then parsed with an HTTP image getter and a tag handler
 * for mentions. Below API 24, the tag handler also handles the escaped list tags. Bullet spans are
 * swapped for ImprovedBulletSpan sized in dp, and Linkify runs last. The escaped list tag names
 * checked here must match the ones the formatter writes.
 */
package com.m360.android.forum.ui.mentions

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.widget.TextView
import com.m360.android.design.ImprovedBulletSpan
import com.m360.mobile.forum.core.entity.PostContent
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTagHandler

internal class PostContentBinder() {

    companion object {
        private const val BULLET_GAP_WIDTH_DP = 8
        private const val BULLET_RADIUS_DP = 3
    }

    /**
     * Order matters: the spannable is built and bullets replaced first, then Linkify adds URL and
     * email links on top of the text already set. Linkify drops the links already there, so the
     * HTML's own links are put back where it added none.
     */
    fun bind(textView: TextView, postContent: PostContent, onMentionClickListener: OnMentionClickListener?) {
        // Setting a movement method before the text makes TextView store the text as a Spannable,
        // which the cast below relies on; the same method also makes link and mention spans
        // respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val mentionHandler = MentionHandler(postContent.mentions, onMentionClickListener)
        val imageGetter = HtmlHttpImageGetter(textView)
        val listHandler = HtmlTagHandler()
        textView.text = makeSpannable(postContent.contentHtml, imageGetter, mentionHandler, listHandler)
            .fixBulletSpans(textView.context)
        val text = textView.text as Spannable
        // Each HTML link is mapped to its start and end before Linkify runs.
        val htmlLinks = text.getSpans(0, text.length, URLSpan::class.java).associateWith { text.getSpanStart(it) to text.getSpanEnd(it) }
        Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        htmlLinks.forEach { (link, range) ->
            if (text.getSpans(range.first, range.second, URLSpan::class.java).isEmpty()) {
                text.setSpan(link, range.first, range.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun makeSpannable(contentHtml: String, imageGetter: HtmlHttpImageGetter, mentionHandler: MentionHandler, listHandler: HtmlTagHandler): Spanned {
        val formattedHtml = PostContentHtmlFormatter().format(contentHtml)
        return if (SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(formattedHtml, Html.FROM_HTML_MODE_COMPACT, imageGetter, mentionHandler)
        } else {
            // Before API 24, fromHtml has no mode argument, so one lambda routes tags: the escaped
            // list tags go to HtmlTagHandler with a null reader, and every other tag goes to
            // MentionHandler.
            @Suppress("DEPRECATION")
            Html.fromHtml(formattedHtml, imageGetter){ opening, tag, output, xmlReader ->
                if (listOf("HTML_TEXTVIEW_ESCAPED_UL_TAG", "HTML_TEXTVIEW_ESCAPED_OL_TAG", "HTML_TEXTVIEW_ESCAPED_LI_TAG").contains(tag)) {
                    listHandler.handleTag(opening, tag, output, null)
                } else {
                    mentionHandler.handleTag(opening, tag, output, xmlReader)
                }
            }
        }
    }

    private fun Spanned.fixBulletSpans(context: Context): SpannableStringBuilder {
        // The parsed Spanned is copied into a SpannableStringBuilder so its spans can be removed
        // and replaced.
        val spannable = SpannableStringBuilder(this)
        val bullets = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
        val bulletRadius = context.dip(BULLET_RADIUS_DP)
        val bulletGapWidth = context.dip(BULLET_GAP_WIDTH_DP)
        bullets.forEach { bullet ->
            val bulletStart = spannable.getSpanStart(bullet)
            val bulletEnd = spannable.getSpanEnd(bullet)
            spannable.removeSpan(bullet)
            // Each BulletSpan is removed and an ImprovedBulletSpan is set over the same start and
            // end, with dp sizes converted to pixels once for all bullets.
            spannable.setSpan(ImprovedBulletSpan(bulletRadius, bulletGapWidth), bulletStart, bulletEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun Context.dip(dp: Int): Int {
        // toInt truncates, so 3 dp at density 1.5 gives 4.5, stored as 4 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }
}
