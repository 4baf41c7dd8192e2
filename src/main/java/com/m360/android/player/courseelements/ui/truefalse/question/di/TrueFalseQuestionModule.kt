/*
 * Dagger module for the true/false question screen. It binds the presenter and the fragment to
 * their contract interfaces and supplies the fragment's lifecycleScope as the CoroutineScope, so
 * coroutines started there are cancelled when the fragment's lifecycle is destroyed.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class TrueFalseQuestionModule {
    @Binds
    abstract fun bindTrueFalseQuestionPresenter(presenter: TrueFalseQuestionPresenter): TrueFalseQuestionContract.Presenter

    @Binds
    abstract fun bindTrueFalseQuestionView(view: TrueFalseQuestionFragment): TrueFalseQuestionContract.View

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideCoroutineScope(lifecycle: TrueFalseQuestionFragment): CoroutineScope {
            return lifecycle.lifecycleScope
        }
    }
}
