/*
 * A Koin definition that creates ActivityCourseNavigator from an Activity that the caller passes.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.flowcontroller.ActivityCourseNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Function2 so it can serve as a Koin definition lambda. It never reads the scope, so
 * only the passed Activity feeds the navigator.
 */
internal object CourseNavigatorDefinition : Function2<Scope, ParametersHolder, CourseNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CourseNavigator {
        // Parameter 0 must be an Activity. A plain Context fails the type check and Koin throws
        // during resolution.
        return ActivityCourseNavigator(context = parameters.elementAt<Activity>(0, Activity::class))
    }
}
