/*
 * Binds SearchNavigator to FragmentSearchNavigator, so injecting the interface yields that class;
 * the module has no provides methods.
 */
package com.m360.android.search.di

import com.m360.android.search.navigation.FragmentSearchNavigator
import com.m360.android.search.navigation.SearchNavigator
import dagger.Binds
import dagger.Module

/**
 * Opens the search screen inside the activity's fragment container.
 */
@Module
abstract class SearchNavigatorModule {
    @Binds
    abstract fun bindSearchNavigator(navigator: FragmentSearchNavigator): SearchNavigator
}
