/*
 * Hosts a ForumFragment in the layout's container, built from the extras that Factory.newIntent
 * writes, and listens to that fragment. Each comment count change overwrites the activity's
 * result, so the caller reads the latest post and count with Factory.getResult once the screen
 * closes. Factory holds the extra keys, so the code that writes them and the code that reads them
 * use the same names.
 */
package com.m360.android.forum.ui.forum.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.m360.android.forum.R
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import dagger.android.support.DaggerAppCompatActivity

/**
 * The forum of a feed's post or element, opened from the feed, a notification or a link. It
 * answers the post's new reply count, for the feed to show it.
 */
class NewsFeedForumActivity : DaggerAppCompatActivity(), ForumFragment.Listener {

    data class Result(val feedItemId: String, val commentCount: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forum)
        findViewById<View>(R.id.forumBack).setOnClickListener { finish() }
        /**
         * Runs only on first creation: after a recreation the fragment manager restores the
         * fragment, which keeps its state instead of being replaced by a fresh one.
         */
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.forumContainer,
                    ForumFragment.newInstance(
                        postCollectionId = intent.getStringExtra(Factory.EXTRA_ELEMENT_ID)!!,
                        postCollectionType = intent.getSerializableExtra(Factory.EXTRA_TYPE) as ApiPostCollectionType,
                        postId = intent.getStringExtra(Factory.EXTRA_POST_ID),
                        isReplyOnly = intent.getBooleanExtra(Factory.EXTRA_REPLY_MODE, false),
                    ),
                )
                .commit()
        }
    }

    /**
     * Runs on every change, and setResult replaces the earlier result, so only the last post and
     * count reach the caller: counts 3 then 4 leave 4.
     */
    override fun onCommentCountChange(postId: String, commentCount: Int) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(Factory.EXTRA_RESULT_ITEM_ID, postId).putExtra(Factory.EXTRA_RESULT_COUNT, commentCount),
        )
    }

    object Factory {
        internal const val EXTRA_ELEMENT_ID = "elementId"
        internal const val EXTRA_TYPE = "type"
        internal const val EXTRA_POST_ID = "highlightedPostId"
        internal const val EXTRA_REPLY_MODE = "isReplyMode"
        internal const val EXTRA_RESULT_ITEM_ID = "feedItemId"
        internal const val EXTRA_RESULT_COUNT = "commentCount"

        /**
         * highlightedPostId may be null; the fragment then gets a null postId and highlights
         * nothing.
         */
        fun newIntent(
            context: Context,
            elementId: String,
            type: ApiPostCollectionType,
            highlightedPostId: String?,
            isReplyMode: Boolean,
        ): Intent = Intent(context, NewsFeedForumActivity::class.java)
            .putExtra(EXTRA_ELEMENT_ID, elementId)
            .putExtra(EXTRA_TYPE, type)
            .putExtra(EXTRA_POST_ID, highlightedPostId)
            .putExtra(EXTRA_REPLY_MODE, isReplyMode)

        /** The post and its new reply count; null when nothing was written. */
        fun getResult(data: Intent?): Result? {
            // A null intent, or one without the item id (when the activity closed before any count
            // change), gives null; a missing count reads as 0.
            val feedItemId = data?.getStringExtra(EXTRA_RESULT_ITEM_ID) ?: return null
            return Result(feedItemId, data.getIntExtra(EXTRA_RESULT_COUNT, 0))
        }
    }
}
