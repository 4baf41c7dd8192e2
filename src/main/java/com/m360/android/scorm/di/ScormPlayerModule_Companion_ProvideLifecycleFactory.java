/*
 * Provides the Lifecycle of the SCORM player activity to Dagger: get() takes the
 * ScormPlayerActivity from the provider and passes it to
 * ScormPlayerModule.Companion.provideLifecycle, rejecting a null result.
 */
package com.m360.android.scorm.di;

import androidx.lifecycle.Lifecycle;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<ScormPlayerActivity> lifecycleOwnerProvider;

  public ScormPlayerModule_Companion_ProvideLifecycleFactory(Provider<ScormPlayerActivity> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public Lifecycle get() {
    // The activity is requested on every call, so each call asks the module for that activity's
    // lifecycle again.
    return provideLifecycle(lifecycleOwnerProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideLifecycleFactory create(Provider<ScormPlayerActivity> lifecycleOwnerProvider) {
    return new ScormPlayerModule_Companion_ProvideLifecycleFactory(lifecycleOwnerProvider);
  }

  public static Lifecycle provideLifecycle(ScormPlayerActivity lifecycleOwner) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing lifecycle fails at injection time.
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideLifecycle(lifecycleOwner));
  }
}
