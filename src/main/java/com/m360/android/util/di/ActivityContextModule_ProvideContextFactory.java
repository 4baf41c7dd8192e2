/*
 * Dagger factory resolving the "activity_context" Context. Each get() takes the activity from its
 * provider and calls provideContext on the held module instance, which is needed because that
 * method is not static.
 */
package com.m360.android.util.di;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the activity context named "activity_context".
 */
public final class ActivityContextModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The same module object serves every get().
   */
  private final ActivityContextModule module;

  private final Provider<Activity> activityProvider;

  public ActivityContextModule_ProvideContextFactory(ActivityContextModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static ActivityContextModule_ProvideContextFactory create(ActivityContextModule module, Provider<Activity> activityProvider) {
    return new ActivityContextModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(ActivityContextModule instance, Activity activity) {
    // A null return from the module throws a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
