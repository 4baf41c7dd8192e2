/*
 * Builds DiskSpaceWatcher for Dagger from a DiskSpaceUtils provider, constructing a new watcher on
 * each get().
 */
package com.m360.android.offline.download.utils;

import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSpaceWatcher_Factory implements Factory<DiskSpaceWatcher> {
  private final Provider<DiskSpaceUtils> diskSpaceUtilsProvider;

  public DiskSpaceWatcher_Factory(Provider<DiskSpaceUtils> diskSpaceUtilsProvider) {
    this.diskSpaceUtilsProvider = diskSpaceUtilsProvider;
  }

  @Override
  public DiskSpaceWatcher get() {
    return newInstance(diskSpaceUtilsProvider.get());
  }

  public static DiskSpaceWatcher_Factory create(Provider<DiskSpaceUtils> diskSpaceUtilsProvider) {
    return new DiskSpaceWatcher_Factory(diskSpaceUtilsProvider);
  }

  // Direct construction from a DiskSpaceUtils already at hand.
  public static DiskSpaceWatcher newInstance(DiskSpaceUtils diskSpaceUtils) {
    return new DiskSpaceWatcher(diskSpaceUtils);
  }
}
