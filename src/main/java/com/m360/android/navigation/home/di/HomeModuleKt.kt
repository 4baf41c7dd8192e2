/*
 * Registers a Koin factory that builds a new ActivityHomeNavigator on each request, taking the
 * Activity as a required injection parameter.
 */
package com.m360.android.navigation.home.di

import android.app.Activity

import com.m360.android.navigation.home.navigation.ActivityHomeNavigator
import com.m360.mobile.home.navigation.HomeNavigator

import org.koin.core.module.Module
import org.koin.dsl.module

fun homeAndroidModule(): Module {
    return module {
        factory<HomeNavigator> { (activity: Activity) -> ActivityHomeNavigator(activity) }
    }
}
