/*
 * Reuses WebViewerActivity and changes only load, which builds the Dailymotion embed address from
 * the video id extra.
 */
package com.m360.android.media.ui.viewer.dailymotion

import android.content.Context
import android.content.Intent
import com.m360.android.media.ui.viewer.WebViewerActivity

/**
 * Plays a Dailymotion video in its embedded web player.
 */
class DailymotionActivity : WebViewerActivity() {

    override fun load() {
        // A missing video id leaves the page blank; state restore, the lifecycle listener and
        // teardown all come from the parent class.
        intent.getStringExtra(EXTRA_VIDEO_ID)?.let { webView.loadUrl("https://www.dailymotion.com/embed/video/$it") }
    }

    companion object {
        private const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"

        fun newIntent(context: Context, videoId: String): Intent =
            Intent(context, DailymotionActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId)
    }
}
