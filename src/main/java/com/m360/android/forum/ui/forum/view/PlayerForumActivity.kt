/*
 * Hosts a ForumFragment for a course element, built from Factory's extras. The element's type is
 * mapped to a post collection type, and the course and program ids are passed on. No post is
 * highlighted and reply-only mode is off. Unlike the news feed forum, this screen sets no result.
 */
package com.m360.android.forum.ui.forum.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.m360.android.forum.R
import com.m360.android.forum.data.api.mapper.toPostCollectionType
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import dagger.android.support.DaggerAppCompatActivity

/** The comments of a course element, opened from the player; a comment is written within its course and program. */
class PlayerForumActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forum)
        findViewById<View>(R.id.forumBack).setOnClickListener { finish() }
        // Runs only on first creation, so a recreated activity keeps the fragment it restored.
        if (savedInstanceState == null) {
            // The intent must come from newIntent: a missing type fails this cast, and a missing
            // element id fails the !! below.
            val type = intent.getSerializableExtra(Factory.EXTRA_TYPE) as CourseElement.Type
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.forumContainer,
                    ForumFragment.newInstance(
                        postCollectionId = intent.getStringExtra(Factory.EXTRA_ELEMENT_ID)!!,
                        postCollectionType = type.toPostCollectionType(),
                        postId = null,
                        isReplyOnly = false,
                        courseId = intent.getStringExtra(Factory.EXTRA_COURSE_ID),
                        programId = intent.getStringExtra(Factory.EXTRA_PROGRAM_ID),
                    ),
                )
                .commit()
        }
    }

    object Factory {
        /**
         * These keys differ from NewsFeedForumActivity's, even for the element id and the type.
         */
        internal const val EXTRA_ELEMENT_ID = "parentContentId"
        internal const val EXTRA_TYPE = "parentContentType"
        internal const val EXTRA_COURSE_ID = "courseId"
        internal const val EXTRA_PROGRAM_ID = "programId"

        /**
         * The element's Id is stored by its raw string. courseId is required, while programId may
         * be null.
         */
        fun newIntent(
            context: Context,
            parentContentId: Id<CourseElement>,
            parentContentType: CourseElement.Type,
            courseId: String,
            programId: String?,
        ): Intent = Intent(context, PlayerForumActivity::class.java)
            .putExtra(EXTRA_ELEMENT_ID, parentContentId.raw)
            .putExtra(EXTRA_TYPE, parentContentType)
            .putExtra(EXTRA_COURSE_ID, courseId)
            .putExtra(EXTRA_PROGRAM_ID, programId)
    }
}
