/*
 * Provides the fragment's host activity under "activity_context"; requireActivity throws
 * IllegalStateException if the fragment is not attached when this is asked for.
 */
package com.m360.android.util.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The context of the activity hosting the injected fragment, asked for as "activity_context".
 */
@Module
class FragmentActivityContextModule {
    @Provides
    @Named("activity_context")
    fun provideContext(fragment: Fragment): Context = fragment.requireActivity()
}
