/*
 * Picks the fragment that displays a course element. newInstance packs the element id, element
 * type, course id and mode into one CourseElementFragmentArgs, then branches on the element's
 * concrete subtype so that each media, sheet and question kind gets its own fragment built from
 * those same args. The Other question kind goes to MockCourseElementFragment instead, which
 * receives only the raw element id as a string and just lets the user move on.
 */
package com.m360.android.player.courseelements.ui

import androidx.fragment.app.Fragment

import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

import javax.inject.Inject

class CourseElementFragmentFactory @Inject constructor(
    private val config: ConfigRepository
) {
    fun newInstance(
        courseElement: CourseElement,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode
    ): Fragment {
        // The args are built once before the branch and carry the element type beside the id, so
        // the receiving fragment knows the kind from its arguments without the full element
        // object.
        val args = CourseElementFragmentArgs(
            elementId = courseElement.id,
            elementType = courseElement.type,
            courseId = courseId,
            mode = mode
        )

        // This when is used as an expression with no else branch, so it compiles only while every
        // element subtype is listed here. Adding a new CourseElement kind therefore needs a new
        // branch here before the code builds again.
        return when (courseElement) {
            is CourseElement.Media -> MediaFragment.newInstance(args)
            is CourseElement.Sheet -> SheetFragment.newInstance(args)
            is CourseElement.Question.Area -> AreaQuestionFragment.newInstance(args)
            is CourseElement.Question.FillTheGaps -> FillTheGapsQuestionFragment.newInstance(args)
            is CourseElement.Question.Linker -> SelectLinkerQuestionFragment.newInstance(args)
            is CourseElement.Question.MultipleChoices -> MultipleChoicesQuestionFragment.newInstance(
                args
            )

            is CourseElement.Question.Open -> OpenQuestionFragment.newInstance(args)
            is CourseElement.Question.Order -> OrderQuestionFragment.newInstance(args)
            is CourseElement.Question.Screencast -> ScreencastQuestionFragment.newInstance(args)
            is CourseElement.Question.TrueFalse -> TrueFalseQuestionFragment.newInstance(args)
            is CourseElement.Question.VideoPitch -> VideoPitchQuestionFragment.newInstance(args)
            is CourseElement.Question.Other ->
                MockCourseElementFragment.newInstance(courseElement.id.raw)

        }
    }
}
