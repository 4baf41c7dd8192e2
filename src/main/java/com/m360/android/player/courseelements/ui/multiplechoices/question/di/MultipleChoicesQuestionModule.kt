/*
 * Dagger bindings for the multiple-choice question: the presenter, its fragment as the view, and
 * the same fragment as the LifecycleOwner.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.di

import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment
import androidx.lifecycle.LifecycleOwner
import dagger.Binds
import dagger.Module

@Module
internal abstract class MultipleChoicesQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: MultipleChoicesQuestionPresenter): MultipleChoicesQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: MultipleChoicesQuestionFragment): MultipleChoicesQuestionContract.View

    /**
     * Anything in this graph needing a LifecycleOwner gets the question fragment.
     */
    @Binds
    abstract fun bindLifecycleOwner(fragment: MultipleChoicesQuestionFragment): LifecycleOwner
}
