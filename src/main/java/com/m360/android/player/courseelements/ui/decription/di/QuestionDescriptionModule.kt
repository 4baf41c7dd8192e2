/*
 * Wires the description dialog for Dagger. The dialog is the view, QuestionDescriptionPresenter is
 * the presenter, and the dialog's lifecycle scope is the CoroutineScope the presenter launches in.
 */
package com.m360.android.player.courseelements.ui.decription.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class QuestionDescriptionModule {

    @Binds
    abstract fun bindPresenter(presenter: QuestionDescriptionPresenter): QuestionDescriptionContract.Presenter

    @Binds
    abstract fun bindView(view: QuestionDescriptionDialog): QuestionDescriptionContract.View

    companion object {
        /**
         * Coroutines in this scope are cancelled when the dialog's lifecycle is destroyed, so a
         * late media load never updates a destroyed dialog.
         */
        @Provides
        fun provideCoroutineScope(dialog: QuestionDescriptionDialog): CoroutineScope = dialog.lifecycleScope
    }
}
