/*
 * Aliases the DaggerAppCompatActivity as LifecycleOwner, so lifecycle-bound bindings such as the
 * UI coroutine scope follow the activity.
 */
package com.m360.android.util.di

import androidx.lifecycle.LifecycleOwner
import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity

/**
 * The injected activity is the lifecycle owner of its subcomponent.
 */
@Module
abstract class LifecycleOwnerActivityModule {
    @Binds
    abstract fun bindLifecycleOwner(activity: DaggerAppCompatActivity): LifecycleOwner
}
