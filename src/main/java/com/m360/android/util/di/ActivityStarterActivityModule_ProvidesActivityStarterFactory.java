/*
 * Dagger factory for ActivityForResultStarter on the activity side. It holds the module because
 * providesActivityStarter is an instance method, and resolves the Activity from its provider on
 * every get(), so each call yields a new adapter around the current activity.
 */
package com.m360.android.util.di;

import android.app.Activity;
import com.m360.android.util.ActivityForResultStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the starter of activities for a result from the activity.
 */
public final class ActivityStarterActivityModule_ProvidesActivityStarterFactory implements Factory<ActivityForResultStarter> {
  private final ActivityStarterActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityStarterActivityModule_ProvidesActivityStarterFactory(ActivityStarterActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityForResultStarter get() {
    return providesActivityStarter(module, activityProvider.get());
  }

  public static ActivityStarterActivityModule_ProvidesActivityStarterFactory create(ActivityStarterActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityStarterActivityModule_ProvidesActivityStarterFactory(module, activityProvider);
  }

  /**
   * Static entry for callers that already hold a module and an activity; checkNotNullFromProvides
   * throws a NullPointerException if the module returns null.
   */
  public static ActivityForResultStarter providesActivityStarter(ActivityStarterActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityStarter(activity));
  }
}
