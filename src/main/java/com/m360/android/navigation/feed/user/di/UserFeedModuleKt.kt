/*
 * Defines a Koin module whose factory builds a new UserFeedPresenter on every request.
 */
@file:JvmName("UserFeedModuleKt")

package com.m360.android.navigation.feed.user.di

import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

fun userFeedModule(): Module = module {
    // The CoroutineScope must be supplied through parametersOf when resolving. It is forwarded so
    // the helper is built with that same scope.
    factory { (scope: CoroutineScope) ->
        val feedHelper: FeedPresenterHelper = get { parametersOf(scope) }
        UserFeedPresenter(feedHelper)
    }
}
