/*
 * Builds a displayable RichText by rewriting the HTML through the parser with the configured
 * rich-text base URL, keeping only the rewritten body.
 */
package com.m360.android.richtext

import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject

class RichTextUiModelMapper @Inject constructor(
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser
) {
    fun map(html: String): RichText =
        RichText(
            urlConfig.richTextBaseUrl,
            richTextParser.parseRichText(urlConfig.richTextBaseUrl, html).newBody
        )
}
