/*
 * Builds DiskSpaceUtils for Dagger from a MediaFolderProvider provider, a new instance on each
 * get().
 */
package com.m360.android.offline.download.utils;

import com.m360.android.util.file.MediaFolderProvider;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSpaceUtils_Factory implements Factory<DiskSpaceUtils> {
  private final Provider<MediaFolderProvider> mediaFolderProviderProvider;

  // Stores the provider; no folder is read until get().
  public DiskSpaceUtils_Factory(Provider<MediaFolderProvider> mediaFolderProviderProvider) {
    this.mediaFolderProviderProvider = mediaFolderProviderProvider;
  }

  @Override
  public DiskSpaceUtils get() {
    return newInstance(mediaFolderProviderProvider.get());
  }

  public static DiskSpaceUtils_Factory create(Provider<MediaFolderProvider> mediaFolderProviderProvider) {
    return new DiskSpaceUtils_Factory(mediaFolderProviderProvider);
  }

  // Builds one directly from a MediaFolderProvider, skipping the provider.
  public static DiskSpaceUtils newInstance(MediaFolderProvider mediaFolderProvider) {
    return new DiskSpaceUtils(mediaFolderProvider);
  }
}
