/*
 * Binds CourseEndPresenter as the course end presenter. Both view contracts and the lifecycle
 * owner go to the same CourseEndFragment, and LifecycleBoundScopeModule is included with it.
 */
package com.m360.android.player.courseelements.ui.end.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.rating.RatingContract
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module

/** The course end fragment is the view of the course end and of the rating prompt, and owns their scope. */
@Module(includes = [LifecycleBoundScopeModule::class])
internal abstract class CourseEndBindingModule {

    @Binds
    abstract fun bindPresenter(presenter: CourseEndPresenter): CourseEndContract.Presenter

    @Binds
    abstract fun bindView(view: CourseEndFragment): CourseEndContract.View

    /**
     * Anything asking for a RatingContract.View receives the course end fragment.
     */
    @Binds
    abstract fun bindRatingView(view: CourseEndFragment): RatingContract.View

    @Binds
    abstract fun bindLifecycleOwner(fragment: CourseEndFragment): LifecycleOwner
}
