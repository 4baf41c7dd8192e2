/*
 * Provides childFragmentManager, so transactions through it place fragments inside this fragment
 * instead of the activity.
 */
package com.m360.android.util.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

/**
 * The child fragment manager of the injected fragment.
 */
@Module
class FragmentManagerModule {
    @Provides
    fun provideFragmentManager(fragment: Fragment): FragmentManager = fragment.childFragmentManager
}
