/*
 * Cleans up post HTML before Html.fromHtml parses it, through a fixed chain of string rewrites
 * where each step works on the previous step's output. Spaces are normalised first, then spans,
 * divs and newlines are rewritten. Next, line breaks at the edges are trimmed and a zero-width
 * joiner is prepended. Below API 24, list tags are renamed for the custom tag handler.
 */
package com.m360.android.forum.ui.mentions

import android.os.Build
import android.os.Build.VERSION.SDK_INT

internal class PostContentHtmlFormatter {

    companion object {
        private const val BR_TAG = "<br>"
    }

    /**
     * For example, "<div>a</div>\n" becomes "<br>a<br>", is trimmed to "a", and comes out as
     * "&zwj;a".
     */
    fun format(baseHtml: String): String {
        return baseHtml
            .formatNbsp()
            .formatMentionsAndLineBreaks()
            .deleteFirstUnnecessaryBrs()
            .deleteLastUnnecessaryBrs()
            .addZeroWidthJoiner()
            .removeShittyCharReturn()
            .replaceListsIfNecessary()
    }

    private fun String.formatNbsp(): String {
        return replace("&nbsp;", " ")
            .replace("&amp;nbsp;", " ")
    }

    private fun String.formatMentionsAndLineBreaks(): String {
        // Underlined spans are unwrapped to their inner text; every other span is renamed to
        // androidSpan, an unknown tag that Html passes to the custom tag handler.
        return replace("<span style=\"text-decoration: underline;\">(.*?)</span>".toRegex()) { it.groupValues[1] }
            .replace("<span", "<androidSpan")
            .replace("</span>", "</androidSpan>")
            .replace("<span .*?>".toRegex(), "")
            .replace("</span>", "")
            .replace("<div><br></div>", "<br>")
            .replace("<div>", "<br>")
            .replace("</div>", "")
            .replace("\n", "<br>")
    }

    private fun String.deleteFirstUnnecessaryBrs(): String {
        var html = this
        // The loop drops every leading "<br>", so "<br><br>x" becomes "x"; the match is
        // case-sensitive, so "<BR>" stays.
        while (html.startsWith(BR_TAG)) {
            html = html.removePrefix(BR_TAG)
        }
        return html
    }

    private fun String.deleteLastUnnecessaryBrs(): String {
        var html = this
        while (html.endsWith(BR_TAG)) {
            html = html.removeSuffix(BR_TAG)
        }
        return html
    }

    private fun String.addZeroWidthJoiner(): String {
        // Blank input such as "" or "  " is returned unchanged, with no joiner added.
        return if (isNotBlank()) "&zwj;$this" else this
    }

    private fun String.removeShittyCharReturn(): String {
        // Runs after formatNbsp, so the literal &nbsp; this matches has already been replaced with
        // a space.
        return replace("<p>&nbsp;</p>".toRegex(), "")
    }

    private fun String.replaceListsIfNecessary(): String {
        // Below API 24, list tags are escaped so that HtmlTagHandler renders them instead of Html.
        return if (SDK_INT < Build.VERSION_CODES.N) replaceLists() else this
    }

    private fun String.replaceLists(): String {
        // These tag names must match the ones PostContentBinder checks in its pre-API 24 tag
        // handler.
        return replace("<ul", "<HTML_TEXTVIEW_ESCAPED_UL_TAG")
            .replace("</ul>", "</HTML_TEXTVIEW_ESCAPED_UL_TAG>")
            .replace("<ol", "<HTML_TEXTVIEW_ESCAPED_OL_TAG")
            .replace("</ol>", "</HTML_TEXTVIEW_ESCAPED_OL_TAG>")
            .replace("<li", "<HTML_TEXTVIEW_ESCAPED_LI_TAG")
            .replace("</li>", "</HTML_TEXTVIEW_ESCAPED_LI_TAG>")
    }
}
