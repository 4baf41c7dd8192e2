/*
 * Turns a question's raw description and linked media id into what the description dialog takes.
 * The HTML is parsed against the configured rich text base URL, then flattened into
 * QuestionDescriptionAndMedia.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.richtext.RichText
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject

class DescriptionAndMediaUiModelMapper @Inject constructor(
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser,
) {

    /**
     * Keeps the parser's new body together with the same base URL it was parsed against.
     */
    fun map(html: String): RichText =
        RichText(urlConfig.richTextBaseUrl, richTextParser.parseRichText(urlConfig.richTextBaseUrl, html).newBody)

    /** Null when the question has neither a description nor a media to show. */
    fun map(description: String?, linkedMediaId: Id<Media>?): QuestionDescriptionAndMedia? {
        // A blank description, such as only spaces, counts as none. If there is no media either,
        // the result is null and no description button is shown.
        val richText = description?.takeIf { it.isNotBlank() }?.let(::map)
        if (richText == null && linkedMediaId == null) return null
        return QuestionDescriptionAndMedia(richText?.baseUrl, richText?.html, linkedMediaId?.raw)
    }
}
