// Stand-in for html-textview's tag handler (org.sufficientlysecure.htmltextview), which no registry
// serves: it renders the escaped list tags that android.text.Html leaves to a handler, a bullet for
// each item of an unordered list and "n. " before each item of an ordered one.
package org.sufficientlysecure.htmltextview

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

class HtmlTagHandler : Html.TagHandler {
    private val nextNumbers = ArrayDeque<Int>()
    private val itemStarts = ArrayDeque<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        // Only the escaped list tags are handled here; the library's handler also renders tags
        // such as code, center, strike and tables, which this handler passes over.
        when (tag) {
            UNORDERED_LIST -> if (opening) nextNumbers.addLast(0) else nextNumbers.removeLastOrNull()
            ORDERED_LIST -> if (opening) nextNumbers.addLast(1) else nextNumbers.removeLastOrNull()
            LIST_ITEM -> if (opening) startItem(output) else endItem(output)
        }
    }

    private fun startItem(output: Editable) {
        endLine(output)
        itemStarts.addLast(output.length)
        val number = nextNumbers.lastOrNull() ?: 0
        if (number > 0) {
            output.append("$number. ")
            nextNumbers[nextNumbers.lastIndex] = number + 1
        }
    }

    private fun endItem(output: Editable) {
        val start = itemStarts.removeLastOrNull() ?: return
        endLine(output)
        if ((nextNumbers.lastOrNull() ?: 0) == 0) {
            output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun endLine(output: Editable) {
        if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
    }

    private companion object {
        const val UNORDERED_LIST = "HTML_TEXTVIEW_ESCAPED_UL_TAG"
        const val ORDERED_LIST = "HTML_TEXTVIEW_ESCAPED_OL_TAG"
        const val LIST_ITEM = "HTML_TEXTVIEW_ESCAPED_LI_TAG"
    }
}
