/*
 * MVP contract for a course fragment: the presenter takes download, cancel, delete, start and
 * element-selection events for one course id and reports download state and player launches back
 * to the view.
 */
package com.m360.android.navigation.course

import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id

interface CourseFragmentContract {

    interface View {

        fun setDownloadState(downloadState: CourseUiDownloadState?)

        /**
         * With startElementId left null, the player opens without a chosen element.
         */
        fun showPlayer(isCourseDownloaded: Boolean, startElementId: String? = null)
    }

    interface Presenter {

        fun start(courseId: Id<Course>)

        fun stop()

        fun onDownloadCourse()

        fun onCancelCourseDownload()

        fun onStartCourse()

        fun onDeleteCourse()

        fun onElementSelected(uiModel: CourseElementUiModel)
    }
}
