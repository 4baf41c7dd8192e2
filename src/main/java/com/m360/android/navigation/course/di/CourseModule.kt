/*
 * Dagger bindings for the course screen: CourseActivity serves as both the LifecycleOwner and the
 * CourseContract.View, and CoursePresenter is supplied wherever CourseContract.Presenter is
 * injected.
 */
package com.m360.android.navigation.course.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.navigation.course.CourseContract
import com.m360.android.navigation.course.presenter.CoursePresenter
import com.m360.android.navigation.course.view.CourseActivity
import dagger.Binds
import dagger.Module

@Module
abstract class CourseModule {

    @Binds
    abstract fun bindLifecycleOwner(lifecycleOwner: CourseActivity): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: CoursePresenter): CourseContract.Presenter

    @Binds
    abstract fun bindView(view: CourseActivity): CourseContract.View
}
