/*
 * Aliases the fragment as LifecycleOwner, so bound scopes follow the fragment's own lifecycle, not
 * that of its view.
 */
package com.m360.android.util.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import dagger.Binds
import dagger.Module

/**
 * The injected fragment is the lifecycle owner of its subcomponent.
 */
@Module
abstract class LifecycleOwnerFragmentModule {
    @Binds
    abstract fun bindLifecycleOwner(fragment: Fragment): LifecycleOwner
}
