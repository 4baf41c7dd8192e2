/*
 * Models the course player screen as exactly one of three states: loading, failed with placeholder
 * content, or content. Content holds the time spent, the progress, a summary, whether the previous
 * and next moves are allowed, and an ordered list of pages. Each page is one of three kinds: a
 * course element to play, a correction of a course element, or an end page.
 */
package com.m360.android.player.courseplayer.ui.model

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id

sealed class CoursePlayerUiModel {

    data class Content(
        val spentTime: Long,
        val progress: Int,
        val summary: PlayerProgressSummaryUiModel,
        val pages: List<Page>,
        val isPreviousAccessible: Boolean,
        val isNextAccessible: Boolean,
    ) : CoursePlayerUiModel() {

        sealed class Page {

            /**
             * Only this page kind carries an attempt id and an active flag; correction and end
             * pages do not.
             */
            data class CourseElement(
                val courseElement: com.m360.mobile.course.core.entity.CourseElement,
                val courseId: Id<Course>,
                val attemptId: Id<Attempt>,
                val isActive: Boolean,
                val isSocialActionsEnabled: Boolean,
            ) : Page()

            data class Correction(
                val courseElement: com.m360.mobile.course.core.entity.CourseElement,
                val courseId: Id<Course>,
                val isSocialActionsEnabled: Boolean,
            ) : Page()

            data class End(
                val courseId: Id<Course>,
                val isSocialActionsEnabled: Boolean,
                val isFinished: Boolean
            ) : Page()
        }
    }

    /**
     * A single shared object, since the loading state holds no data.
     */
    object Loading : CoursePlayerUiModel()

    data class Failed(val placeholderContent: PlaceholderViewUiModel) : CoursePlayerUiModel()
}
