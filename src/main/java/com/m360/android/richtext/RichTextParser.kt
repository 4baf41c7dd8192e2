/*
 * Rewrites rich-text HTML before display and collects the ids of its images. parseRichText reads
 * the data-id values of img tags and turns protocol-relative sources into https. It then either
 * prefixes relative image sources with the base URL, when the network is up, or points them at
 * stored thumbnail files, when it is not. The result goes through the URL activator and, if asked,
 * the dark-mode adapter.
 */
package com.m360.android.richtext

import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.mobile.util.network.NetworkChecker
import java.util.regex.Pattern
import javax.inject.Inject

class RichTextParser @Inject constructor(
    private val pathProvider: MediaPathProvider,
    private val networkChecker: NetworkChecker,
    private val urlActivator: RichTextUrlActivator,
    private val darkModeAdapter: RichTextDarkModeAdapter
) {
    fun parseRichText(
        baseUrl: String,
        body: String,
        shouldEnforceDarkColor: Boolean = false
    ): ParsedRichText {
        // Ids are read from the untouched body, and this same list is returned in ParsedRichText
        // after all rewriting.
        val mediaIds = getMediaIds(body)
        return mediaIds
            .let {
                val bodyWithFixedURLs = fixYouTubePreviewUrls(body)

                // The network is checked once per call; in either branch a src keeps its value
                // when no replacement exists for its id.
                if (networkChecker.isNetworkAvailable()) {
                    completeMediaUrls(it, bodyWithFixedURLs, baseUrl)
                } else {
                    localizeMediaUrls(it, bodyWithFixedURLs)
                }
            }
            .let(urlActivator::activate)
            .let { body ->
                if (shouldEnforceDarkColor) darkModeAdapter.adapt(body)
                else body
            }
            .let { ParsedRichText(mediaIds, it) }
    }

    /**
     * Gives protocol-relative image sources an explicit https scheme.
     */
    private fun fixYouTubePreviewUrls(body: String) =
        body.replace("src=\"//", "src=\"https://")

    /**
     * Collects every data-id found inside an img tag, in document order with duplicates kept; a
     * blank body gives an empty list.
     */
    private fun getMediaIds(body: String): List<String> {
        if (body.isBlank()) {
            return emptyList()
        }
        val matcher =
            Pattern.compile("<img[^>]+data-id\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>").matcher(body)
        val ids = mutableListOf<String>()
        while (matcher.find()) {
            ids.add(matcher.group(1))
        }
        return ids
    }

    private fun completeMediaUrls(
        ids: List<String>,
        body: String,
        baseUrl: String
    ): String {
        val mediaUrls = getMediasUrls(body, ids)
        val replacementUrls = mediaUrls.mapValues { (_, url) ->
            url?.let {
                // A src not starting with http counts as relative: for base B and src /img/a.png
                // the result is B/img/a.png. Sources already turned into https by
                // fixYouTubePreviewUrls pass through unchanged.
                if (!url.startsWith("http")) baseUrl.plus(url)
                else url
            }
        }
        return replaceUrls(body, ids, mediaUrls, replacementUrls)
    }

    private fun localizeMediaUrls(
        ids: List<String>,
        body: String
    ): String {
        val mediaUrls = getMediasUrls(body, ids)
        // Ids with no stored thumbnail map to null, so replaceUrls leaves their src as it was.
        val replacementUrls = ids.associateWith {
            pathProvider.getExistingThumbnailFile(it)?.let { path -> "file://$path" }
        }

        return replaceUrls(body, ids, mediaUrls, replacementUrls)
    }

    private fun getMediasUrls(
        body: String,
        mediaIds: List<String>,
        shouldSourceContainId: Boolean = false
    ): Map<String, String?> {
        if (body.isBlank()) {
            return emptyMap()
        }

        val matcher =
            Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>").matcher(body)
        val toReplaceUrls = mutableMapOf<String, String?>()

        while (matcher.find()) {
            // Each img tag is tied to the first id whose text appears in the whole tag, or only in
            // its src when shouldSourceContainId is set. If several tags match one id, the last
            // tag's src wins.
            val id = mediaIds.firstOrNull {
                if (shouldSourceContainId) matcher.group(1).contains(it)
                else matcher.group().contains(it)
            }
            id?.let { it1 ->
                toReplaceUrls[it1] = matcher.group(1)
            }
        }
        return toReplaceUrls
    }

    private fun replaceUrls(
        body: String,
        mediaIds: List<String>,
        toReplaceStrings: Map<String, String?>,
        replacementStrings: Map<String, String?>
    ): String {
        var newBody = body
        mediaIds.forEach {
            val toReplace = toReplaceStrings[it]
            val replacement = replacementStrings[it]
            if (toReplace != null && replacement != null) {
                // String.replace swaps every occurrence of the old src anywhere in the body, not
                // only the one inside its tag.
                newBody = newBody.replace(toReplace, replacement)
            }
        }
        return newBody
    }

    data class ParsedRichText(val mediaIds: List<String>, val newBody: String)
}
