/*
 * Exposes the DaggerAppCompatActivity as Activity and as FragmentActivity; @Binds only aliases it,
 * so all three types yield the same activity instance.
 */
package com.m360.android.util.di

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import dagger.Binds
import dagger.Module
import dagger.android.support.DaggerAppCompatActivity

/**
 * Hands the injected activity on under its framework types.
 */
@Module
abstract class ActivityModule {
    @Binds
    abstract fun bindActivity(activity: DaggerAppCompatActivity): Activity

    @Binds
    abstract fun bindFragmentActivity(activity: DaggerAppCompatActivity): FragmentActivity
}
