/*
 * Supplies the offline flag of the SCORM player by passing the activity to the module companion's
 * provideOffline. The result must be non-null: checkNotNullFromProvides throws rather than hand on
 * a null Boolean, which the other factories of this package unbox into their offline parameters.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideOfflineFactory implements Factory<Boolean> {
  private final Provider<ScormPlayerActivity> activityProvider;

  public ScormPlayerModule_Companion_ProvideOfflineFactory(Provider<ScormPlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The activity is resolved again on every get(), so no flag value is kept here.
    return provideOffline(activityProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideOfflineFactory create(Provider<ScormPlayerActivity> activityProvider) {
    return new ScormPlayerModule_Companion_ProvideOfflineFactory(activityProvider);
  }

  public static Boolean provideOffline(ScormPlayerActivity activity) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideOffline(activity));
  }
}
