/*
 * Dagger bindings that make one OpenQuestionFragment serve as the presenter's View and also as the
 * Fragment and LifecycleOwner that other dependencies ask for. OpenQuestionPresenter is bound as
 * the Presenter that the fragment receives.
 */
package com.m360.android.player.courseelements.ui.open.question.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment
import dagger.Binds
import dagger.Module

/** The open question fragment is its presenter's view, and the fragment that picks its files. */
@Module
internal abstract class OpenQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: OpenQuestionPresenter): OpenQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: OpenQuestionFragment): OpenQuestionContract.View

    /**
     * Whatever needs a plain Fragment in this graph receives the open question fragment itself.
     */
    @Binds
    abstract fun bindFragment(fragment: OpenQuestionFragment): Fragment

    @Binds
    abstract fun bindLifecycleOwner(fragment: OpenQuestionFragment): LifecycleOwner
}
