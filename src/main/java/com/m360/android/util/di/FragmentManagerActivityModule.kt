/*
 * Provides supportFragmentManager, which manages the activity's top-level fragments rather than
 * any fragment's children.
 */
package com.m360.android.util.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

/**
 * The fragment manager of the injected activity.
 */
@Module
class FragmentManagerActivityModule {
    @Provides
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager
}
