/*
 * Maps the contracts asked for on the user profile screen to the classes that fill them. Each
 * @Binds method only aliases: a request for the return type is served by the parameter's binding,
 * and no body runs.
 */
package com.m360.android.navigation.userprofile.di

import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.profile.userprofile.ui.UserProfilePresenter
import com.m360.mobile.feed.ui.FeedPresenter
import dagger.Binds
import dagger.Module

/**
 * A user's profile page: the activity is the view of the profile, of its create-post bar and of
 * the feed's navigation; one presenter serves the profile and its feed.
 */
@Module
abstract class UserProfileModule {

    @Binds
    abstract fun bindView(activity: UserProfileActivity): UserProfileContract.View

    @Binds
    abstract fun bindFeedDelegate(activity: UserProfileActivity): FeedFlowControllerImpl.Delegate

    @Binds
    abstract fun bindCreatePostBarView(activity: UserProfileActivity): CreatePostBarContract.View

    @Binds
    abstract fun bindPresenter(presenter: UserProfilePresenter): UserProfileContract.Presenter

    /**
     * FeedPresenter and UserProfileContract.Presenter both resolve to UserProfilePresenter.
     * Whether they get the same instance depends on how that class is scoped.
     */
    @Binds
    abstract fun bindFeedPresenter(presenter: UserProfilePresenter): FeedPresenter

    /**
     * The feed's flow controller is FeedFlowControllerImpl, whose Delegate is the activity (see
     * bindFeedDelegate).
     */
    @Binds
    abstract fun bindFlowController(flowController: FeedFlowControllerImpl): FeedFlowController

    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter
}
