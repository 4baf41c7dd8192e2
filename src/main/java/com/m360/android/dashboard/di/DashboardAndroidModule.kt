/*
 * Koin definitions that add the Android navigator to the shared dashboard modules.
 */
package com.m360.android.dashboard.di

import android.content.Context

import com.m360.android.dashboard.navigation.ContextMySessionsNavigator
import com.m360.mobile.dashboard.di.dashboardCommonModules
import com.m360.mobile.dashboard.navigation.MySessionsNavigator

import org.koin.dsl.module

val navigatorModule = module {
    // Each lookup builds a new navigator from the Context passed in as a parameter.
    factory<MySessionsNavigator> { (context: Context) ->
        ContextMySessionsNavigator(context)
    }
}

val dashboardAndroidModules = dashboardCommonModules + navigatorModule
