/*
 * Provides the SCORM player's CoroutineScope to Dagger: get() takes the ScormPlayerActivity from
 * the provider and passes it to ScormPlayerModule.Companion.provideCoroutineScope, rejecting a
 * null result.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ScormPlayerActivity> lifecycleProvider;

  public ScormPlayerModule_Companion_ProvideCoroutineScopeFactory(Provider<ScormPlayerActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // The activity is requested on every call, so a new scope may be created per call unless the
    // binding is scoped.
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideCoroutineScopeFactory create(Provider<ScormPlayerActivity> lifecycleProvider) {
    return new ScormPlayerModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(ScormPlayerActivity lifecycle) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing scope fails at injection time.
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideCoroutineScope(lifecycle));
  }
}
