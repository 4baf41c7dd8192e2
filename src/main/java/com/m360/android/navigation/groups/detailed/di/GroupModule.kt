/*
 * Dagger module for the group page. It hands the group activity out under each interface the page
 * needs: view, lifecycle owner, feed navigation delegate, welcome-message listener and create-post
 * bar view. It also gives each presenter and the feed flow controller their implementations. The
 * group presenter is activity-scoped and is also handed out as the feed presenter, so the page and
 * its feed share one instance.
 */
package com.m360.android.navigation.groups.detailed.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.detailed.view.WelcomeMessageViewHolder
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.feed.ui.FeedPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class GroupModule {

    @Binds
    abstract fun bindView(activity: GroupActivity): GroupContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: GroupActivity): LifecycleOwner

    @Binds
    abstract fun bindFeedDelegate(activity: GroupActivity): FeedFlowControllerImpl.Delegate

    @Binds
    abstract fun bindWelcomeMessageListener(activity: GroupActivity): WelcomeMessageViewHolder.Listener

    @Binds
    abstract fun bindCreatePostBarView(activity: GroupActivity): CreatePostBarContract.View

    /**
     * Scoped, so within one activity every request for GroupContract.Presenter, and the
     * FeedPresenter binding below, gets the same GroupPresenter.
     */
    @Binds
    @ActivityScoped
    abstract fun bindPresenter(presenter: GroupPresenter): GroupContract.Presenter

    @Binds
    abstract fun bindFeedPresenter(presenter: GroupContract.Presenter): FeedPresenter

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowControllerImpl): FeedFlowController

    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter
}
