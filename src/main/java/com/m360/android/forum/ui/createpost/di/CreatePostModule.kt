/*
 * Dagger module for the create post screen: CreatePostActivity is bound both as the contract's
 * View and as a plain Activity, and CreatePostPresenter is bound as the Presenter.
 */
package com.m360.android.forum.ui.createpost.di

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class CreatePostModule {

    @Binds
    abstract fun bindView(view: CreatePostActivity): CreatePostContract.View

    @Binds
    abstract fun bindActivity(activity: CreatePostActivity): Activity

    @Binds
    abstract fun bindPresenter(presenter: CreatePostPresenter): CreatePostContract.Presenter

    @Module
    companion object {
        /**
         * The presenter's coroutine scope is the activity's lifecycleScope, so its coroutines are
         * cancelled when the activity is destroyed.
         */
        @Provides
        @JvmStatic
        fun providePresenterScope(lifecycle: CreatePostActivity): CoroutineScope = lifecycle.lifecycleScope
    }
}
