/*
 * Dagger factory for the CoroutineScope that CoursePlayerModule's companion builds from the
 * CoursePlayerActivity. Each get() reads the activity provider and asks the module again, so this
 * factory itself caches nothing.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CoursePlayerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoursePlayerActivity> lifecycleProvider;

  public CoursePlayerModule_Companion_ProvideCoroutineScopeFactory(Provider<CoursePlayerActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideCoroutineScopeFactory create(Provider<CoursePlayerActivity> lifecycleProvider) {
    return new CoursePlayerModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoursePlayerActivity lifecycle) {
    // checkNotNullFromProvides throws if the module hands back null, so a missing scope fails at
    // injection rather than at the first launch.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideCoroutineScope(lifecycle));
  }
}
