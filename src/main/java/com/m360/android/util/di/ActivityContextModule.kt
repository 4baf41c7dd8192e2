/*
 * Provides the activity itself as a Context; being @Named, it satisfies only requests carrying
 * that same name, not plain Context.
 */
package com.m360.android.util.di

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The themed context of the injected activity, asked for as "activity_context".
 */
@Module
class ActivityContextModule {
    @Provides
    @Named("activity_context")
    fun provideContext(activity: Activity): Context = activity
}
