/*
 * Dagger wiring of the program page. The activity is also bound as lifecycle owner and as the
 * modules adapter's listener. The presenter is scoped to the activity, and the feed flow
 * controller and create-post bar presenter get their implementations.
 */
package com.m360.android.navigation.program.main.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.feed.ui.FeedPresenter
import dagger.Binds
import dagger.Module

/**
 * The program activity is the view of the page, of its create-post bar and of the feed's
 * navigation; one presenter serves the page and its feed.
 */
@Module
abstract class ProgramMainModule {

    @Binds
    abstract fun bindView(activity: ProgramActivity): ProgramMainContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: ProgramActivity): LifecycleOwner

    /**
     * Whoever injects ProgramModulesAdapter.Listener gets the activity itself.
     */
    @Binds
    abstract fun bindModulesListener(activity: ProgramActivity): ProgramModulesAdapter.Listener

    @Binds
    abstract fun bindFeedDelegate(activity: ProgramActivity): FeedFlowControllerImpl.Delegate

    @Binds
    abstract fun bindCreatePostBarView(activity: ProgramActivity): CreatePostBarContract.View

    /**
     * Activity-scoped: one ProgramMainPresenter lives per activity and is reused by every binding
     * that goes through ProgramMainContract.Presenter.
     */
    @Binds
    @ActivityScoped
    abstract fun bindPresenter(presenter: ProgramMainPresenter): ProgramMainContract.Presenter

    /**
     * Goes through the scoped contract binding, not through ProgramMainPresenter, so page and feed
     * resolve to the same object. This needs ProgramMainContract.Presenter to be a FeedPresenter.
     */
    @Binds
    abstract fun bindFeedPresenter(presenter: ProgramMainContract.Presenter): FeedPresenter

    /**
     * FeedFlowController users get FeedFlowControllerImpl. The Delegate type of that class is
     * bound to the activity above.
     */
    @Binds
    abstract fun bindFlowController(flowController: FeedFlowControllerImpl): FeedFlowController

    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter
}
