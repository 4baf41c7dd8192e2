/*
 * Dagger bindings for the video pitch screen. They put the presenter implementation behind its
 * interface and expose the video pitch fragment as the presenter's view, as a plain Fragment and
 * as a LifecycleOwner. The last two let any class in this graph that asks for a Fragment or a
 * LifecycleOwner receive that fragment without knowing its type.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment
import dagger.Binds
import dagger.Module

/** The video pitch fragment is its presenter's view, and the fragment that picks and records its video. */
@Module
internal abstract class VideoPitchQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: VideoPitchQuestionPresenter): VideoPitchQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: VideoPitchQuestionFragment): VideoPitchQuestionContract.View

    @Binds
    abstract fun bindFragment(fragment: VideoPitchQuestionFragment): Fragment

    @Binds
    abstract fun bindLifecycleOwner(fragment: VideoPitchQuestionFragment): LifecycleOwner
}
