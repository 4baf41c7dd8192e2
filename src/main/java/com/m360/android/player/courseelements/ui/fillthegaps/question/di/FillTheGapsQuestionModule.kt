/*
 * Dagger module that binds the fill-the-gaps presenter to Presenter and the fragment to both View
 * and LifecycleOwner. The presenter's constructor therefore receives the fragment as the view it
 * updates.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class FillTheGapsQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: FillTheGapsQuestionPresenter): FillTheGapsQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: FillTheGapsQuestionFragment): FillTheGapsQuestionContract.View

    @Binds
    abstract fun bindLifecycleOwner(fragment: FillTheGapsQuestionFragment): LifecycleOwner
}
