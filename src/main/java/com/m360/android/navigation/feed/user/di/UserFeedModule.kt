/*
 * Wires the user feed screen into Dagger. UserFeedActivity serves as both the flow controller's
 * delegate and the lifecycle owner, FeedFlowControllerImpl supplies the FeedFlowController, and
 * UserFeedPresenter supplies the FeedPresenter. The companion object bridges to Koin so that
 * FeedPresenterHelper is built by Koin with the CoroutineScope from the Dagger graph.
 */
package com.m360.android.navigation.feed.user.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter
import com.m360.android.navigation.feed.user.view.UserFeedActivity
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

@Module
abstract class UserFeedModule {
    companion object : KoinComponent {
        /**
         * Because the companion implements KoinComponent, get resolves from the global Koin
         * container, and the scope is passed as the first definition parameter.
         */
        @Provides
        fun feedPresenterHelper(scope: CoroutineScope): FeedPresenterHelper =
            get { parametersOf(scope) }
    }

    @Binds
    abstract fun bindFlowControllerListener(flowControllerDelegate: UserFeedActivity): FeedFlowControllerImpl.Delegate

    @Binds
    abstract fun bindLifecycleOwner(activity: UserFeedActivity): LifecycleOwner

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowControllerImpl): FeedFlowController

    @Binds
    abstract fun bindFeedPresenter(presenter: UserFeedPresenter): FeedPresenter
}
