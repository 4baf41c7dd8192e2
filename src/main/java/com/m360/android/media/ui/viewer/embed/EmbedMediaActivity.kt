/*
 * Shows a piece of embed markup full screen inside EmbedMediaView. onCreate reads the embed extra,
 * wraps a plain address in a full-size iframe and hands the markup to loadFrame. The shared media
 * lifecycle listener observes this activity when one is set. Unlike WebViewerActivity, it loads
 * again on every creation.
 */
package com.m360.android.media.ui.viewer.embed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.media.ui.viewer.MediaViewerLifecycleListener

/**
 * Shows an embedded media (an iframe, or the address of a Google document) full screen.
 */
class EmbedMediaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val embedMediaView = EmbedMediaView(this)
        setContentView(embedMediaView)
        MediaViewerLifecycleListener.getInstance()?.let { lifecycle.addObserver(it) }
        // Text counts as markup only when its first non-blank character is '<': "  <iframe …>"
        // goes through unchanged, while any other text, including an absent extra, becomes the
        // iframe's src.
        val embed = intent.getStringExtra(EXTRA_EMBED).orEmpty()
        // A bare address is shown through an iframe of the whole view.
        val iframe = if (embed.trimStart().startsWith("<")) embed else
            "<iframe src=\"$embed\" width=\"100%\" height=\"100%\" frameborder=\"0\" allowfullscreen></iframe>"
        embedMediaView.loadFrame(iframe)
    }

    companion object {
        private const val EXTRA_EMBED = "EXTRA_EMBED"

        fun newIntent(context: Context, embed: String): Intent =
            Intent(context, EmbedMediaActivity::class.java).putExtra(EXTRA_EMBED, embed)
    }
}
