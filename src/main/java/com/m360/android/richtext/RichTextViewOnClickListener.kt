/*
 * Forwards media clicks from a RichTextView to the injected launcher using the view's own context,
 * and hands links to other apps through an ACTION_VIEW intent.
 */
package com.m360.android.richtext

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * What a click in a rich text does: a media opens in the media viewer, a link in the app that
 * handles it (a browser).
 */
class RichTextViewOnClickListener @Inject constructor(
    private val mediaViewerLauncher: MediaViewerLauncher,
) : RichTextView.OnClickListener {

    /**
     * Id clicks and URL clicks map one-to-one onto the launcher's two methods; the view's context
     * is the one the viewer is started from.
     */
    override fun onMediaWithIdClick(richTextView: RichTextView, mediaId: String) {
        mediaViewerLauncher.launchMediaViewerById(richTextView.context, mediaId)
    }

    override fun onMediaWithUrlClick(richTextView: RichTextView, mediaUrl: String) {
        mediaViewerLauncher.launchMediaViewerByUrl(richTextView.context, mediaUrl)
    }

    /**
     * The link is always handled here, so the web view never loads it itself.
     */
    override fun onLinkClick(richTextView: RichTextView, url: String): Boolean {
        try {
            // Uri.parse does not validate the url, so a malformed link only shows up as no
            // matching activity, which the catch below absorbs.
            richTextView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app opens this link: the click does nothing.
        }
        return true
    }
}
