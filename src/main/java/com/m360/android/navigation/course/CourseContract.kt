/*
 * MVP contract for the course screen: the presenter starts from an attempt context and reacts to
 * language choices, and the view renders a UI model or routes to a session or path.
 */
package com.m360.android.navigation.course

import com.m360.android.navigation.course.model.CourseUiModel
import com.m360.mobile.attempt.core.entity.AttemptContext

interface CourseContract {

    interface View {

        fun setUiModel(uiModel: CourseUiModel)

        fun routeToSession(sessionId: String)

        fun routeToPath(pathId: String, remainingAttempts: Int?)
    }

    interface Presenter {

        fun start(attemptContext: AttemptContext)

        fun onLanguageSelected(language: String)
    }
}
