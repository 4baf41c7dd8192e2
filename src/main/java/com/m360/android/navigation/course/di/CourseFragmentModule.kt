/*
 * Binds CourseFragment twice, as the LifecycleOwner and as the contract's View, and binds
 * CourseFragmentPresenter as its Presenter. All three resolve to objects the graph already has.
 */
package com.m360.android.navigation.course.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter
import com.m360.android.navigation.course.view.CourseFragment
import dagger.Binds
import dagger.Module

/**
 * The course fragment is the presenter's view and the owner of its ui scope.
 */
@Module
abstract class CourseFragmentModule {

    /**
     * Anything in this graph that needs a LifecycleOwner gets the fragment itself.
     */
    @Binds
    abstract fun bindLifecycleOwner(fragment: CourseFragment): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: CourseFragmentPresenter): CourseFragmentContract.Presenter

    @Binds
    abstract fun bindView(view: CourseFragment): CourseFragmentContract.View
}
