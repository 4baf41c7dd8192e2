/*
 * Koin module that creates a new MainFeedPresenter on each request.
 */
@file:JvmName("MainFeedModuleKt")

package com.m360.android.navigation.feed.main.di

import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

internal fun mainFeedModule() = module {
    factory { (scope: CoroutineScope) ->
        val helper = get<FeedPresenterHelper> { parametersOf(scope) }
        MainFeedPresenter(helper)
    }
}
