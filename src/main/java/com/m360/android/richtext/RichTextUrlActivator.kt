package com.m360.android.richtext

import java.util.regex.Pattern
import javax.inject.Inject

class RichTextUrlActivator @Inject constructor() {
    private val urlPattern =
        Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)")

    fun activate(body: String): String {
        var newBody = body
        // Each link is swapped with replaceFirst in the order found; the link text is used as a
        // regex, so characters such as "?" or "+" change what it matches.
        getNotTaggedLinks(body, urlPattern).forEach {
            val activatedLink = "<a href=\"$it\">$it</a>"
            newBody = newBody.replaceFirst(it, activatedLink)
        }

        return newBody
    }

    /**
     * Returns all raw links not inside `a` tag
     *
     * @param body the text we want to find links in
     * @param urlPattern a pattern to detect links
     */
    private fun getNotTaggedLinks(body: String, urlPattern: Pattern): List<String> {
        val urls = mutableListOf<String>()
        val matcher = urlPattern.matcher(body)

        while (matcher.find()) {
            val match = matcher.toMatchResult()
            val matchStart = match.start()
            val nextATagIndex = body.indexOf("<a", matchStart)
            val nextTagCloseIndex = body.indexOf("</a>", matchStart)

            // A link right after a quote is treated as an attribute value, like href="..." or
            // src="...", and is left alone.
            val isPrecededByAnAttributeQuote = listOf('\'', '"').contains(body.getOrNull(matchStart - 1))
            // Counts as inside an anchor only when a closing "</a>" comes before any later "<a";
            // with no "</a>" after it the link is always outside.
            val isLinkOutsideTag = nextTagCloseIndex == -1 || (nextATagIndex != -1 && nextATagIndex < nextTagCloseIndex)

            if(!isPrecededByAnAttributeQuote && isLinkOutsideTag) {
                urls.add(match.group())
            }
        }
        return urls
    }
}
