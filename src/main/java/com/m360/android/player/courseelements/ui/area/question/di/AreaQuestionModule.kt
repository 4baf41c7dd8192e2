/*
 * Wires the area question screen for Dagger. The fragment serves as both the contract's view and
 * the lifecycle owner, and AreaQuestionPresenter is the presenter.
 */
package com.m360.android.player.courseelements.ui.area.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class AreaQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: AreaQuestionPresenter): AreaQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: AreaQuestionFragment): AreaQuestionContract.View

    /**
     * Anything in this graph that asks for a LifecycleOwner receives the fragment.
     */
    @Binds
    abstract fun bindLifecycleOwner(fragment: AreaQuestionFragment): LifecycleOwner
}
