/*
 * Dagger bindings that map the interfaces the main feed screen needs to concrete classes, so
 * injecting an interface supplies the bound implementation. MainFeedFragment is bound twice, as
 * the create-post bar view and as the flow controller's delegate.
 */
package com.m360.android.navigation.feed.main.di

import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class MainFeedModule {
    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter

    @Binds
    abstract fun bindCreatePostBarView(view: MainFeedFragment): CreatePostBarContract.View

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowControllerImpl): FeedFlowController

    /**
     * The same fragment type also serves as the flow controller's delegate.
     */
    @Binds
    abstract fun bindFlowControllerDelegate(flowControllerDelegate: MainFeedFragment): FeedFlowControllerImpl.Delegate
}
