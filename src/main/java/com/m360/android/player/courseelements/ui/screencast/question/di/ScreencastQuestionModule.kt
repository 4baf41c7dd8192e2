/*
 * Tells Dagger to serve the screencast presenter class as the contract's Presenter. The one
 * fragment instance serves both as its View and as the LifecycleOwner, so any dependency needing
 * either receives that same fragment.
 */
package com.m360.android.player.courseelements.ui.screencast.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class ScreencastQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: ScreencastQuestionPresenter): ScreencastQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: ScreencastQuestionFragment): ScreencastQuestionContract.View

    @Binds
    abstract fun bindLifecycleOwner(fragment: ScreencastQuestionFragment): LifecycleOwner
}
