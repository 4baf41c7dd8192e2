/*
 * Dagger module binding LinkerQuestionPresenter as the linker Presenter and
 * SelectLinkerQuestionFragment as its View. The presenter's constructor therefore receives that
 * fragment as the view it updates.
 */
package com.m360.android.player.courseelements.ui.linker.di

import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionPresenter
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class LinkerQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: LinkerQuestionPresenter): LinkerQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: SelectLinkerQuestionFragment): LinkerQuestionContract.View
}
