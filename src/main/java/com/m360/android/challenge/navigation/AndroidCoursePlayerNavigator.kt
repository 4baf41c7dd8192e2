/*
 * Starts the course player to replay an attempt, mapping a ReplayPlayerNavigation into player
 * params.
 */
package com.m360.android.challenge.navigation

import android.content.Context
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.challenge.navigation.ReplayPlayerNavigation

class AndroidCoursePlayerNavigator(
  private val context: Context,
) {

  fun navigate(navigation: ReplayPlayerNavigation) = with(navigation) {
    // The attempt runs in a free context on the navigation's course, online, with no external
    // content; a null course element id is passed as a null start element.
    context.startActivity(
      CoursePlayerActivity.newIntent(
        context,
        CoursePlayerActivity.Params(
          attemptId = attemptId.raw,
          attemptContext = AttemptContext.Free(courseId),
          startCourseElementId = courseElementId?.raw,
          playOffline = false,
          externalContentUrl = null,
        ),
      ),
    )
  }
}
