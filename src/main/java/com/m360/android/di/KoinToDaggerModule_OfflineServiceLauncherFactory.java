/*
 * Makes the OfflineServiceLauncher returned by KoinToDaggerModule.INSTANCE injectable. The factory
 * takes no inputs. create always returns a single shared factory, and each get goes through the
 * static method to the module.
 */
package com.m360.android.di;

import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_OfflineServiceLauncherFactory implements Factory<OfflineServiceLauncher> {
  @Override
  public OfflineServiceLauncher get() {
    return offlineServiceLauncher();
  }

  public static KoinToDaggerModule_OfflineServiceLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineServiceLauncher offlineServiceLauncher() {
    // A null launcher from the module throws NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.offlineServiceLauncher());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_OfflineServiceLauncherFactory INSTANCE = new KoinToDaggerModule_OfflineServiceLauncherFactory();
  }
}
