/*
 * Dagger factory for a Boolean that CoursePlayerModule's companion derives from
 * CoursePlayerActivity. Each get() reads the activity provider and asks the module again.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvidePlayOfflineFactory(Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed here. There is no null check, because a primitive boolean
    // can't be null.
    return providePlayOffline(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvidePlayOfflineFactory create(Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvidePlayOfflineFactory(activityProvider);
  }

  public static boolean providePlayOffline(CoursePlayerActivity activity) {
    return CoursePlayerModule.Companion.providePlayOffline(activity);
  }
}
