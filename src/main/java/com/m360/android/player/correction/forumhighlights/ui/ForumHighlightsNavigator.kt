/*
 * Opens the player forum screen for a course element's comment thread. The course and program ids
 * come from injected Params, and the injected activity context both builds and starts the intent.
 */
package com.m360.android.player.correction.forumhighlights.ui

import android.content.Context
import android.content.Intent
import android.util.Log

import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

import javax.inject.Inject
import javax.inject.Named

class ForumHighlightsNavigator @Inject constructor(
    @Named("activity_context") val context: Context,
    val params: Params,
) : ForumHighlightsContract.Navigator {

    /**
     * programId may be null and is handed to the forum intent as is; courseId is always required.
     */
    data class Params(val programId: String?, val courseId: String)

    override fun showComments(questionId: Id<CourseElement>, elementType: CourseElement.Type, commentId: String?) {
        /**
         * The element's id and type become the forum's parent content.
         */
        val intent: Intent = PlayerForumActivity.Factory.newIntent(
            context = context,
            parentContentId = questionId,
            parentContentType = elementType,
            courseId = params.courseId,
            programId = params.programId,
        )
        context.startActivity(intent)
    }

    override fun showUser(userId: String) {
        Log.d("tag", "show User $userId")
    }
}
